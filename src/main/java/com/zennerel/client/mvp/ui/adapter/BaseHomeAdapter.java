/*
 * Base for home list adapters, built on the raw BaseQuickAdapter so each subclass can bind items
 * of any type.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 首页各列表适配器的基类，子类实现convert(BaseViewHolder, Object)
 */
public abstract class BaseHomeAdapter extends BaseQuickAdapter {

    /**
     * Passes the layout and data straight to BaseQuickAdapter.
     */
    public BaseHomeAdapter(@LayoutRes int layoutResId, List data) {
        super(layoutResId, data);
    }
}
