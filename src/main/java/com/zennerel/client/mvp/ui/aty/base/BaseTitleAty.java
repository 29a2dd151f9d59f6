/*
 * Gives activities a TitleBar and records the content view, binding ButterKnife fields each time
 * content is set. Every content path funnels into setContentView(View): the resource-id overload
 * inflates and forwards to it. The title methods call the resource-id overload before handling the
 * bar, so the layout is in place when the bar is built and attached.
 */
package com.zennerel.client.mvp.ui.aty.base;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.zennerel.baselib.activity.BasePermissionAty;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * 标题栏基类
 */
public class BaseTitleAty extends BasePermissionAty {

    protected TitleBar titleBar;
    protected View contentView;



    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // With a null root, the inflated layout's root gets no layout params from a parent.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    /**
     * 绑定butterknife
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
        // Binding runs after super.setContentView, so the views can already be found in the
        // activity's window.
        ButterKnife.bind(this);
    }


    /**
     * 初始化自定义标题栏
     */
    public void initWithTitle(@LayoutRes int layoutResID, String title) {
        setContentViewWithTitle(layoutResID, title, null);
    }

    /**
     * 根据标题创建TitleBar
     */
    public void setContentViewWithTitle(@LayoutRes int layoutResID, String title, TitleBar.OnTitleBarClickListener listener){
        setContentView(layoutResID);
        titleBar = new TitleBar.Builder(this)
                .withTitle(title, listener)
                .buildAndAttach();
    }

    /**
     * 使用传入的TitleBar
     */
    public void setContentViewWithTitleBar(@LayoutRes int layoutResID, TitleBar titleBar){
        setContentView(layoutResID);
        if(titleBar != null){
            this.titleBar = titleBar;
            this.titleBar.attach(this);
        }
    }


    @Override
    public void setTitle(CharSequence title) {
        // Does not call super, so only the bar's title changes; with no bar the call has no
        // effect.
        if(titleBar != null) {
            titleBar.setTitle(title);
        }
    }


    public View getContentView() {
        return contentView;
    }


    public TitleBar getTitleBar() {
        return titleBar;
    }
}
