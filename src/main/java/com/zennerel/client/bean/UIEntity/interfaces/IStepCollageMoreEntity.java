/*
 * One open group buy: its id, the starter's avatar and mobile, the remaining time, size, price,
 * the people still missing, and a flag for whether it can be bought.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 正在进行的拼团。
 */
public interface IStepCollageMoreEntity {
    String getCurrentId();

    String getUHeaderimg();

    String getUMobile();

    boolean canBuy();

    String getRemainTime();

    String getPersonNum();

    String getReservePrice();

    String getLackPersonNum();
}
