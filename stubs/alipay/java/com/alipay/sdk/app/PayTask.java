// Billing-service stand-in written for this project: no payment is ever made, so it answers unpaid
// ("6001", the user cancelled). Only a test may make it answer paid, through setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string; called off the main thread, returns {"resultStatus", "memo", "result"}.
 */
public class PayTask {

    private static final String STATUS_CANCEL = "6001";
    private static volatile String resultStatus = STATUS_CANCEL;

    public PayTask(Activity activity) {
    }

    /**
     * Unlike the Alipay SDK, this stub opens no payment and ignores showLoading.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = orderInfo == null || orderInfo.trim().isEmpty() ? "4000" : resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo(status));
        result.put("result", "");
        return result;
    }

    /** For tests only: the status the next payments answer with, e.g. "9000" (paid); null restores "6001". */
    public static void setResultStatusForTest(String status) {
        resultStatus = status == null ? STATUS_CANCEL : status;
    }

    private static String memo(String status) {
        switch (status) {
            case "9000":
                return "支付成功";
            case STATUS_CANCEL:
                return "用户取消";
            case "4000":
                return "订单信息错误";
            default:
                return "支付失败";
        }
    }
}
