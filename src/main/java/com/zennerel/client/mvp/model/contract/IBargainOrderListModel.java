/*
 * Fetches one page of bargain orders for a token and an order state. The result arrives through
 * the callback as a BaseEntity that wraps a list.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

import java.util.List;

/**
 * @Description: 数据接口:砍价订单列表
 */
public interface IBargainOrderListModel {

    /**
     * No range for page or pageSize is enforced by this interface.
     */
    void requestBargainOrderList(String token, String orderState, int page, int pageSize,
                                 NetCallback<BaseEntity<List<Net_BargainOrderListEntity>>> cb);

}
