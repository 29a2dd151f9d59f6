/*
 * Loads one diary's detail and submits edited diary HTML through DiaryDetailModel, reporting each
 * request's state to the view as loading, content, empty or error. Both requests share the view's
 * single loading and error states, so a submit in progress shows the same loading screen as a
 * detail load. These callbacks skip the NetCallback super calls and leave onComplete empty, so all
 * view state changes happen in the start and result handlers.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IDiaryDetailModel;
import com.zennerel.client.mvp.model.impl.DiaryDetailModel;
import com.zennerel.client.mvp.presenter.contract.IDiaryDetailPresenter;
import com.zennerel.client.mvp.ui.view.IDiaryDetailView;

/**
 * @Description: 页面逻辑:日记详情
 */
public class DiaryDetailPresenter implements IDiaryDetailPresenter {

    /**
     * Not final but only assigned in the constructor; each callback checks it for null before
     * touching the view.
     */
    private IDiaryDetailView view;
    private IDiaryDetailModel model;

    public DiaryDetailPresenter(IDiaryDetailView view) {
        this.view = view;
        this.model = new DiaryDetailModel();
    }

    @Override
    public void loadDiaryDetail(String diaryId, String page) {
        model.requestDiaryDetail(diaryId, page, new NetCallback<BaseEntity<Net_DiaryDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_DiaryDetailEntity> entity) {
                if (view != null) {
                    // The detail is handed over before showContent, so the content state is shown
                    // already filled.
                    view.showDiaryDetail(entity.getData());
                    view.showContent();
                }
            }

            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onEmpty(int errno, String strMsg, Object obj) {
                if (view != null) {
                    view.showEmpty(strMsg);
                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                if (view != null) {
                    view.showError(strMsg);
                }
            }

            @Override
            public void onComplete(int errno, String strMsg, Object obj) {

            }
        });
    }

    @Override
    public void submitDiary(String diaryId, String htmlData) {
        // There is no onEmpty override here, so an empty submit response gets only NetCallback's
        // own onEmpty and no view update.
        model.requestSubmitDiary(diaryId, htmlData, new NetCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (view != null) {
                    view.onDiarySubmitted(entity);
                    view.showContent();
                }
            }

            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                if (view != null) {
                    view.showError(strMsg);
                }
            }

            @Override
            public void onComplete(int errno, String strMsg, Object obj) {

            }
        });
    }

}
