/*
 * One gift's id, name, quantity and price, all given as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 赠品。
 */
public interface IGiftEntity {
    String getGiftsId();

    String getGiftsName();

    String getGiftsNum();

    String getGiftsPrice();
}
