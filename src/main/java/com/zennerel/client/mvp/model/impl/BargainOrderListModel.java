/*
 * Posts one page of the user's bargain orders, filtered by order state, and decodes the reply as a
 * list of bargain order entities.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IBargainOrderListModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 数据请求:砍价订单列表
 */
public class BargainOrderListModel implements IBargainOrderListModel {

    @Override
    public void requestBargainOrderList(String token, String orderState, int page, int pageSize,
                                        NetCallback<BaseEntity<List<Net_BargainOrderListEntity>>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("orderState", orderState);
        // Form parameters are strings, so page and pageSize are converted. For example, page 2
        // with pageSize 10 sends "2" and "10". The LinkedHashMap sends keys in the order they are
        // put.
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        NetClient.post("bargain/orders", params, new TypeToken<BaseEntity<List<Net_BargainOrderListEntity>>>() {
        }.getType(), cb);
    }

}
