/*
 * Exposes an order string at the top level and again inside IPayMsgBean, which also carries the
 * order number.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 支付宝支付信息；getOrderInfo() 是交给支付宝的订单串。
 */
public interface IOrderPayByAliEntity {
    String getOrderInfo();

    IPayMsgBean getPayMsgBean();

    interface IPayMsgBean {
        String getOrderInfo();

        String getOrderNumber();
    }
}
