/*
 * Converts dp to px by multiplying by the display density and rounding. The overloads without a
 * context use the system resources' density, and the others use the context's. Example: 8dp at
 * density 2.75 gives 22px.
 */
package com.zennerel.baselib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {

    /** dp转px，使用系统屏幕密度 */
    public static int dpToPx(float dp) {
        return toPx(Resources.getSystem(), dp);
    }

    /** dp转px，使用 context 的屏幕密度 */
    public static int dpToPx(Context context, float dp) {
        return toPx(context.getResources(), dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    private static int toPx(Resources resources, float dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
