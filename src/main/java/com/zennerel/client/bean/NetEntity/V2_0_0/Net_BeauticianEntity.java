/*
 * Technician record that serves both the home page technician list and the technician detail
 * screen by implementing both interfaces with the same six String fields. score and reserveNum are
 * text, so parse them before doing arithmetic, for example with NumberUtils.parseDouble.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;

/**
 * 技师：首页列表与技师详情共用
 */
public class Net_BeauticianEntity implements IHomeEntity.IBeauticianListBean, IBtcDetailEntity {

    private String btId;
    private String btName;
    private String appBrand;
    private String score;
    private String reserveNum;
    private String imageUrl;

    @Override
    public String getBtId() {
        return btId;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    @Override
    public String getAppBrand() {
        return appBrand;
    }

    @Override
    public String getScore() {
        return score;
    }

    @Override
    public String getReserveNum() {
        return reserveNum;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }
}
