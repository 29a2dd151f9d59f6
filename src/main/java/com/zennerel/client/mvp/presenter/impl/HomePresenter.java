/*
 * Drives the home screen: it requests the home data for the current city and user, shows a loading
 * state when the request starts, and passes the payload to the view. It also shows the start popup
 * carried in that payload. A flag held by the presenter lets the popup appear at most once per
 * presenter instance, even when loadHome is called again to refresh. Empty and failed answers both
 * end in the same load-failed state.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_HomeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IHomeModel;
import com.zennerel.client.mvp.model.impl.HomeModel;
import com.zennerel.client.mvp.presenter.contract.IHomePresenter;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.view.HomeView;

import java.util.Collections;

/**
 * @Description: 页面逻辑:首页(启动弹窗每个首页只弹一次)
 */
public class HomePresenter implements IHomePresenter {

    private HomeView view;
    private IHomeModel model;
    /**
     * Set on the first popup shown and never cleared, so later loads of the same presenter skip
     * the popup.
     */
    private boolean popupShown;

    public HomePresenter(HomeView view) {
        this.view = view;
        this.model = new HomeModel();
    }

    @Override
    public void loadHome() {
        // City and user ids are read at call time, so a change made between two loads is used by
        // the next request.
        model.requestHome(UserHelper.getCityId(), UserHelper.getUserId(), new NetCallback<BaseEntity<Net_HomeEntity>>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(BaseEntity<Net_HomeEntity> entity) {
                view.showHome(entity.getData());
                // The popup is read only after the home content is shown, so the popup appears
                // over a filled screen.
                IStartPopupEntity popup = entity.getData().getStartPopup();
                if (popup != null && !popupShown) {
                    popupShown = true;
                    // Wrapped as a one-item list because the view takes a list of popups.
                    view.showStartPopups(Collections.singletonList(popup));
                }
            }

            @Override
            public void onEmpty(int errno, String msg, Object obj) {
                // An empty answer is treated the same as a failure, since the home screen has
                // nothing to show without data.
                view.showLoadFailed(msg);
            }

            @Override
            public void onFailure(int errno, String msg, Object obj) {
                view.showLoadFailed(msg);
            }
        });
    }

}
