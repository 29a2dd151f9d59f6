/*
 * Read-only direct-purchase data: a purchase limit and its popup text, the gifts, a count, the
 * condition info and type, and a list of ids as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 项目的直购信息：限购、赠品和购买条件。
 */
public interface IDirectServiceEntity {
    int getPurchase();

    String getPurchasePop();

    List<IGiftEntity> getGiftList();

    int getCount();

    String getDirectConditionInfo();

    String getDirectConditionType();

    String getDirectType();

    List<String> getNotBuyId();
}
