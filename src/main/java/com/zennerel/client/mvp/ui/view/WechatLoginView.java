/*
 * Message-capable screen contract that receives the login result model, or an error text when the
 * login fails.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IWechatLoginEntity;
import com.zennerel.client.mvp.ui.view.base.MessageView;

public interface WechatLoginView extends MessageView {

    void showWechatLogin(IWechatLoginEntity model);
    void showWechatLoginError(String error);

}
