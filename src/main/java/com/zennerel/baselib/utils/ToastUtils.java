/*
 * Holds the application context that init sets, so show can toast from anywhere; before init, or
 * for a null message, show does nothing.
 */
package com.zennerel.baselib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 全局提示，需先在 Application 中调用 init
 */
public class ToastUtils {

    private static Context appContext;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static void show(String message) {
        if (appContext != null && message != null) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
