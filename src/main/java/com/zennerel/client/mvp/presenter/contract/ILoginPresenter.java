/*
 * Declares a phone-and-password login.
 */
package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:登录
 */
public interface ILoginPresenter {

    void login(String phone, String pwd);

}
