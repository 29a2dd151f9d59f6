/*
 * Posts city and user ids to the home endpoint and decodes the reply into the home entity that
 * feeds the landing screen.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_HomeEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IHomeModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:首页
 */
public class HomeModel implements IHomeModel {

    @Override
    public void requestHome(String cityId, String userId, NetCallback<BaseEntity<Net_HomeEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cityId", cityId);
        params.put("userId", userId);
        NetClient.post("home/index", params, new TypeToken<BaseEntity<Net_HomeEntity>>() {
        }.getType(), cb);
    }

}
