package com.zennerel.baselib.views.smartrefresh.layout.listener;

import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听
 */
public interface OnRefreshListener {

    /** 开始刷新 */
    void onRefresh(RefreshLayout refreshLayout);
}
