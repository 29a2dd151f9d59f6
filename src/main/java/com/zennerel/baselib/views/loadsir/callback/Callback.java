/*
 * Base for a page state view, such as loading, empty or error. Each subclass names a layout;
 * obtainRootView inflates it once and caches it, and can make a click on it call the reload
 * listener. deliverMessage passes text to the onMessage hook once the view exists. LoadService
 * creates subclasses reflectively through their public no-argument constructor.
 */
package com.zennerel.baselib.views.loadsir.callback;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 页面状态（加载中、空数据、错误等），由 LoadService 按类创建，需有public无参构造方法
 */
public abstract class Callback {

    /** 重新加载 */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** 状态布局 */
    @LayoutRes
    protected abstract int onCreateView();

    /** 显示提示文字，子类按需实现 */
    protected void onMessage(View root, String message) {
    }

    /** 返回true时点击状态布局会重新加载 */
    protected boolean reloadOnClick() {
        return false;
    }

    /**
     * 状态布局，首次调用时创建（供 LoadService 使用）
     */
    public final View obtainRootView(ViewGroup parent, final OnReloadListener listener) {
        // Inflated only on the first call; later calls return the cached view even if a different
        // parent or listener is passed.
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            if (reloadOnClick()) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onReload(v);
                        }
                    }
                });
            }
        }
        return rootView;
    }

    /**
     * 把提示文字交给 onMessage（供 LoadService 使用）
     */
    public final void deliverMessage(String message) {
        // Messages sent before the view is inflated are dropped.
        if (rootView != null) {
            onMessage(rootView, message);
        }
    }
}
