/*
 * Receives one payment outcome: success, cancellation, or failure with a code and a message.
 */
package com.zennerel.baselib.utils.pay.callback;

/**
 * 支付结果回调（主线程）
 */
public interface PayCallback {

    void onSuccess();

    void onCancel();

    void onFailure(int errorCode, String msg);
}
