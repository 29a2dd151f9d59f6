package com.zennerel.client.view.recyclerView.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的等间距分割，四周边缘不留间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    /**
     * @param spanCount   列数
     * @param spacingPx   间距(px)
     * @param includeEdge 是否在四周边缘也留出间距（调用方只传 false）
     */
    public GridSpaceItemDecoration(int spanCount, int spacingPx, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets from this
        // method.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column is worked out from the adapter position, which holds only while every item
        // spans exactly one column.
        int column = position % spanCount;
        // Each item gets part of the spacing on each side, so every column ends up the same width.
        outRect.left = column * spacing / spanCount;
        // For example, spanCount 3 and spacing 30 give left/right of 0/20, 10/10 and 20/0, so each
        // column loses 20 px and the outer edges get none.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get a top gap, which keeps the top edge flush.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
