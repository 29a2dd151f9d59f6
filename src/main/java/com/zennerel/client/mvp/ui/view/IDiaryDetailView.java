/*
 * Diary detail screen: shows the diary entity, reports a submission result, and switches among
 * content, loading, empty and error states.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;

/**
 * @Description: 页面接口:日记详情
 */
public interface IDiaryDetailView {

    void showDiaryDetail(Net_DiaryDetailEntity entity);

    void onDiarySubmitted(BaseEntity entity);

    void showContent();

    void showLoading();

    void showEmpty(String msg);

    void showError(String msg);

}
