/*
 * Requests the Alipay payment data for a user and order, reporting the request to the view from
 * start to end. The callback's onStart and onComplete become onRequestStart and onRequestEnd, so a
 * view can pair a progress indicator with them. Success passes the payload, while empty and failed
 * answers share one failure path that carries both the error number and the message. Each hook
 * runs the base callback's handling first and checks the view for null before calling it.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IShopModel;
import com.zennerel.client.mvp.model.impl.ShopModel;
import com.zennerel.client.mvp.presenter.interfaces.IShopPresenter;
import com.zennerel.client.mvp.ui.view.IShopView;

/**
 * @Description: 页面逻辑:商城支付
 */
public class ShopPresenter implements IShopPresenter {

    private IShopView view;
    private IShopModel model;

    public ShopPresenter(IShopView view) {
        this.view = view;
        this.model = new ShopModel();
    }

    @Override
    public void getPayInfo(String userId, String orderId) {
        model.requestAliPayInfo(userId, orderId, new NetCallback<BaseEntity<Net_OrderPayByAliEntity>>() {
            @Override
            public void onStart() {
                // Base start handling runs before the view is told the request began.
                super.onStart();
                if (view != null) {
                    view.onRequestStart();
                }
            }

            @Override
            public void onSuccess(BaseEntity<Net_OrderPayByAliEntity> entity) {
                if (view != null) {
                    view.onAliPayInfo(entity.getData());
                }
            }

            @Override
            public void onEmpty(int errno, String strMsg, Object obj) {
                super.onEmpty(errno, strMsg, obj);
                if (view != null) {
                    // The error number is passed on with the message, so the view can tell an
                    // empty answer apart from other failures if it needs to.
                    view.onPayInfoFailed(errno, strMsg);
                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                super.onFailure(errno, strMsg, obj);
                if (view != null) {
                    view.onPayInfoFailed(errno, strMsg);
                }
            }

            @Override
            public void onComplete(int errno, String strMsg, Object obj) {
                // The end signal is sent from onComplete, keeping it separate from the success and
                // failure handlers.
                super.onComplete(errno, strMsg, obj);
                if (view != null) {
                    view.onRequestEnd();
                }
            }
        });
    }

}
