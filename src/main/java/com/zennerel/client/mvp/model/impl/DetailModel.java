/*
 * Posts detail lookups for a service, a parlor and a beautician, and fetches a paged "more
 * services" list. All requests build their form map through the private params helper, which turns
 * alternating key and value arguments into an ordered map.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_HomeEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IDetailModel;
import com.zennerel.client.netwrok.NetClient;
import com.zennerel.client.netwrok.NetConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 数据请求:详情与更多项目
 */
public class DetailModel implements IDetailModel {

    @Override
    public void requestServiceDetail(String serId, NetCallback<BaseEntity<Net_ServiceListEntity>> cb) {
        NetClient.post("service/detail", params("serId", serId), new TypeToken<BaseEntity<Net_ServiceListEntity>>() {
        }.getType(), cb);
    }

    @Override
    public void requestBpDetail(String bpId, NetCallback<BaseEntity<Net_BpDetailEntity>> cb) {
        NetClient.post("parlor/detail", params("bpId", bpId), new TypeToken<BaseEntity<Net_BpDetailEntity>>() {
        }.getType(), cb);
    }

    @Override
    public void requestBtcDetail(String btId, NetCallback<BaseEntity<Net_BeauticianEntity>> cb) {
        NetClient.post("beautician/detail", params("btId", btId), new TypeToken<BaseEntity<Net_BeauticianEntity>>() {
        }.getType(), cb);
    }

    @Override
    public void requestMoreService(String industryId, String kind, int page, NetCallback<BaseEntity<List<Net_HomeEntity.ServiceBean>>> cb) {
        // The page number comes from the caller, but the page size is fixed to NetConfig.PAGE_SIZE
        // and is not a parameter. The ints are turned into strings by concatenating them with "".
        NetClient.post("service/more", params("industryId", industryId, "kind", kind, "page", "" + page, "pageSize", "" + NetConfig.PAGE_SIZE),
                new TypeToken<BaseEntity<List<Net_HomeEntity.ServiceBean>>>() {
                }.getType(), cb);
    }

    /**
     * Reads keyValues as pairs: params("a", "1", "b", "2") gives {a=1, b=2} in that order. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its
     * later value.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

}
