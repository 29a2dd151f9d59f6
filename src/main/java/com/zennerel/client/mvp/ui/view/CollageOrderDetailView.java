/*
 * Loading screen contract that receives a collage order detail model, plus loading and message
 * callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderDetailEntity;
import com.zennerel.client.mvp.ui.view.base.LoadingView;

public interface CollageOrderDetailView extends LoadingView {

    void showCollageOrderDetail(ICollageOrderDetailEntity model);

}
