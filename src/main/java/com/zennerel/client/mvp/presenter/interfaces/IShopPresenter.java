/*
 * Contract for requesting shop payment data for a user and order.
 */
package com.zennerel.client.mvp.presenter.interfaces;

/**
 * @Description: 逻辑接口:商城支付
 */
public interface IShopPresenter {

    void getPayInfo(String userId, String orderId);

}
