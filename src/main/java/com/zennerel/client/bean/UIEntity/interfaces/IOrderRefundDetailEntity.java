/*
 * Read-only refund detail: order and service info, the paid and refunded amounts and times, an
 * explanation URL, tip texts, and the holder, bank number and bank name, with isShowBankInfo
 * flagging whether to show them.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 退款详情。
 */
public interface IOrderRefundDetailEntity {
    String getPayMethod();

    int getTagDrawable();

    String getOrderSerImg();

    String getOrderPrice();

    String getRefundExplainUrl();

    String getTopTipMsg();

    String getOrderSerPhone();

    String getOrderNumber();

    String getOrderSerName();

    String getOrderSerTime();

    String getOrderPayWay();

    String getOrderPayAmount();

    String getOrderRefundTime();

    String getOrderRefundAmount();

    boolean isShowBankInfo();

    String getOrderRedTip();

    String getOrderUserName();

    String getOrderBankNum();

    String getOrderBankName();
}
