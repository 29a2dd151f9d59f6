/*
 * Submits the services selected under one parent class for an order. The list of ids is joined
 * into one comma-separated field before posting.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IServiceSelectModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 数据请求:项目选择
 */
public class ServiceSelectModel implements IServiceSelectModel {

    @Override
    public void requestSubmitServices(String orderId, String parentClassId, List<String> serviceIds, NetCallback<BaseEntity> cb) {
        // 项目id以逗号拼接
        StringBuilder ids = new StringBuilder();
        // A null list sends an empty serviceIds string rather than failing. An empty list gives
        // the same result.
        if (serviceIds != null) {
            for (String id : serviceIds) {
                // A comma goes before every id except the first, so ["3", "7", "9"] becomes
                // "3,7,9" with no trailing separator.
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(id);
            }
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        params.put("parentClassId", parentClassId);
        params.put("serviceIds", ids.toString());
        NetClient.post("order/services", params, new TypeToken<BaseEntity>() {
        }.getType(), cb);
    }

}
