/*
 * Paged screen contract that receives one page of bargain orders, on top of PageView's paging,
 * loading and message callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

import java.util.List;

public interface BargainOrderListView extends PageView {

    void showBargainOrders(int page, List<IBargainOrderListEntity> bargainOrders);

}
