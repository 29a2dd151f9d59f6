package com.zennerel.client.mvp.model.base.callback;

/**
 * @Description: 网络请求回调
 * onStart comes first, then one of onSuccess, onEmpty or onFailure, then onComplete; all run on
 * the main thread.
 */
public abstract class NetCallback<T> {

    /**
     * 请求开始
     */
    public void onStart() {
    }

    /**
     * 请求成功且有数据
     */
    public abstract void onSuccess(T data);

    /**
     * 请求成功但无数据(data为空、空数组或空对象)
     */
    public void onEmpty(int errno, String msg, Object obj) {
    }

    /**
     * 服务器返回错误码,或网络异常(errno为-1)
     */
    public void onFailure(int errno, String msg, Object obj) {
    }

    /**
     * 请求结束,成功与失败都会回调
     */
    public void onComplete(int errno, String msg, Object obj) {
    }

}
