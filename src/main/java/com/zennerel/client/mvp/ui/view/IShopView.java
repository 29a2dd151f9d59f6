/*
 * Mall payment screen: receives Wx or Ali pay info, request start and end notices, and a failure
 * with its code and message.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;

/**
 * @Description: 页面接口:商城支付
 */
public interface IShopView {

    void onWxPayInfo(IOrderPayByWxEntity entity);

    void onAliPayInfo(IOrderPayByAliEntity entity);

    void onRequestStart();

    void onRequestEnd();

    void onPayInfoFailed(int code, String msg);

}
