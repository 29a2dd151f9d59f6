/*
 * Adds the strike-through paint flag to a TextView and keeps its other paint flags; a null view is
 * ignored.
 */
package com.zennerel.baselib.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * View工具
 */
public class ViewUtils {

    /** 文字加删除线 */
    public static void setStrikeThrough(TextView textView) {
        if (textView != null) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
