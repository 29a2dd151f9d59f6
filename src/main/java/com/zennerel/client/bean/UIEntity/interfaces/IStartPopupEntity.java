package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 启动弹窗；type 为 "1" 时点击图片打开 gourl，为 "2" 时不可砸蛋。
 */
public interface IStartPopupEntity {
    /**
     * Net_HomeEntity.StartPopupBean returns all four fields unchanged, including null.
     */
    String getImgShow();

    String getImgButton();

    String getType();

    String getGourl();
}
