/*
 * Loads a bargain service, starts a bargain and loads a bargain order, forwarding each result to
 * the view. A shared inner callback picks how failures appear. Loads show a failed state on the
 * page, while the start action shows a message and leaves the page as it is.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IBargainModel;
import com.zennerel.client.mvp.model.impl.BargainModel;
import com.zennerel.client.mvp.presenter.contract.IBargainPresenter;
import com.zennerel.client.mvp.ui.view.IBargainView;

/**
 * @Description: 页面逻辑:砍价服务详情、发起砍价、砍价订单详情
 */
public class BargainPresenter implements IBargainPresenter {

    private IBargainView view;
    /**
     * The model is fixed to BargainModel at construction.
     */
    private IBargainModel model = new BargainModel();

    public BargainPresenter(IBargainView view) {
        this.view = view;
    }

    @Override
    public void getBargainService(String id) {
        // true marks this as a load, so a failure or empty result shows the load-failed state.
        model.requestBargainService(id, new Callback<Net_BargainServiceEntity>(true) {
            @Override
            public void onSuccess(BaseEntity<Net_BargainServiceEntity> entity) {
                view.showBargainService(entity.getData());
            }
        });
    }

    @Override
    public void startBargain(String token, String id) {
        // false marks this as a user action, so a failure only surfaces as a message.
        model.requestStartBargain(token, id, new Callback<Net_BargainOrderListEntity>(false) {
            @Override
            public void onSuccess(BaseEntity<Net_BargainOrderListEntity> entity) {
                // Only the new order's id goes to the view, not the whole entity.
                view.onBargainStarted(entity.getData().getOrder_id());
            }
        });
    }

    @Override
    public void getBargainOrder(String orderId) {
        model.requestBargainOrder(orderId, new Callback<Net_BargainOrderListEntity>(true) {
            @Override
            public void onSuccess(BaseEntity<Net_BargainOrderListEntity> entity) {
                view.showBargainOrder(entity.getData());
            }
        });
    }

    /** 失败：加载时显示失败状态，操作时提示 */
    private abstract class Callback<T> extends NetCallback<BaseEntity<T>> {
        /**
         * Set per call and never changed; it alone decides how onFailure reports.
         */
        private final boolean load;

        Callback(boolean load) {
            this.load = load;
        }

        @Override
        public void onEmpty(int errno, String msg, Object obj) {
            // An empty reply is treated as a failure with a fixed message. It follows the same
            // load or action routing, and the server's message is dropped.
            onFailure(errno, "暂无数据", obj);
        }

        @Override
        public void onFailure(int errno, String msg, Object obj) {
            if (load) {
                view.showLoadFailed(msg);
            } else {
                view.showMessage(msg);
            }
        }
    }
}
