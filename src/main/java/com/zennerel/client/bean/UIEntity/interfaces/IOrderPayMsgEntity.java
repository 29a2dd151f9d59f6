/*
 * Read-only pay-page data: the order and service ids, remaining time, amount, number and balance
 * as strings, and the pay methods. Each method pairs a name and an int code with a default flag.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 订单支付页信息。
 */
public interface IOrderPayMsgEntity {
    String getOrderId();

    String getsSerIds();

    String getOrderPayRemainTime();

    String getOrderPayAmount();

    String getOrderPayNumber();

    String getOrderPayBalance();

    List<IPayMethodBean> getOrderPayMethodList();

    interface IPayMethodBean {
        String getOrderPayMethodName();

        boolean isDefaultPayWay();

        int getOrderPayMethod();
    }
}
