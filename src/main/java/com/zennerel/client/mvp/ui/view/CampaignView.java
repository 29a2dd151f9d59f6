package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

/**
 * Screen contract of the create-campaign popup: loading state, the step collage prices and errors.
 */
public interface CampaignView {
    void showLoading();

    void hideLoading();

    void showCampaignInfo(IStepCollagePerPricdEntity info);

    void showErrorCode(int errorCode);

    void showError(String msg);
}
