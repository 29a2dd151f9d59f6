/*
 * Message-capable screen contract that receives a bind account model, or an error text when
 * binding fails.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBindAccountEntity;
import com.zennerel.client.mvp.ui.view.base.MessageView;

public interface BindAccountView extends MessageView {
    void showBindAccount(IBindAccountEntity model);
    void showBindAccountError(String error);

}
