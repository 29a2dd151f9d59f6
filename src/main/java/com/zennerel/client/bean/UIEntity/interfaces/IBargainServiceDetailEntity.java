/*
 * Extends the home-page bargain item with activity texts, a minimum price, an expiry, the linked
 * service and its gifts. This lets one object fill a list row and a detail page.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 砍价服务详情：砍价活动及其项目。
 */
public interface IBargainServiceDetailEntity extends IHomeEntity.IBargainListBean {
    String getDesc();

    String getMinPrice();

    String getExpiry();

    String getRule();

    String getFeature();

    String getPeopleUser();

    String getNote();

    IServiceListEntity getService();

    List<IGiftEntity> getGiftList();
}
