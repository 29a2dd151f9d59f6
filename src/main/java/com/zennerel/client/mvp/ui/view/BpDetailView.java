/*
 * Standalone contract that receives a Bp detail model, a message or an error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;

public interface BpDetailView {

    void showBpDetail(IBpDetailEntity model);
    void showBpDetailMessage(String message);
    void showBpDetailError(String error);

}
