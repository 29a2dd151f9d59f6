/*
 * Loading screen contract that receives the bargain service info model, plus LoadingView's loading
 * and message callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceInfoEntity;
import com.zennerel.client.mvp.ui.view.base.LoadingView;

public interface BargainServiceInfoView extends LoadingView {

    void showBargainServiceInfo(IBargainServiceInfoEntity model);

}
