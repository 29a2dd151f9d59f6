/*
 * Declares submission of a phone verification code.
 */
package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:验证码
 */
public interface ICodePresenter {

    void submitCode(String phone, String code);

}
