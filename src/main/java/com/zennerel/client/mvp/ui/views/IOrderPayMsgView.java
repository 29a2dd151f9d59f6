/*
 * Order payment info screen: shows the payment info entity or a failure message.
 */
package com.zennerel.client.mvp.ui.views;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;

/**
 * @Description: 页面接口:订单支付信息
 */
public interface IOrderPayMsgView {

    void showOrderPayMsg(IOrderPayMsgEntity entity);

    void onFailure(String msg);

}
