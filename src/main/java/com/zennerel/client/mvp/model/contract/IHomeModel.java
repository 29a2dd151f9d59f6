/*
 * Declares the request for home-screen data for a city and a user. The result comes back through
 * the given NetCallback.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_HomeEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:首页
 */
public interface IHomeModel {

    void requestHome(String cityId, String userId, NetCallback<BaseEntity<Net_HomeEntity>> cb);

}
