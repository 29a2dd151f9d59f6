/*
 * Paged bargain order list screen. Each page arrives with its number, and a failed or empty page
 * is reported with its page and message.
 */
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

    /** 以下由 ListFrag 实现：停止下拉刷新、失败、无数据 */
    void finishRefresh();

    void handleResult(int page, String msg);

    void handleEmptyResult(int page, String msg);

}
