/*
 * Posts a phone number and a verification code. The reply is decoded only as a raw BaseEntity
 * because no data payload type is declared.
 */
package com.zennerel.client.mvp.model.impl;

import com.google.gson.reflect.TypeToken;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.ICodeModel;
import com.zennerel.client.netwrok.NetClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 数据请求:验证码
 */
public class CodeModel implements ICodeModel {

    @Override
    public void requestSubmitCode(String phone, String code, NetCallback<BaseEntity> cb) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        NetClient.post("user/code", params, new TypeToken<BaseEntity>() {
        }.getType(), cb);
    }

}
