/*
 * Base fragment whose view is a LoadSir wrapper around a layout that a subclass inflates with
 * setContentView during initView. onCreateView stores the inflater and container, calls initView,
 * and returns the wrapper that setContentView produced. showLoading, showContent, showError and
 * showEmpty switch that wrapper between states and do nothing before a layout is set. The resume,
 * pause and destroy lifecycle calls are forwarded to overridable hooks.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.status.callback.EmptyCallback;
import com.zennerel.client.view.status.callback.ErrorCallback;
import com.zennerel.client.view.status.callback.LoadingCallback;

/**
 * Fragment基类：子类在initView中调用setContentView，布局由LoadService管理加载、空数据、错误状态
 */
public class BaseFrag extends Fragment {

    /**
     * Kept for setContentView, which must run inside initView to inflate against the real
     * container.
     */
    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;
    private LoadService loadService;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        initView(savedInstanceState);
        // If initView never calls setContentView this is null and the fragment has no view.
        return contentView;
    }

    /** 初始化视图，子类在这里调用setContentView */
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * 加载布局并绑定butterknife，再交给LoadService包裹；包裹后的视图作为fragment的视图
     */
    public void setContentView(@LayoutRes int layoutResID) {
        // Fallback for a call outside onCreateView; container may then be null, in which case the
        // layout root's own layout params are not applied.
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout params.
        View view = inflater.inflate(layoutResID, container, false);
        // ButterKnife binds against the inflated layout before it is wrapped; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        loadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry taps on the error or empty page are routed to the overridable onReload.
                BaseFrag.this.onReload(v);
            }
        });
        // The wrapper, not the inflated layout, becomes the fragment's view so the state pages can
        // replace the content inside it.
        contentView = loadService.getLoadLayout();
    }

    public View getContentView() {
        return contentView;
    }

    /** 显示加载状态 */
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    /** 显示内容 */
    public void showContent() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    /** 显示错误状态 */
    public void showError(String message) {
        if (loadService != null) {
            loadService.showCallbackWithMessage(ErrorCallback.class, message);
        }
    }

    /** 显示空数据状态 */
    public void showEmpty(String message) {
        if (loadService != null) {
            loadService.showCallbackWithMessage(EmptyCallback.class, message);
        }
    }

    public void showToast(String message) {
        Context context = getHostContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public Context getHostContext() {
        return getContext();
    }

    /** 点击错误/空数据页面重新加载 */
    protected void onReload(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onPause() {
        // The pause hook runs before super.onPause and the resume hook after super.onResume, so
        // subclass hooks always run while the fragment counts as resumed.
        onFragmentPause();
        super.onPause();
    }

    /**
     * 在解绑视图之前调用，子类此时仍可使用绑定的控件
     */
    @Override
    public void onDestroyView() {
        // The hook runs first, then unbinding, so subclasses can still use their bound views.
        onFragmentDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later onDestroyView without a new setContentView does not unbind again.
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    protected void onFragmentDestroy() {
    }
}
