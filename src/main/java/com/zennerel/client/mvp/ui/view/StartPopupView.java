/*
 * Standalone contract that receives the list of start popups to display and a request to dismiss
 * the popup.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;

import java.util.List;

/**
 * Start popup display state contract.
 */
public interface StartPopupView {
    void showStartPopups(List<IStartPopupEntity> startPopups);

    void dismissPopup();
}
