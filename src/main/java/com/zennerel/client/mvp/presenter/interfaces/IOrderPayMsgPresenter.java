/*
 * Contract for requesting an order's payment details by token and id.
 */
package com.zennerel.client.mvp.presenter.interfaces;

/**
 * @Description: 逻辑接口:订单支付信息
 */
public interface IOrderPayMsgPresenter {

    void getOrderPayMsg(String token, String orderId);

}
