/*
 * Message-capable screen contract that receives a check collage model together with an appointment
 * id string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICheckCollageEntity;
import com.zennerel.client.mvp.ui.view.base.MessageView;

public interface CheckCollageView extends MessageView {
    void showCheckCollage(ICheckCollageEntity model, String appoimentId);
}
