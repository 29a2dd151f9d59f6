/*
 * Starts an Alipay payment. PayTask.payV2 returns its result map synchronously, so it runs on a
 * new thread, and the result is posted back through a main-looper Handler. dispatch then maps the
 * resultStatus value to exactly one PayCallback method.
 */
package com.zennerel.baselib.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.zennerel.baselib.utils.pay.callback.PayCallback;

import java.util.Map;

/**
 * 调起支付：在子线程中执行 PayTask，结果回到主线程
 */
public class AliPayHelper {

    /** 支付成功 */
    private static final String STATUS_SUCCESS = "9000";
    /** 用户取消 */
    private static final String STATUS_CANCEL = "6001";

    public static void pay(final Activity activity, final String orderInfo, final PayCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result;
                String error = null;
                try {
                    result = new PayTask(activity).payV2(orderInfo, true);
                } catch (RuntimeException e) {
                    // A RuntimeException from the SDK becomes a null result that carries the
                    // exception message; it is reported later as a failure with code -1.
                    result = null;
                    error = e.getMessage();
                }
                // Copied into final locals so that the main-thread Runnable can capture them.
                final Map<String, String> payResult = result;
                final String payError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(payResult, payError, callback);
                    }
                });
            }
        }).start();
    }

    private static void dispatch(Map<String, String> result, String error, PayCallback callback) {
        if (callback == null) {
            return;
        }
        // status is null when there was no result; calling equals on the constants handles that
        // case without a separate check.
        String status = result == null ? null : result.get("resultStatus");
        if (STATUS_SUCCESS.equals(status)) {
            callback.onSuccess();
        } else if (STATUS_CANCEL.equals(status)) {
            callback.onCancel();
        } else {
            // Other statuses are passed on as their integer value, and a null or non-numeric
            // status gives -1. Example: "4000" leads to onFailure(4000, memo).
            int code;
            try {
                code = Integer.parseInt(status);
            } catch (NumberFormatException e) {
                code = -1;
            }
            // The message is the result's memo entry when a result exists, and otherwise the
            // exception message.
            callback.onFailure(code, result == null ? error : result.get("memo"));
        }
    }
}
