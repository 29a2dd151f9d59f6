/*
 * One bargain order in a list, read through IBargainOrderListEntity. Every field is a String,
 * including the prices and operatState, so numeric use needs parsing, for example
 * NumberUtils.toInt(getOperatState()). getOrder_id returns the orderId field.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;

/**
 * 砍价订单列表中的一条。operatState：1 详情，2 去支付，3 打开网页，4 去预约。
 */
public class Net_BargainOrderListEntity implements IBargainOrderListEntity {

    private String orderId;
    private String operatState;
    private String url;
    private String serName;
    private String serCoverPic;
    private String originalPrice;
    private String currentPrice;
    private String stateName;
    private String handlerName; // 按钮文字
    /**
     * Not part of the interface, so it is reachable only through this concrete type; it stays null
     * unless it is filled.
     */
    private Net_ServiceListEntity service; // 订单详情附带所砍的项目

    @Override
    public String getOrder_id() {
        return orderId;
    }

    @Override
    public String getOperatState() {
        return operatState;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    @Override
    public String getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getCurrentPrice() {
        return currentPrice;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    @Override
    public String getHandlerName() {
        return handlerName;
    }

    public Net_ServiceListEntity getService() {
        return service;
    }
}
