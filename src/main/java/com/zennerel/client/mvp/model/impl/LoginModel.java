/*
 * Posts the phone and password as form fields and decodes the reply into the login entity passed
 * to the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.ILoginModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:登录
 */
public class LoginModel implements ILoginModel {

    @Override
    public void requestLogin(String phone, String pwd, NetCallback<BaseEntity<Net_LoginEntity>> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        NetClient.post("user/login", params, new TypeToken<BaseEntity<Net_LoginEntity>>() {
        }.getType(), cb);
    }

}
