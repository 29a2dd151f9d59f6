/*
 * Read-only refund-form fields: the order number, service name, image, times and price, the
 * amounts paid and to refund, the pay way with an int pay state, an explanation URL and a tip
 * text.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 申请退款页的订单内容。
 */
public interface IOrderRefundContentEntity {
    String getOrderNumber();

    String getOrderSerName();

    String getOrderPayAmount();

    String getOrderPayWay();

    int getOrderPayState();

    String getOrderRefundAmount();

    String getRefundExplainUrl();

    String getOrderRedTip();

    String getOrderSerTime();

    int getTagDrawable();

    String getSerImg();

    String getReserveTime();

    String getServiceSellingPrice();
}
