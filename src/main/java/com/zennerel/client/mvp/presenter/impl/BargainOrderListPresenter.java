/*
 * Loads bargain orders a page at a time and routes each outcome to the list view, tagged with the
 * page it was asked for. Success converts the data to UI-interface entities, shows it and ends the
 * refresh. Empty and failure results go to different view handlers so the view can tell no data
 * from an error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IBargainOrderListModel;
import com.zennerel.client.mvp.model.impl.BargainOrderListModel;
import com.zennerel.client.mvp.presenter.interfaces.IBargainOrderListPresenter;
import com.zennerel.client.mvp.ui.views.IBargainOrderListView;

import java.util.List;

/**
 * @Description: 页面逻辑:砍价订单列表
 */
public class BargainOrderListPresenter implements IBargainOrderListPresenter {

    private IBargainOrderListView view;
    private IBargainOrderListModel model;

    /**
     * The model is created here rather than injected, so each presenter owns its own
     * BargainOrderListModel.
     */
    public BargainOrderListPresenter(IBargainOrderListView view) {
        this.view = view;
        this.model = new BargainOrderListModel();
    }

    /**
     * The page is final so each callback reports against the page it asked for.
     */
    @Override
    public void getBargainOrderList(String token, String orderState, final int page, int pageSize) {
        model.requestBargainOrderList(token, orderState, page, pageSize,
                new NetCallback<BaseEntity<List<Net_BargainOrderListEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<Net_BargainOrderListEntity>> entity) {
                        if (view != null) {
                            // The data list is copied into a new array of the UI interface type
                            // sized to it, so the view receives IBargainOrderListEntity items
                            // rather than network entities.
                            List<Net_BargainOrderListEntity> data = entity.getData();
                            view.showBargainOrderList(page,
                                    ListUtils.toList(new IBargainOrderListEntity[data.size()], data));
                            // The refresh ends only after the page has been shown.
                            view.finishRefresh();
                        }
                    }

                    @Override
                    public void onEmpty(int errno, String strMsg, Object obj) {
                        super.onEmpty(errno, strMsg, obj);
                        // Page 0 with no data passes the empty-state text, while page 3 with no
                        // data passes null.
                        if (view != null) {
                            // 无数据:第一页显示空状态,后续页结束加载更多
                            view.handleEmptyResult(page, page == 0 ? "暂无砍价订单" : null);
                        }
                    }

                    @Override
                    public void onFailure(int errno, String strMsg, Object obj) {
                        super.onFailure(errno, strMsg, obj);
                        if (view != null) {
                            // A failure passes the server message along with the page.
                            view.handleResult(page, strMsg);
                        }
                    }
                });
    }

}
