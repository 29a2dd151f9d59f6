/*
 * Home page screen contract: a loading state, the loaded home data, or a failure message.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;

/**
 * @Description: 页面接口:首页
 */
public interface HomeView extends StartPopupView {

    void showLoading();

    void showHome(IHomeEntity home);

    void showLoadFailed(String msg);

}
