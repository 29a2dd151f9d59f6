/*
 * Standalone contract that receives a Btc info model or an error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

public interface BtcInfoView {

    void showBtcInfo(IBtcInfoEntity model);
    void showBtcInfoError(String error);

}
