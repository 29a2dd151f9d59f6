package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IOrderModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:下单
 */
public class OrderModel implements IOrderModel {

    @Override
    public void requestPostOrder(String userId, String userName, String phone, String serviceType,
                                 String cityId, String bpId, String btId, String couponId,
                                 String serviceParams, String countParams, String couponParams,
                                 String orderType, String flag,
                                 NetCallback<BaseEntity<Net_PostOrderEntity>> cb, String collageParams) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("phone", phone);
        params.put("serviceType", serviceType);
        params.put("cityId", cityId);
        params.put("bpId", bpId);
        params.put("btId", btId);
        // 未使用优惠券时不传
        if (couponId != null) {
            params.put("couponId", couponId);
        }
        params.put("serviceParams", serviceParams);
        params.put("countParams", countParams);
        params.put("couponParams", couponParams);
        params.put("orderType", orderType);
        params.put("flag", flag);
        params.put("collageParams", collageParams);
        NetClient.post("order/post", params, new TypeToken<BaseEntity<Net_PostOrderEntity>>() {
        }.getType(), cb);
    }

}
