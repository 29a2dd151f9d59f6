/*
 * Holds the order id and the amount to pay from an order submission, plus the service entity the
 * user may still have to choose from. All three are returned straight from their fields.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * 提交订单的结果。selectService 不为空时，用户还需要从这个套餐里选择项目。
 */
public class Net_PostOrderEntity {

    private String orderId;
    private String payAmount;
    private Net_ServiceListEntity selectService;

    public String getOrderId() {
        return orderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public Net_ServiceListEntity getSelectService() {
        return selectService;
    }
}
