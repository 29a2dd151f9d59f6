/*
 * Declares the request that submits the service ids chosen under one parent class for an order.
 * The raw BaseEntity callback carries no typed data.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

import java.util.List;

/**
 * @Description: 数据接口:项目选择
 */
public interface IServiceSelectModel {

    void requestSubmitServices(String orderId, String parentClassId, List<String> serviceIds, NetCallback<BaseEntity> cb);

}
