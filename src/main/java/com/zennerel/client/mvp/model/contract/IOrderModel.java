/*
 * Declares order placement and the three lookups a booking form picks from: services for a city,
 * parlors for the chosen services, and beauticians for one parlor. Every method returns void.
 * Results and errors arrive through each method's NetCallback.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

import java.util.List;

/**
 * @Description: 数据接口:下单,及表单的项目、门店与技师
 */
public interface IOrderModel {

    /**
     * @param couponId      优惠券id,为null时不发送
     * @param flag          "0" 拼团, "1" 直购/砍价
     * @param collageParams 拼团参数,非拼团为""
     */
    void requestPostOrder(String userId, String userName, String phone, String serviceType,
                          String cityId, String bpId, String btId, String couponId,
                          String serviceParams, String countParams, String couponParams,
                          String orderType, String flag,
                          NetCallback<BaseEntity<Net_PostOrderEntity>> cb, String collageParams);

    /**
     * Returns full service list entities; ChosePresenter turns them into AppServiceEntity items
     * for display.
     */
    void requestServices(String cityId, NetCallback<BaseEntity<List<Net_ServiceListEntity>>> cb);

    /**
     * serIds is one string, not a list; callers pass several service ids already joined.
     */
    void requestParlors(String serIds, NetCallback<BaseEntity<List<Net_BpDetailEntity>>> cb);

    /**
     * Keyed by a single parlor id.
     */
    void requestBeauticians(String bpId, NetCallback<BaseEntity<List<Net_BeauticianEntity>>> cb);

}
