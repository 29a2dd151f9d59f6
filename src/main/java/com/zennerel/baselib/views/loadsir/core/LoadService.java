/*
 * Switches one load layout between the wrapped content and state views. Each Callback class gets
 * one instance, made on first use and added over the content so that it fills the layout.
 * showCallback makes only that state's view visible and hides the content, while showSuccess hides
 * every state view and shows the content. Any later show call cancels a pending delayed success,
 * and scheduling goes through a main-looper Handler.
 */
package com.zennerel.baselib.views.loadsir.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennerel.baselib.views.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 切换一个 load layout 中显示的内容：原内容（成功）或某个 Callback 的状态布局
 */
public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener listener;
    /**
     * Callback instances keyed by their class and reused for the life of the service.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable successTask = new Runnable() {
        @Override
        public void run() {
            showSuccess();
        }
    };

    LoadService(FrameLayout loadLayout, View content, Callback.OnReloadListener listener) {
        this.loadLayout = loadLayout;
        this.content = content;
        this.listener = listener;
    }

    /** 包住原内容的布局 */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    /** 显示原内容 */
    public void showSuccess() {
        handler.removeCallbacks(successTask);
        for (Callback callback : callbacks.values()) {
            // Every instance in the map was inflated when obtain added it, so this returns its
            // cached view.
            callback.obtainRootView(loadLayout, listener).setVisibility(View.GONE);
        }
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }

    /** 显示某个状态，盖住原内容 */
    public void showCallback(Class<? extends Callback> callbackClass) {
        // Cancels a pending delayed success first, so that it cannot fire after this newer state
        // is shown.
        handler.removeCallbacks(successTask);
        Callback target = obtain(callbackClass);
        for (Callback callback : callbacks.values()) {
            callback.obtainRootView(loadLayout, listener)
                    .setVisibility(callback == target ? View.VISIBLE : View.GONE);
        }
        if (content != null) {
            // INVISIBLE rather than GONE keeps the content taking up its space in the layout under
            // the state view.
            content.setVisibility(View.INVISIBLE);
        }
    }

    /** 显示某个状态并交给它提示文字 */
    public void showCallbackWithMessage(Class<? extends Callback> callbackClass, String message) {
        showCallback(callbackClass);
        // showCallback has already put the instance into the map, so this lookup finds it; the
        // message is delivered after the state is shown.
        callbacks.get(callbackClass).deliverMessage(message);
    }

    /** 延时显示原内容 */
    public void showSuccessDelayed(long delayMillis) {
        handler.removeCallbacks(successTask);
        // Replaces any earlier pending delay instead of queueing a second one.
        handler.postDelayed(successTask, delayMillis);
    }

    private Callback obtain(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                // Needs a public no-argument constructor; otherwise the reflective failure is
                // rethrown as an IllegalArgumentException.
                callback = callbackClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + callbackClass, e);
            }
            callbacks.put(callbackClass, callback);
            // Added as the last child, so it sits on top of the content and fills the load layout.
            loadLayout.addView(callback.obtainRootView(loadLayout, listener), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return callback;
    }
}
