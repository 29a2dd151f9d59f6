package com.zennerel.baselib.views.smartrefresh.layout.d;

import com.zennerel.baselib.views.smartrefresh.layout.a.h;

/**
 * 下拉刷新监听
 */
public interface c {

    /** 开始刷新 */
    void a_(h refreshLayout);
}
