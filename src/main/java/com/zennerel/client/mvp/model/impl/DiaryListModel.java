/*
 * Posts a user id with page and page size and decodes the reply as a list of diary entries.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IDiaryListModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 数据请求:日记列表
 */
public class DiaryListModel implements IDiaryListModel {

    @Override
    public void requestDiaryList(String userId, int page, int pageSize, NetCallback<BaseEntity<List<Net_DiaryListEntity>>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        // Both ints are stringified for the form, so page 0 with pageSize 20 is sent as "0" and
        // "20".
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        NetClient.post("diary/list", params, new TypeToken<BaseEntity<List<Net_DiaryListEntity>>>() {
        }.getType(), cb);
    }

}
