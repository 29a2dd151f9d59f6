/*
 * Declares the request for one page of a user's diary list. The result comes back through the
 * callback, not as a return value, as a BaseEntity wrapping a list.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

import java.util.List;

/**
 * @Description: 数据接口:日记列表
 */
public interface IDiaryListModel {

    void requestDiaryList(String userId, int page, int pageSize, NetCallback<BaseEntity<List<Net_DiaryListEntity>>> cb);

}
