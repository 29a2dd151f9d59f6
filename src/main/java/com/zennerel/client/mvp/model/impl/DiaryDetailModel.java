/*
 * Loads a diary's detail for a given page and submits a diary's HTML content. Each request posts
 * an ordered string map through NetClient.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IDiaryDetailModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:日记详情
 */
public class DiaryDetailModel implements IDiaryDetailModel {

    @Override
    public void requestDiaryDetail(String diaryId, String page, NetCallback<BaseEntity<Net_DiaryDetailEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("diaryId", diaryId);
        // page is already a string here and is sent unchanged, unlike the int page that the list
        // models convert.
        params.put("page", page);
        NetClient.post("diary/detail", params, new TypeToken<BaseEntity<Net_DiaryDetailEntity>>() {
        }.getType(), cb);
    }

    @Override
    public void requestSubmitDiary(String diaryId, String htmlData, NetCallback<BaseEntity> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("diaryId", diaryId);
        params.put("htmlData", htmlData);
        // The submit reply is decoded as a raw BaseEntity, so callers see only the envelope, with
        // no typed data.
        NetClient.post("diary/submit", params, new TypeToken<BaseEntity>() {
        }.getType(), cb);
    }

}
