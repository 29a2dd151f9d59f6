/*
 * Extends TabLayout so each tab can show a custom view from title_text_layout, holding a text view
 * and an indicator view styled from etl_* attributes. The constructor reads the attributes into
 * fields and registers a selection listener. addTab, setupWithViewPager and createTabView give
 * tabs their custom view in its starting state, and the listener then switches text size, weight,
 * color and indicator visibility as the selection changes. A setting of zero disables the matching
 * styling. The two-argument setupWithViewPager also sets tab margins through TabIndicatorHelper.
 */
package com.zennerel.client.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.view.tab.TabIndicatorHelper;

/**
 * 自定义的TabLayout
 * 对原始TabLayout进行了样式封装
 */

public class ExTabLayout extends TabLayout {
    private boolean boldSelected;
    /**
     * Indicator size in dp; the indicator is sized and shown only when both values are above 0.
     */
    private float indicatorWidth;
    private float indicatorHeight;
    /**
     * A color of 0 counts as unset, so fully transparent black cannot be chosen, and both colors
     * must be non-zero for either to be applied.
     */
    @ColorInt
    private int selectedTextColor;
    @ColorInt
    private int unselectedTextColor;
    /**
     * Sizes in sp are passed straight to TextView.setTextSize; when selectedTextSize is 0,
     * selected tabs keep the unselected size.
     */
    private int selectedTextSize;
    private int unselectedTextSize;
    /**
     * Read with getInt and passed to TabIndicatorHelper.setTabMargin for both sides after a pager
     * is linked.
     */
    private int tabPadding;

    public ExTabLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, so the attributes are read
        // and the listener is added exactly once.
        this(context, null);
    }

    public ExTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads all ExTabLayout attributes once; a zero result from them later means "not set" and
     * disables the matching styling. The unselected text size defaults to the layout's 14sp.
     */
    public ExTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExTabLayout);
        boolean showVerticalDivider = a.getBoolean(R.styleable.ExTabLayout_etl_showVerticalDivider, false);
        // The divider drawable is passed to TabIndicatorHelper together with the gray vertical
        // drawable.
        int verticalDividerSrc = a.getResourceId(R.styleable.ExTabLayout_etl_verticalDividerSrc, 0);
        tabPadding = a.getInt(R.styleable.ExTabLayout_etl_tabPadding, 0);
        unselectedTextSize = a.getInt(R.styleable.ExTabLayout_etl_unselectedTextSize, 14);
        selectedTextSize = a.getInt(R.styleable.ExTabLayout_etl_selectedTextSize, 0);
        boldSelected = a.getBoolean(R.styleable.ExTabLayout_etl_boldSelected, false);
        indicatorWidth = a.getFloat(R.styleable.ExTabLayout_etl_indicatorWidth, 0);
        indicatorHeight = a.getFloat(R.styleable.ExTabLayout_etl_indicatorHeight, 0);
        selectedTextColor = a.getColor(R.styleable.ExTabLayout_etl_selectedTextColor, 0);
        unselectedTextColor = a.getColor(R.styleable.ExTabLayout_etl_unselectedTextColor, 0);
        if (showVerticalDivider) {
            TabIndicatorHelper.showDividers(this, getResources().getDrawable(R.drawable.tablayout_divider_vertical_gray), verticalDividerSrc);
        }

        a.recycle();
        // The listener reads the fields each time it fires, so it works from the attribute values
        // read above.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs set up by addTab or setupWithViewPager already have a custom view.
                // Otherwise a fresh view is inflated, which the listener styles but does not
                // attach to the tab.
                View view = null;
                if (tab.getCustomView() != null) {
                    view = tab.getCustomView();
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.title_text_layout, null);
                }
                TextView textView = view.findViewById(R.id.tab_layout_text_view);
                // The text is copied from the tab on every selection, so the view shows the tab's
                // current title.
                textView.setText(tab.getText());
                if (selectedTextSize > 0) {
                    textView.setTextSize(selectedTextSize);
                }
                if (boldSelected) {
                    // 加粗
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                View indicator = view.findViewById(R.id.tab_layout_indicator);
                // Unlike createTabView, the indicator is resized on every selection and hidden
                // when either size is 0.
                if (indicatorWidth > 0 && indicatorHeight > 0) {
                    indicator.getLayoutParams().width = ScreenUtils.dp2px(indicatorWidth);
                    indicator.getLayoutParams().height = ScreenUtils.dp2px(indicatorHeight);
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    indicator.setVisibility(View.GONE);
                }
                // As in createTabView, colors are applied only when both are set.
                if (selectedTextColor != 0 && unselectedTextColor != 0) {
                    textView.setTextColor(selectedTextColor);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // Only tabs with a custom view are restyled; the text size reverts to
                // unselectedTextSize.
                if (tab.getCustomView() != null) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_layout_text_view);
                    // Set every time, so the 14sp default applies even when etl_unselectedTextSize
                    // is absent.
                    textView.setTextSize(unselectedTextSize);
                    if (boldSelected) {
                        // The typeface is reset only when bold was applied, which leaves other
                        // typefaces untouched.
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    View indicator = view.findViewById(R.id.tab_layout_indicator);
                    indicator.setVisibility(View.GONE);
                    if (unselectedTextColor != 0 && selectedTextColor != 0) {
                        textView.setTextColor(unselectedTextColor);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        // super.addTab runs first, so tab.isSelected already reflects the selection TabLayout
        // gives a tab added to an empty layout. A null or empty title becomes an empty string.
        super.addTab(tab);
        if (tab.getCustomView() == null) {
            tab.setCustomView(createTabView(StringUtils.isEmpty(tab.getText()) ? "" : tab.getText().toString(), tab.isSelected()));
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // In the support TabLayout this overload calls the two-argument one, which is overridden
        // below, so tab margins are applied as well. Tabs created from the pager can come through
        // addTab overloads that are not overridden here, so the loop gives a custom view to each
        // tab with a title and none yet; tabs with empty titles keep the default view.
        super.setupWithViewPager(viewPager);

        for (int i = 0; i < getTabCount(); ++i) {
            Tab tabAt = getTabAt(i);
            if (tabAt == null) continue;
            if (tabAt.getCustomView() == null && !StringUtils.isEmpty(tabAt.getText())) {
                tabAt.setCustomView(createTabView(tabAt.getText().toString(), tabAt.isSelected()));
            }
        }
    }

    /**
     * Builds a tab view in its starting state. A selected tab uses selectedTextSize, or
     * unselectedTextSize when that is 0: with sizes 0 and 14, a selected tab gets 14. The
     * indicator is hidden first and shown only on a selected tab when both dimensions are
     * positive. The background is made transparent so the tab's own background shows through.
     */
    View createTabView(String title, boolean isSelected) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.title_text_layout, null);
        TextView textView = view.findViewById(R.id.tab_layout_text_view);
        View indicator = view.findViewById(R.id.tab_layout_indicator);
        textView.setText(title);
        if (isSelected) {
            textView.setTextSize(selectedTextSize > 0 ? selectedTextSize : unselectedTextSize);
        } else {
            textView.setTextSize(unselectedTextSize);
        }
        indicator.setVisibility(GONE);
        if (boldSelected && isSelected) {
            // 加粗
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (indicatorWidth > 0 && indicatorHeight > 0) {
            indicator.getLayoutParams().width = ScreenUtils.dp2px(indicatorWidth);
            indicator.getLayoutParams().height = ScreenUtils.dp2px(indicatorHeight);
            if (isSelected) {
                indicator.setVisibility(View.VISIBLE);
            } else{
                indicator.setVisibility(View.GONE);
            }
        }
        if (unselectedTextColor != 0 && selectedTextColor != 0) {
            if (isSelected) {
                textView.setTextColor(selectedTextColor);
            } else {
                textView.setTextColor(unselectedTextColor);
            }
        }
        view.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        return view;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        // Runs after super so that the tab views created from the pager exist when their margins
        // are set.
        TabIndicatorHelper.setTabMargin(this, tabPadding, tabPadding);
    }
}
