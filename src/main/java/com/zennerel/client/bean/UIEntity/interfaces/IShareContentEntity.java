/*
 * Title, subtitle, picture and URL for sharing, with a separate URL for QQ.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 服务器下发的分享内容。
 */
public interface IShareContentEntity {
    String getShareTitle();

    String getShareSubtitle();

    String getShareUrl();

    String getSharePic();

    String getShareQQUrl();
}
