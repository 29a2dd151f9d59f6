/*
 * Adds switchable loading, empty, error and content states, run by LoadSir, on top of
 * BaseTitleAty's title bar handling. When a title is requested, the layout is inflated here and
 * wrapped together with the TitleBar in one parent, and that wrapper becomes the content. Each
 * setContentView path that takes a View, whether reached directly or through BaseTitleAty's
 * resource-id overload, ends in initLoadService, which registers either the inflated layout or the
 * whole activity with LoadSir. The show methods then switch states through loadService, and
 * onReload shows loading and asks the subclass to load again through loadData.
 */
package com.zennerel.client.mvp.ui.aty.base;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.loadstate.callback.EmptyCallback;
import com.zennerel.client.view.loadstate.callback.ErrorCallback;
import com.zennerel.client.view.loadstate.callback.LoadingCallback;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * 界面状态基类
 */

public abstract class BaseStateTitleAty extends BaseTitleAty implements Callback.OnReloadListener {

    /**
     * inflatedView and wrappedView are set only by the two title methods below and stay null
     * otherwise; initLoadService reads wrappedView to choose what to register.
     */
    private View inflatedView;
    protected LoadService loadService;
    private View wrappedView;


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initLoadService();
    }

    /**
     * Needs no initLoadService call of its own: BaseTitleAty inflates the id and calls
     * setContentView(View), which dispatches to the override above.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initLoadService();
    }

    @Override
    public void setContentViewWithTitle(@LayoutRes int layoutResID, String title, TitleBar.OnTitleBarClickListener listener){
        // Inflating with a null root leaves the layout unattached so the wrapper can take it. Both
        // fields are set before setContentView because initLoadService reads them there.
        inflatedView = LayoutInflater.from(this).inflate(layoutResID, null);
        wrappedView = wrapWithTitle(inflatedView, title, listener);
        setContentView(wrappedView);
    }

    @Override
    public void setContentViewWithTitleBar(@LayoutRes int layoutResID, TitleBar titleBar){
        if (titleBar == null) { //没有标题栏时同父类，只设置布局
            // The parent version still ends in this class's setContentView(View), so the state
            // service is registered for the whole activity.
            super.setContentViewWithTitleBar(layoutResID, null);
            return;
        }
        inflatedView = LayoutInflater.from(this).inflate(layoutResID, null);
        wrappedView = wrapWithTitleBar(inflatedView, titleBar);
        setContentView(wrappedView);
    }

    /**
     * A LinearLayout content gets a vertical LinearLayout wrapper with the bar at index 0, above
     * the content. Any other content goes into a FrameLayout, where the bar is added after the
     * content and is therefore drawn over its top.
     */
    private ViewGroup wrapWithTitleBar(View contentView, TitleBar titleBar) {
        ViewGroup wrapper = null;
        // The bar is stored in the shared field before it is added, so getTitleBar and setTitle
        // reach it.
        this.titleBar = titleBar;
        if (contentView instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            wrapper = new LinearLayout(this);
            ((LinearLayout) wrapper).setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(this.titleBar, 0);
            wrapper.addView(contentView, params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            wrapper = new FrameLayout(this);
            wrapper.addView(contentView, params);
            wrapper.addView(this.titleBar);
        }

        return wrapper;
    }

    private ViewGroup wrapWithTitle(View contentView, String title, TitleBar.OnTitleBarClickListener listener) {
        // The bar is only built here; the wrapper below is what adds it to the view tree.
        titleBar = new TitleBar.Builder(this)
                .withTitle(title, listener)
                .build();

        ViewGroup wrapper = null;
        if (contentView instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            wrapper = new LinearLayout(this);
            ((LinearLayout) wrapper).setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(this.titleBar, 0);
            wrapper.addView(contentView, params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            wrapper = new FrameLayout(this);
            wrapper.addView(contentView, params);
            wrapper.addView(this.titleBar);
        }

        return wrapper;
    }

    private void initLoadService() {
        // Without a wrapper the whole activity is registered. With one only the inflated layout
        // is, so the states cover the layout and leave the title bar in the wrapper outside them.
        if(wrappedView == null) {
            loadService = LoadSir.getDefault().register(this, this);
        } else {
            loadService = LoadSir.getDefault().register(inflatedView, this);
        }
    }

    @Override
    public void onReload(View v) {
        // Loading is shown before loadData, so the subclass's loadData must later call
        // showContent, showEmpty or showLoadFailed to leave that state.
        loadService.showCallback(LoadingCallback.class);
        loadData(v);
    }



    /**
     * A null message falls back to a default failure text. loadService is set only in
     * initLoadService, so the show methods need content to have been set first.
     */
    public void showLoadFailed(String message) {
        if (message == null) {
            message = "加载失败";
        }
        loadService.showCallbackWithMessage(ErrorCallback.class, message);
    }

    /**
     * Works like showLoadFailed, but shows the empty state with its own default text.
     */
    public void showEmpty(String message) {
        if (message == null) {
            message = "暂无数据";
        }
        loadService.showCallbackWithMessage(EmptyCallback.class, message);
    }

    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    public void showContent() {
        loadService.showSuccess();
    }

    public void showContentDelayed(long duration) {
        loadService.showSuccessDelayed(duration);
    }


    protected abstract void loadData(View v);


    /**
     * Stays null unless a title method inflated the layout here.
     */
    public View getInflatedView() {
        return inflatedView;
    }


    /**
     * With a title this is the wrapper, not the inflated layout; getInflatedView gives the layout
     * alone.
     */
    @Override
    public View getContentView() {
        return contentView;
    }

}
