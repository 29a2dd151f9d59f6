package com.zennerel.client.mvp.ui.helper.service;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;

import java.util.List;

/**
 * Builds the form strings of an order from its services.
 */
public interface OrderParamBuilder {

    /**
     * The builder reads this list when it builds, so later count changes are included.
     */
    void setServices(List<AppServiceEntity> services);

    /**
     * Forgets the services; the builders then return empty strings.
     */
    void clear();

    /**
     * 项目 id，以 "," 分隔
     */
    String buildServiceParams(ServiceType type, String bpId, String btId);

    /**
     * 项目数量，以 "," 分隔，与 buildServiceParams 的顺序一致
     */
    String buildCountParams(ServiceType type, String bpId, String btId);

    /**
     * 优惠券 id，以 "," 分隔
     */
    String buildCouponParams(long[] couponIds);

    /**
     * 拼团参数 "collageType,collagePerson"（取第一个项目）；非拼团为 ""
     */
    String buildCollageParams(ServiceType type, String bpId, String btId);
}
