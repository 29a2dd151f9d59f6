package com.zennerel.baselib.views.smartrefresh.layout.api;

/**
 * 刷新布局
 */
public interface RefreshLayout {
}
