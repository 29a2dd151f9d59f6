/*
 * Loading screen contract that receives a collage order finish model, plus loading and message
 * callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderFinishEntity;
import com.zennerel.client.mvp.ui.view.base.LoadingView;

public interface CollageOrderFinishView extends LoadingView {

    void showCollageOrderFinish(ICollageOrderFinishEntity model);

}
