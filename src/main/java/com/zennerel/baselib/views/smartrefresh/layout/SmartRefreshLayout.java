/*
 * Pull-to-refresh layout built on SwipeRefreshLayout that exposes the setter shape of the
 * RefreshLayout API. setEnableLoadMore changes nothing and only returns this for chaining. The
 * refresh listener is adapted so that it receives this layout.
 */
package com.zennerel.baselib.views.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新布局，停止刷新用 setRefreshing(false)
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 设置是否启用上拉加载（列表的加载更多由适配器处理，这里不做处理） */
    public SmartRefreshLayout setEnableLoadMore(boolean enableLoadMore) {
        return this;
    }

    /** 设置下拉刷新监听 */
    public SmartRefreshLayout setOnRefreshListener(
            final com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener listener) {
        // A null listener clears the platform listener; otherwise each swipe refresh calls the
        // given listener's onRefresh with this layout.
        super.setOnRefreshListener(listener == null ? null : new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return this;
    }
}
