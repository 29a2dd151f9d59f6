package com.zennerel.baselib.views.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.zennerel.baselib.views.smartrefresh.layout.a.h;
import com.zennerel.baselib.views.smartrefresh.layout.d.c;

/**
 * 下拉刷新布局，停止刷新用 setRefreshing(false)
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements h {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 设置是否启用上拉加载（列表的加载更多由适配器处理，这里不做处理） */
    public SmartRefreshLayout a(boolean enableLoadMore) {
        return this;
    }

    /** 设置下拉刷新监听 */
    public SmartRefreshLayout a(final c listener) {
        setOnRefreshListener(listener == null ? null : new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.a_(SmartRefreshLayout.this);
            }
        });
        return this;
    }
}
