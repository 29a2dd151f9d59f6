/*
 * Login screen: a loading dialog around the request, then the login entity on success or a message
 * on failure.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;

/**
 * @Description: 页面接口:登录
 */
public interface ILoginView {

    void showLoadingDialog();

    void dismissLoadingDialog();

    void onLoginSuccess(Net_LoginEntity entity);

    void onLoginFailed(String msg);

}
