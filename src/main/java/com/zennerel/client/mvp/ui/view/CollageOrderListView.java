/*
 * Paged screen contract that receives one page of collage orders together with that page's number.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderListEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

import java.util.List;

public interface CollageOrderListView extends PageView {

    void showCollageOrders(int page, List<ICollageOrderListEntity> collageOrders);

}
