/*
 * Posts a service id and decodes the reply into the group-buy tiers for that service, each with
 * its person count and price. ChosePresenter and CampaignPresenterImpl both consume it.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.ICampaignModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:拼团人数与价格
 */
public class CampaignModel implements ICampaignModel {

    @Override
    public void requestCampaignPrices(String serId, NetCallback<BaseEntity<Net_StepCollagePerPricdEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("serId", serId);
        // The anonymous TypeToken subclass captures the full generic type, which Gson needs to
        // build the nested data entity.
        NetClient.post("collage/prices", params, new TypeToken<BaseEntity<Net_StepCollagePerPricdEntity>>() {
        }.getType(), cb);
    }

}
