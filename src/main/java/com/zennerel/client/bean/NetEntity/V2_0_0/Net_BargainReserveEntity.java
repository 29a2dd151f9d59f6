package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * 预约砍价订单时读取的订单：砍后价与所砍的项目
 */
public class Net_BargainReserveEntity {

    private String currentPrice;
    private Net_ServiceListEntity service;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public Net_ServiceListEntity getService() {
        return service;
    }
}
