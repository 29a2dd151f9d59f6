/*
 * Declares loading a page of a user's diaries.
 */
package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:日记列表
 */
public interface IDiaryListPresenter {

    void loadDiaryList(String userId, int page);

}
