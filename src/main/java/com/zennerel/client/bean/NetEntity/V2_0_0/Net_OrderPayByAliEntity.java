/*
 * Holds the payMsg object of a pay response and exposes it through IOrderPayByAliEntity. The
 * nested PayMsgBean carries orderInfo and orderNumber, and getOrderInfo reads through to it.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;

public class Net_OrderPayByAliEntity implements IOrderPayByAliEntity{
    private PayMsgBean payMsg;


    public PayMsgBean getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(PayMsgBean payMsg) {
        this.payMsg = payMsg;
    }

    @Override
    public String getOrderInfo() {
        // Delegates to payMsg, so payMsg must be set before this is called.
        return payMsg.getOrderInfo();
    }

    @Override
    public IPayMsgBean getPayMsgBean() {
        return payMsg;
    }

    public static class PayMsgBean implements IOrderPayByAliEntity.IPayMsgBean{
        private String orderInfo;
        private String orderNumber;

        @Override
        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}
