/*
 * Fetches the payment details of an order for a token and order id, and passes the payload to the
 * view on success. Empty and failed answers both reach the view as one failure callback with the
 * server message. Each view call is skipped when the view field is null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayMsgEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IOrderPayMsgModel;
import com.zennerel.client.mvp.model.impl.OrderPayMsgModel;
import com.zennerel.client.mvp.presenter.interfaces.IOrderPayMsgPresenter;
import com.zennerel.client.mvp.ui.views.IOrderPayMsgView;

/**
 * @Description: 页面逻辑:订单支付信息
 */
public class OrderPayMsgPresenter implements IOrderPayMsgPresenter {

    /**
     * Checked for null before every use inside the callbacks.
     */
    private IOrderPayMsgView view;
    private IOrderPayMsgModel model;

    public OrderPayMsgPresenter(IOrderPayMsgView view) {
        this.view = view;
        this.model = new OrderPayMsgModel();
    }

    @Override
    public void getOrderPayMsg(String token, String orderId) {
        model.requestOrderPayMsg(token, orderId, new NetCallback<BaseEntity<Net_OrderPayMsgEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_OrderPayMsgEntity> entity) {
                if (view != null) {
                    view.showOrderPayMsg(entity.getData());
                }
            }

            @Override
            public void onEmpty(int errno, String strMsg, Object obj) {
                // The base callback's own empty handling runs first, then the view is told, with
                // the same message as for a failure.
                super.onEmpty(errno, strMsg, obj);
                if (view != null) {
                    view.onFailure(strMsg);
                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                // The base handling runs before the view sees the message, the same order as for
                // an empty answer.
                super.onFailure(errno, strMsg, obj);
                if (view != null) {
                    view.onFailure(strMsg);
                }
            }
        });
    }

}
