/*
 * Standalone contract that receives a Btc detail model, a message or an error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;

public interface BtcDetailView {

    void showBtcDetail(IBtcDetailEntity model);
    void showBtcDetailMessage(String message);
    void showBtcDetailError(String error);

}
