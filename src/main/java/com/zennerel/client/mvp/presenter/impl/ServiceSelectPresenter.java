/*
 * Submits the chosen service ids for an order and parent class through ServiceSelectModel and maps
 * the request's states onto the view's loading, content, empty and error displays. Whatever the
 * outcome, onComplete posts a refresh event through EventPoster, so listeners of Events.refresh()
 * are notified on success and failure alike.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.event.EventPoster;
import com.zennerel.baselib.event.Events;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IServiceSelectModel;
import com.zennerel.client.mvp.model.impl.ServiceSelectModel;
import com.zennerel.client.mvp.presenter.contract.IServiceSelectPresenter;
import com.zennerel.client.mvp.ui.view.IServiceSelectView;

import java.util.List;

/**
 * @Description: 页面逻辑:项目选择
 */
public class ServiceSelectPresenter implements IServiceSelectPresenter {

    private IServiceSelectView view;
    private IServiceSelectModel model;

    public ServiceSelectPresenter(IServiceSelectView view) {
        this.view = view;
        this.model = new ServiceSelectModel();
    }

    @Override
    public void submitServices(String orderId, String parentClassId, List<String> serviceIds) {
        model.requestSubmitServices(orderId, parentClassId, serviceIds, new NetCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (view != null) {
                    view.onServicesSubmitted(entity);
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
                    // The empty state gets the fixed text "empty"; the server's strMsg is not
                    // shown here.
                    view.showEmpty("empty");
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
                // This is the only callback without the view null check, so the refresh event is
                // posted even when the view is null.
                EventPoster.post(Events.refresh());
            }
        });
    }

}
