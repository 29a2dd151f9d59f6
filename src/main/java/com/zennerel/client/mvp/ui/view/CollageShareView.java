/*
 * Loading screen contract that receives a collage share model once it is loaded.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageShareEntity;
import com.zennerel.client.mvp.ui.view.base.LoadingView;

public interface CollageShareView extends LoadingView {

    void showCollageShare(ICollageShareEntity model);

}
