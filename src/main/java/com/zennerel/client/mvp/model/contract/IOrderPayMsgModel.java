/*
 * Declares the request for an order's payment details, keyed by a token and an order id, with the
 * result delivered through the callback.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayMsgEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:订单支付信息
 */
public interface IOrderPayMsgModel {

    void requestOrderPayMsg(String token, String orderId, NetCallback<BaseEntity<Net_OrderPayMsgEntity>> cb);

}
