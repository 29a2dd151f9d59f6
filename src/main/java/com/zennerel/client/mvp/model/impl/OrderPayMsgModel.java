/*
 * Posts a token and an order id and decodes the reply into the order's payment information.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayMsgEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IOrderPayMsgModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:订单支付信息
 */
public class OrderPayMsgModel implements IOrderPayMsgModel {

    @Override
    public void requestOrderPayMsg(String token, String orderId, NetCallback<BaseEntity<Net_OrderPayMsgEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("orderId", orderId);
        NetClient.post("order/paymsg", params, new TypeToken<BaseEntity<Net_OrderPayMsgEntity>>() {
        }.getType(), cb);
    }

}
