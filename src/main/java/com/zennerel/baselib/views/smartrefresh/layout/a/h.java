package com.zennerel.baselib.views.smartrefresh.layout.a;

/**
 * 刷新布局
 */
public interface h {
}
