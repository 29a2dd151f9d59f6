/*
 * Builds the order-placement form and the three booking-form lookups: services, parlors and
 * beauticians. Placement uses an ordered map whose one optional key is the coupon. Each lookup
 * needs a single key, so it uses an immutable Collections.singletonMap. All replies are decoded
 * through Gson TypeTokens and handed to the caller's callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IOrderModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 数据请求:下单,及表单的项目、门店与技师
 */
public class OrderModel implements IOrderModel {

    @Override
    public void requestPostOrder(String userId, String userName, String phone, String serviceType,
                                 String cityId, String bpId, String btId, String couponId,
                                 String serviceParams, String countParams, String couponParams,
                                 String orderType, String flag,
                                 NetCallback<BaseEntity<Net_PostOrderEntity>> cb, String collageParams) {
        // LinkedHashMap keeps the fields in the order they are put. It also accepts null values,
        // so any argument other than couponId is added even when null.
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
        // These three params strings are sent exactly as the caller built them; no joining or
        // encoding happens here.
        params.put("serviceParams", serviceParams);
        params.put("countParams", countParams);
        params.put("couponParams", couponParams);
        params.put("orderType", orderType);
        params.put("flag", flag);
        // collageParams is the last method argument, after the callback, but is put last among the
        // fields as well. The interface documents "" for orders that are not group buys.
        params.put("collageParams", collageParams);
        NetClient.post("order/post", params, new TypeToken<BaseEntity<Net_PostOrderEntity>>() {
        }.getType(), cb);
    }

    @Override
    public void requestServices(String cityId, NetCallback<BaseEntity<List<Net_ServiceListEntity>>> cb) {
        // singletonMap is immutable and holds exactly one entry, which is enough for each of these
        // single-key lookups.
        NetClient.post("service/choose", Collections.singletonMap("cityId", cityId),
                new TypeToken<BaseEntity<List<Net_ServiceListEntity>>>() {}.getType(), cb);
    }

    @Override
    public void requestParlors(String serIds, NetCallback<BaseEntity<List<Net_BpDetailEntity>>> cb) {
        NetClient.post("parlor/list", Collections.singletonMap("serIds", serIds),
                new TypeToken<BaseEntity<List<Net_BpDetailEntity>>>() {}.getType(), cb);
    }

    @Override
    public void requestBeauticians(String bpId, NetCallback<BaseEntity<List<Net_BeauticianEntity>>> cb) {
        NetClient.post("beautician/list", Collections.singletonMap("bpId", bpId),
                new TypeToken<BaseEntity<List<Net_BeauticianEntity>>>() {}.getType(), cb);
    }

}
