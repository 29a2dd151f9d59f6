/*
 * Message-capable screen contract that receives a collage service model and, as separate strings,
 * its origin, become and collage prices.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageServiceEntity;
import com.zennerel.client.mvp.ui.view.base.MessageView;

public interface CollageServiceView extends MessageView {
    void showCollageService(ICollageServiceEntity model, String originPrice, String becomePrice, String collagePrice);
}
