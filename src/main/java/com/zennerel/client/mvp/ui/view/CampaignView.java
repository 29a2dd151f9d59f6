package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;
import com.zennerel.client.mvp.ui.view.base.MessageView;

/**
 * Screen contract for a step collage price; messages come through MessageView.
 */
public interface CampaignView extends MessageView {
    void showStepCollagePerPrice(IStepCollagePerPricdEntity model);
}
