/*
 * Requests one page of a user's diaries through DiaryListModel with the fixed NetConfig.PAGE_SIZE
 * and reports the outcome to the view, tagging every result with its page number so the view can
 * tell a first load from a later page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IDiaryListModel;
import com.zennerel.client.mvp.model.impl.DiaryListModel;
import com.zennerel.client.mvp.presenter.contract.IDiaryListPresenter;
import com.zennerel.client.mvp.ui.view.IDiaryListView;
import com.zennerel.client.netwrok.NetConfig;

import java.util.List;

/**
 * @Description: 页面逻辑:日记列表
 */
public class DiaryListPresenter implements IDiaryListPresenter {

    private IDiaryListView view;
    private IDiaryListModel model;

    public DiaryListPresenter(IDiaryListView view) {
        this.view = view;
        this.model = new DiaryListModel();
    }

    @Override
    public void loadDiaryList(String userId, final int page) {
        model.requestDiaryList(userId, page, NetConfig.PAGE_SIZE, new NetCallback<BaseEntity<List<Net_DiaryListEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_DiaryListEntity>> entity) {
                if (view != null) {
                    // The raw network list is converted with Net_DiaryListEntity.parse before
                    // display, and onPageLoaded receives the page and page size after the rows are
                    // handed over.
                    view.showDiaryList(page, Net_DiaryListEntity.parse(entity.getData()));
                    view.onPageLoaded(page, NetConfig.PAGE_SIZE);
                    view.showContent();
                }
            }

            @Override
            public void onEmpty(int errno, String strMsg, Object obj) {
                if (view != null) {
                    view.showPageEmpty(page, strMsg);
                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                if (view != null) {
                    view.showPageError(page, strMsg);
                }
            }

            @Override
            public void onComplete(int errno, String strMsg, Object obj) {
            }
        });
    }

}
