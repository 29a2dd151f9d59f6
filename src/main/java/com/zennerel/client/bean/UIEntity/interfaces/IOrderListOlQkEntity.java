/*
 * Read-only order row: a package flag, the ids, the store and technician names, the times, the
 * address, the price, the state as text and as an int, and flags for the bottom areas.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 订单列表中的一条。
 */
public interface IOrderListOlQkEntity {
    boolean isPack();

    String getOrderId();

    String getBpName();

    long getRemainTime();

    int getTagDrawable();

    String getOrderName();

    String getImageUrl();

    String getBeautianName();

    String getReSerTime();

    String getReSerTimeEnd();

    String getServiceTime();

    String getSerAddress();

    String getOrderPrice();

    String getOrderStateName();

    int getOrderState();

    boolean showBottomHandler();

    boolean showBottomPrice();

    String getOrderHandler();
}
