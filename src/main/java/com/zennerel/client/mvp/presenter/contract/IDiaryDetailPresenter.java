/*
 * Declares loading a page of a diary and submitting its HTML.
 */
package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:日记详情
 */
public interface IDiaryDetailPresenter {

    void loadDiaryDetail(String diaryId, String page);

    void submitDiary(String diaryId, String htmlData);

}
