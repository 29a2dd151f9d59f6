/*
 * Declares the phone-and-password login request. The login entity reaches the caller only through
 * the callback.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:登录
 */
public interface ILoginModel {

    void requestLogin(String phone, String pwd, NetCallback<BaseEntity<Net_LoginEntity>> cb);

}
