/*
 * Static helpers that reach into a TabLayout's first child, the LinearLayout holding the tab
 * views, to change how tabs are spaced. getTabStrip returns null for a null or empty TabLayout or
 * a first child that is not a LinearLayout, and both public methods then return without changes.
 * showDividers puts a divider between tabs; setTabMargin converts dp margins to pixels once and
 * applies them to each tab present.
 */
package com.zennerel.client.view.tab;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennerel.baselib.utils.ScreenUtils;

/**
 * TabLayout的分割线与tab间距设置；TabLayout的第0个子View是放置各个tab的LinearLayout
 */
public class TabIndicatorHelper {

    /**
     * 在tab之间显示分割线
     * @param divider    默认的分割线
     * @param dividerSrc 分割线资源id，不为0时代替divider
     */
    public static void showDividers(TabLayout tabLayout, Drawable divider, int dividerSrc) {
        LinearLayout strip = getTabStrip(tabLayout);
        if (strip == null) {
            return;
        }
        Drawable drawable = divider;
        // An id of 0 means none was given, so the passed drawable is used; an id that fails to
        // resolve also falls back to it.
        if (dividerSrc != 0) {
            try {
                drawable = ContextCompat.getDrawable(tabLayout.getContext(), dividerSrc);
            } catch (Resources.NotFoundException e) {
                // Not a drawable id: keep the default divider.
            }
        }
        // SHOW_DIVIDER_MIDDLE draws the divider only between tabs, not before the first or after
        // the last.
        strip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        strip.setDividerDrawable(drawable);
    }

    /**
     * 设置每个tab的左右外边距
     * @param left  左边距(dp)
     * @param right 右边距(dp)
     */
    public static void setTabMargin(TabLayout tabLayout, int left, int right) {
        LinearLayout strip = getTabStrip(tabLayout);
        if (strip == null) {
            return;
        }
        int leftPx = ScreenUtils.dp2px(left);
        int rightPx = ScreenUtils.dp2px(right);
        // Only tabs present at call time are changed; tabs added later keep their own margins.
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            ViewGroup.LayoutParams params = tabView.getLayoutParams();
            // Tabs whose params carry no margins are skipped; setLayoutParams is called again so
            // the changed margins are used in the next layout pass.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).leftMargin = leftPx;
                ((ViewGroup.MarginLayoutParams) params).rightMargin = rightPx;
                tabView.setLayoutParams(params);
            }
        }
    }

    private static LinearLayout getTabStrip(TabLayout tabLayout) {
        if (tabLayout == null || tabLayout.getChildCount() == 0) {
            return null;
        }
        View child = tabLayout.getChildAt(0);
        return child instanceof LinearLayout ? (LinearLayout) child : null;
    }
}
