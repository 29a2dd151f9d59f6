/*
 * Carries the data for an order payment screen: order id and number, service ids, balance, paid
 * amount, remaining time and the list of payment methods. The IOrderPayMsgEntity getters return
 * the same fields under other names. getOrderPayMethodList hands payMethodList to ListUtils as the
 * interface type IPayMethodBean. PayMethodListBean describes one method by name and numeric code,
 * and says whether it is the default.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;

import java.util.List;

public class Net_OrderPayMsgEntity implements IOrderPayMsgEntity{

    private String orderId;
    private String serIds;
    private String balance;
    private String orderNumber;
    private String orderPaidAmount;
    /**
     * Kept as text, unlike the long remainTime of the order list row; getOrderPayRemainTime
     * returns it unparsed.
     */
    private String remainTime;
    private List<PayMethodListBean> payMethodList;

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getsSerIds() {
        // Returns the same serIds value as getSerIds.
        return serIds;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<PayMethodListBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    @Override
    public String getOrderPayRemainTime() {
        return remainTime;
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderPayNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderPayBalance() {
        return balance;
    }

    public String getSerIds() {
        return serIds;
    }

    public void setSerIds(String serIds) {
        this.serIds = serIds;
    }

    @Override
    public List<IPayMethodBean> getOrderPayMethodList() {
        // payMethodList must be non-null, because its size sets the length of the array passed to
        // convertList.
        return ListUtils.convertList(new IPayMethodBean[payMethodList.size()],payMethodList);
    }

    public static class PayMethodListBean implements IPayMethodBean{
        /**
         * Flag string in which "1" marks the default payment method.
         */
        private String payState;
        private String payName;
        /**
         * Numeric method code, handed to the UI unchanged by getOrderPayMethod.
         */
        private int payMethod;

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        @Override
        public String getOrderPayMethodName() {
            return payName;
        }

        @Override
        public boolean isDefaultPayWay() {
            // Written as "1".equals, so a null payState gives false instead of throwing.
            return "1".equals(payState);
        }

        @Override
        public int getOrderPayMethod() {
            return payMethod;
        }
    }
}
