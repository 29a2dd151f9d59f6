/*
 * Message-capable screen contract that receives an update model, or an error text when the update
 * check fails.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;
import com.zennerel.client.mvp.ui.view.base.MessageView;

public interface UpdateView extends MessageView {

    void showUpdate(IUpdataEntity model);
    void showUpdateError(String error);

}
