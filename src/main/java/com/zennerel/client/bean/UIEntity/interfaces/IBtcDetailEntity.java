/*
 * Declares the same six getters as IHomeEntity.IBeauticianListBean, but as a separate type for the
 * detail page.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 技师详情
 */
public interface IBtcDetailEntity {
    String getBtId();

    String getBtName();

    String getAppBrand();

    String getScore();

    String getReserveNum();

    String getImageUrl();
}
