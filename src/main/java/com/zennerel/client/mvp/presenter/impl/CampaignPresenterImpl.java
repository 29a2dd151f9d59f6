/*
 * Fetches the group-buy tiers for a service and drives a loading indicator around the request.
 * onStart shows it and onComplete hides it, while success shows the tier data. Empty and failure
 * results both reach showError with the server message. Each view call is guarded by a null check.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.ICampaignModel;
import com.zennerel.client.mvp.model.impl.CampaignModel;
import com.zennerel.client.mvp.presenter.contract.CampaignPresenter;
import com.zennerel.client.mvp.ui.view.CampaignView;

/**
 * @Description: 页面逻辑:发起拼团(拼团人数与价格)
 */
public class CampaignPresenterImpl implements CampaignPresenter {

    private CampaignView view;
    private ICampaignModel model;

    public CampaignPresenterImpl(CampaignView view) {
        this.view = view;
        this.model = new CampaignModel();
    }

    @Override
    public void fetchCampaigns(String serviceId) {
        model.requestCampaignPrices(serviceId, new NetCallback<BaseEntity<Net_StepCollagePerPricdEntity>>() {
            @Override
            public void onStart() {
                // The base onStart runs before the indicator is shown.
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity<Net_StepCollagePerPricdEntity> entity) {
                if (view != null) {
                    view.showCampaignInfo(entity.getData());
                }
            }

            @Override
            public void onEmpty(int errno, String strMsg, Object obj) {
                // An empty result is shown exactly like a failure, after the base handling runs.
                super.onEmpty(errno, strMsg, obj);
                if (view != null) {
                    view.showError(strMsg);
                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                super.onFailure(errno, strMsg, obj);
                if (view != null) {
                    view.showError(strMsg);
                }
            }

            @Override
            public void onComplete(int errno, String strMsg, Object obj) {
                // The indicator is hidden here, not in the success or error branches, so it is
                // closed in one place.
                super.onComplete(errno, strMsg, obj);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

}
