package com.zennerel.client.app;

import android.app.Application;

import com.zennerel.baselib.utils.ToastUtils;

/**
 * Application of the app; gives static code (helpers, web handlers) the application context.
 */
public class MddApp extends Application {

    /**
     * Set once in onCreate and kept for the life of the process.
     */
    private static MddApp instance;

    /**
     * Null until the system has created the application and called onCreate.
     */
    public static MddApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Initialised here so ToastUtils.show works anywhere once the application has started.
        ToastUtils.init(this);
    }
}
