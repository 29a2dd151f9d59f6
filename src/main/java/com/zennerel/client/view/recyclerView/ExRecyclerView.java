/*
 * A RecyclerView whose two constructors both turn off nested scrolling, so inside a ScrollView the
 * outer view does the scrolling and the list moves along with it.
 */
package com.zennerel.client.view.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 关闭嵌套滑动的RecyclerView，可放在ScrollView中随外层一起滑动
 */
public class ExRecyclerView extends RecyclerView {

    public ExRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public ExRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
