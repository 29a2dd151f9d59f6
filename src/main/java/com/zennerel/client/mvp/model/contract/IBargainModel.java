/*
 * Bargain data calls: the service detail by id, starting a bargain with a token, and the order
 * detail by order id. Each answers through a NetCallback that wraps a BaseEntity.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:砍价服务详情、发起砍价(返回新订单号)、砍价订单详情
 */
public interface IBargainModel {

    void requestBargainService(String id, NetCallback<BaseEntity<Net_BargainServiceEntity>> cb);

    /**
     * Starting a bargain answers with the same order entity type that the order-detail request
     * uses.
     */
    void requestStartBargain(String token, String id, NetCallback<BaseEntity<Net_BargainOrderListEntity>> cb);

    void requestBargainOrder(String orderId, NetCallback<BaseEntity<Net_BargainOrderListEntity>> cb);

}
