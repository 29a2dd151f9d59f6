/*
 * Wraps a SubTabLayout between two optional divider views, inflated from tablayout_custom, and
 * styles it from ctl_* attributes. Each constructor stores the context and calls applyAttributes,
 * which inflates the children and copies divider, height, background, indicator and text-color
 * settings onto them, keeping the ctl_tabMargin value in tabPadding for later. setupWithViewPager
 * then links the pager and applies tabPadding as left and right margins on each tab, so it has to
 * run once the tabs exist. onMeasure uses reflection to force each tab's minimum width to an equal
 * share of this view's measured width.
 */
package com.zennerel.client.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ScreenUtils;

import java.lang.reflect.Field;

/**
 * 自定义tablayout
 */
public class CustomTabLayout extends LinearLayout {
    /**
     * Every constructor inflates the layout; without attributes the defaults apply.
     */
    private Context context;
    private View topDivider;
    private View bottomDivider;
    private SubTabLayout tabLayout;

    /**
     * Both defaults are in dip: 11 for ctl_tabMargin and 2 for ctl_indicatorHeight, read as
     * floats.
     */
    private static int defaultTabPadding = 11;
    private static int defaultIndicatorHeight = 2;
    /**
     * Margin in dip put on both sides of every tab by setupWithViewPager; it has no effect until
     * that call.
     */
    private float tabPadding;
    /**
     * Read from the attributes but not used.
     */
    private int tabTextSize;

    public CustomTabLayout(Context context) {
        super(context);
        this.context = context;
        applyAttributes(context, null);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(context, attrs);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(context, attrs);
    }

    /**
     * Returns the SubTabLayout found in the inflated layout, or null if findViewById found no view
     * with id tablayout.
     */
    public SubTabLayout getTabLayout() {
        if (tabLayout != null) {
            return tabLayout;
        }
        return null;
    }

    /**
     * The layout must be inflated before the attributes are read, because every setting below
     * writes to the views found here. Heights are read with getFloat as dip values and passed
     * through ScreenUtils.dip2px.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        // Inflate the views from XML
        LayoutInflater.from(context).inflate(R.layout.tablayout_custom, this, true);
        topDivider = findViewById(R.id.view1);
        tabLayout = findViewById(R.id.tablayout);
        bottomDivider = findViewById(R.id.view2);

        // Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        if (a != null) {
            // Dividers default to hidden; when they are shown, their color and height come from
            // ctl_dividerColor and ctl_dividerHeight.
            boolean hasDivider = a.getBoolean(R.styleable.CustomTabLayout_ctl_showDivider, false);
            if (hasDivider) {
                topDivider.setVisibility(VISIBLE);
                bottomDivider.setVisibility(VISIBLE);
                int color = a.getColor(R.styleable.CustomTabLayout_ctl_dividerColor, getResources().getColor(R.color.line_gray));
                topDivider.setBackgroundColor(color);
                bottomDivider.setBackgroundColor(color);
                // Defaults to 1 dip and is applied to both dividers, so they always share one
                // height.
                float dividerHeight = a.getFloat(R.styleable.CustomTabLayout_ctl_dividerHeight, 1.0f);
                ViewGroup.LayoutParams lp1 = topDivider.getLayoutParams();
                lp1.height = ScreenUtils.dip2px(context, dividerHeight);
                topDivider.setLayoutParams(lp1);
                ViewGroup.LayoutParams lp2 = bottomDivider.getLayoutParams();
                lp2.height = ScreenUtils.dip2px(context, dividerHeight);
                bottomDivider.setLayoutParams(lp2);
            } else {
                topDivider.setVisibility(GONE);
                bottomDivider.setVisibility(GONE);
            }
            // Tab strip height defaults to 40 dip and replaces whatever height the inflated layout
            // gave the tablayout view.
            float tabHeight = a.getFloat(R.styleable.CustomTabLayout_ctl_tabHeight, 40);
            ViewGroup.LayoutParams lp = tabLayout.getLayoutParams();
            lp.height = ScreenUtils.dip2px(context, tabHeight);
            tabLayout.setLayoutParams(lp);
            int backgroundColor = a.getColor(R.styleable.CustomTabLayout_ctl_tabBackground, getResources().getColor(R.color.white));
            tabLayout.setBackgroundColor(backgroundColor);
            boolean hasVerticalDivider = a.getBoolean(R.styleable.CustomTabLayout_ctl_showVerticalDivider, false);
            if (hasVerticalDivider) {
                // A drawable reference, defaulting to the built-in vertical divider.
                int verticalDivider = a.getResourceId(R.styleable.CustomTabLayout_ctl_verticalDividerSrc, R.drawable.tablayout_vertical_divider);
                // SubTabLayout.setDividers draws this drawable between tabs only.
                tabLayout.setDividers(context, verticalDivider);
            }
            int tabSelectedColor = a.getColor(R.styleable.CustomTabLayout_ctl_indicatorColor, getResources().getColor(R.color.tab_normal));
            tabLayout.setSelectedTabIndicatorColor(tabSelectedColor);
            // Only stored here; it is applied once setupWithViewPager has created the tabs.
            tabPadding = a.getFloat(R.styleable.CustomTabLayout_ctl_tabMargin, defaultTabPadding);
            float height = a.getFloat(R.styleable.CustomTabLayout_ctl_indicatorHeight, defaultIndicatorHeight);
            tabLayout.setSelectedTabIndicatorHeight(ScreenUtils.dip2px(context, height));
            int normalColor = a.getColor(R.styleable.CustomTabLayout_ctl_normalTextColor, getResources().getColor(R.color.txt_light_gray));
            int selectColor = a.getColor(R.styleable.CustomTabLayout_ctl_selectedTextColor, getResources().getColor(R.color.txt_black));
            tabLayout.setTabTextColors(normalColor, selectColor);
            tabTextSize = a.getInt(R.styleable.CustomTabLayout_ctl_textSize, 14);
            // Recycled inside the null check, after every read from the array.
            a.recycle();
        }
    }


    /**
     * A null pager is ignored. Margins are applied after linking the pager because
     * setIndicatorPadding rewrites the layout params of the tab views that exist at that moment;
     * tabs added later keep their default params.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setIndicatorPadding(context, tabPadding, tabPadding);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after super.onMeasure so getMeasuredWidth is known. The value written into
        // TabLayout's private requestedTabMinWidth affects a later measure pass: 1080px across 4
        // tabs gives 270px each. With no tabs it returns before dividing. Any reflection failure,
        // such as the field not existing, is printed, and the measurement from super stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            if (tabLayout.getTabCount() == 0) {
                return;
            } else {
                Field field = TabLayout.class.getDeclaredField("requestedTabMinWidth");
                field.setAccessible(true);
                field.set(tabLayout, (int) (getMeasuredWidth() / (float) tabLayout.getTabCount()));
            }
        } catch (Exception e){
              e.printStackTrace();

        }
    }
}
