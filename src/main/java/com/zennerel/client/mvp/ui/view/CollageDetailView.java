/*
 * Loading screen contract that receives a collage detail model once it is loaded.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageDetailEntity;
import com.zennerel.client.mvp.ui.view.base.LoadingView;

public interface CollageDetailView extends LoadingView {

    void showCollageDetail(ICollageDetailEntity model);

}
