/*
 * Screen contract shared by bargain service detail and bargain order detail. It shows either
 * entity, load and action failures, and the new order id once a bargain starts.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;

/**
 * @Description: 页面接口:砍价服务详情、砍价订单详情
 */
public interface IBargainView {

    /** 加载失败 */
    void showLoadFailed(String msg);

    /** 操作失败的提示 */
    void showMessage(String msg);

    void showBargainService(IBargainServiceDetailEntity entity);

    void showBargainOrder(IBargainOrderListEntity order);

    void onBargainStarted(String orderId);

}
