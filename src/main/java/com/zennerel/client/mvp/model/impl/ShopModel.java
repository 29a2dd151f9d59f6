/*
 * Posts user and order ids to the Alipay endpoint and decodes the reply into the payment entity
 * the checkout step needs.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IShopModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:商城支付(支付宝)
 */
public class ShopModel implements IShopModel {

    @Override
    public void requestAliPayInfo(String userId, String orderId, NetCallback<BaseEntity<Net_OrderPayByAliEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("orderId", orderId);
        NetClient.post("pay/ali", params, new TypeToken<BaseEntity<Net_OrderPayByAliEntity>>() {
        }.getType(), cb);
    }

}
