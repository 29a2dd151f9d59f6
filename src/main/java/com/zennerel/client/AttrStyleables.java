package com.zennerel.client;

import com.zennerel.android.jlfhz.R;

/**
 * 自定义控件的属性数组。
 * The arrays are hand-made styleables: each index is the one the view reads. The attrs are
 * declared in res/values/attrs.xml in index order, so aapt gives them ascending ids, as
 * obtainStyledAttributes requires.
 */
public class AttrStyleables {

    public static class Styleables {

        /**
         * 0 ev_image, 1 ev_dataView, 2 ev_tips
         */
        public static final int[] EmptyView = {
                R.attr.ev_image,
                R.attr.ev_dataView,
                R.attr.ev_tips
        };

        /**
         * 0 sil_overlap, 1 sil_lineSpacing
         */
        public static final int[] StackImageLayout = {
                R.attr.sil_overlap,
                R.attr.sil_lineSpacing
        };

        public static final int[] CustomTabLayout = {
                R.attr.ctl_tabBackground,
                R.attr.ctl_tabHeight,
                R.attr.ctl_indicatorColor,
                R.attr.ctl_indicatorHeight,
                R.attr.ctl_tabMargin,
                R.attr.ctl_selectedTextColor,
                R.attr.ctl_normalTextColor,
                R.attr.ctl_textSize,
                R.attr.ctl_verticalDividerSrc,
                R.attr.ctl_showVerticalDivider,
                R.attr.ctl_dividerColor,
                R.attr.ctl_dividerHeight,
                R.attr.ctl_showDivider
        };

        public static final int[] ExTabLayout = {
                R.attr.etl_indicatorHeight,
                R.attr.etl_tabPadding,
                R.attr.etl_indicatorWidth,
                R.attr.etl_selectedTextColor,
                R.attr.etl_boldSelected,
                R.attr.etl_selectedTextSize,
                R.attr.etl_showVerticalDivider,
                R.attr.etl_unselectedTextColor,
                R.attr.etl_unselectedTextSize,
                R.attr.etl_verticalDividerSrc
        };
    }
}
