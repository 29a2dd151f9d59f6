/*
 * Implements the bargain requests as form posts through NetClient. Each method builds an
 * insertion-ordered parameter map. It then hands the path, the map, the Gson Type of the expected
 * response and the caller's callback to NetClient.post. Decoding and delivery are left to
 * NetClient and the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IBargainModel;
import com.zennerel.client.netwrok.NetClient;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:砍价服务详情、发起砍价、砍价订单详情
 */
public class BargainModel implements IBargainModel {

    /**
     * Built once and shared by the start and order requests, since both decode to the same bargain
     * order entity. The anonymous TypeToken subclass keeps the generic arguments available at
     * runtime despite erasure.
     */
    private static final Type ORDER_TYPE = new TypeToken<BaseEntity<Net_BargainOrderListEntity>>() {
    }.getType();

    @Override
    public void requestBargainService(String id, NetCallback<BaseEntity<Net_BargainServiceEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        // The service request has its own response type, so it builds its TypeToken inline instead
        // of reusing ORDER_TYPE.
        NetClient.post("bargain/service", params, new TypeToken<BaseEntity<Net_BargainServiceEntity>>() {
        }.getType(), cb);
    }

    @Override
    public void requestStartBargain(String token, String id, NetCallback<BaseEntity<Net_BargainOrderListEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetClient.post("bargain/start", params, ORDER_TYPE, cb);
    }

    @Override
    public void requestBargainOrder(String orderId, NetCallback<BaseEntity<Net_BargainOrderListEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        NetClient.post("bargain/order", params, ORDER_TYPE, cb);
    }

}
