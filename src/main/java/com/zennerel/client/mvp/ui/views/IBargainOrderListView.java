package com.zennerel.client.mvp.ui.views;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;

import java.util.List;

/**
 * @Description: 页面接口:砍价订单列表
 */
public interface IBargainOrderListView {

    /**
     * 一页数据;无数据时为空列表
     */
    void showBargainOrderList(int page, List<IBargainOrderListEntity> list);

    void onFailure(String msg);

}
