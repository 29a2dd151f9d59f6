/*
 * Read-only view of one bargain order: its ids and link, the service name and cover, the original
 * and current prices, and the state and handler labels.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 砍价订单列表中的一条；getOperatState() 取 "1"~"4"。
 */
public interface IBargainOrderListEntity {
    String getOrder_id();

    String getOperatState();

    String getUrl();

    String getSerName();

    String getSerCoverPic();

    String getOriginalPrice();

    String getCurrentPrice();

    String getStateName();

    String getHandlerName();
}
