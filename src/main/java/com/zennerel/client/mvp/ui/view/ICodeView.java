/*
 * Verification code screen: a loading dialog around submission, then success or failure.
 */
package com.zennerel.client.mvp.ui.view;

/**
 * @Description: 页面接口:验证码
 */
public interface ICodeView {

    void showLoadingDialog();

    void dismissLoadingDialog();

    void onCodeSubmitted();

    void onSubmitFailed(String msg);

}
