/*
 * Bargain service details. It inherits the fields of Net_HomeEntity.BargainBean, adds the minimum
 * price, expiry, rule, description and nested service, and exposes them through
 * IBargainServiceDetailEntity. The gift list is read from the nested service rather than stored
 * here.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;

import java.util.List;

/**
 * 砍价服务详情：首页砍价条目的字段，加上最低价、有效期、规则链接、介绍和其项目。
 */
public class Net_BargainServiceEntity extends Net_HomeEntity.BargainBean implements IBargainServiceDetailEntity {

    private String desc;
    private String minPrice;
    private String expiry;
    private String rule;
    private String feature;
    private String peopleUser;
    private String note;
    private Net_ServiceListEntity service;

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getMinPrice() {
        return minPrice;
    }

    @Override
    public String getExpiry() {
        return expiry;
    }

    @Override
    public String getRule() {
        return rule;
    }

    @Override
    public String getFeature() {
        return feature;
    }

    @Override
    public String getPeopleUser() {
        return peopleUser;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public IServiceListEntity getService() {
        // Returned as the interface type, so callers see the nested Net_ServiceListEntity through
        // IServiceListEntity.
        return service;
    }

    @Override
    public List<IGiftEntity> getGiftList() {
        // Requires service to be non-null, since the list comes from it.
        return service.getGiftList();
    }
}
