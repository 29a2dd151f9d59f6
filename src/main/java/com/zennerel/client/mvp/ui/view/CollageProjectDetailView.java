/*
 * Loading screen contract that receives a collage project detail model, plus loading and message
 * callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageProjectDetailEntity;
import com.zennerel.client.mvp.ui.view.base.LoadingView;

public interface CollageProjectDetailView extends LoadingView {
    void showCollageProjectDetail(ICollageProjectDetailEntity model);
}
