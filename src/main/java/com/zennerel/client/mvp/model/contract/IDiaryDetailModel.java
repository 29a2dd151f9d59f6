/*
 * Loads a diary's detail by id, with the page passed as a string, and submits a diary's HTML body
 * by id.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:日记详情
 */
public interface IDiaryDetailModel {

    void requestDiaryDetail(String diaryId, String page, NetCallback<BaseEntity<Net_DiaryDetailEntity>> cb);

    /**
     * The submit result comes back as a raw BaseEntity, with no typed payload.
     */
    void requestSubmitDiary(String diaryId, String htmlData, NetCallback<BaseEntity> cb);

}
