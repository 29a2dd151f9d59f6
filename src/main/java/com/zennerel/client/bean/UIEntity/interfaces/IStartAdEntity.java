/*
 * Gives a display time in seconds and the ad images. Each image carries its picture URL, a link
 * URL, a service id and flags for service or URL targets.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 启动广告：显示秒数和图片列表。
 */
public interface IStartAdEntity {
    long getAdSecond();

    List<IAdImageBean> getAdImageList();

    interface IAdImageBean {
        String getAdImageUrl();

        String getAdUrl();

        String getAdSerId();

        boolean isAdService();

        boolean isUrl();
    }
}
