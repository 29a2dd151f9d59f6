/*
 * Submits a phone number with its code. The callback gets a raw BaseEntity, since no typed payload
 * is declared.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

/**
 * @Description: 数据接口:验证码
 */
public interface ICodeModel {

    void requestSubmitCode(String phone, String code, NetCallback<BaseEntity> cb);

}
