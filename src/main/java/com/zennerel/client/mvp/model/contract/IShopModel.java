/*
 * Declares the request for the payment data an order needs for Alipay checkout, keyed by user and
 * order id.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:商城支付
 */
public interface IShopModel {

    void requestAliPayInfo(String userId, String orderId, NetCallback<BaseEntity<Net_OrderPayByAliEntity>> cb);

}
