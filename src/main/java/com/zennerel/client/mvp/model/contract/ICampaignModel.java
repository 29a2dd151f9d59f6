/*
 * Fetches the group-buy tiers and prices for one service id. The result reaches the caller only
 * through the NetCallback, as a BaseEntity that wraps the price entity.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:拼团人数与价格
 */
public interface ICampaignModel {

    void requestCampaignPrices(String serId, NetCallback<BaseEntity<Net_StepCollagePerPricdEntity>> cb);

}
