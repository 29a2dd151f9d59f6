/*
 * Declares the home-screen load.
 */
package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:首页
 */
public interface IHomePresenter {

    void loadHome();

}
