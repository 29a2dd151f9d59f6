/*
 * Extends TabLayout with dividers drawn between tabs and with equal-width tabs that have fixed
 * side margins. setDividers styles the first child, the LinearLayout holding the tab views.
 * setIndicatorPadding reaches the same strip through the private slidingTabIndicator field, which
 * findDeclaredField finds by walking up the class hierarchy. The context passed to
 * setIndicatorPadding must be an Activity, because getDisplayMetrics casts it to read the display
 * density.
 */
package com.zennerel.client.view.tablayout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.zennerel.baselib.utils.ScreenUtils;

import java.lang.reflect.Field;

public class SubTabLayout extends TabLayout {
    private Context context;

    public SubTabLayout(Context context) {
        super(context);
        this.context = context;
        initialize(context);
    }

    public SubTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize(context);
    }

    public SubTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize(context);
    }

    private void initialize(Context context){}

    /**
     * 设置分隔符
     */
    public void setDividers(Context context, @DrawableRes int id) {
        // Child 0 of a TabLayout is the strip holding the tab views. Dividers go only between tabs
        // and are inset 10 dip from the top and bottom.
        LinearLayout linearLayout = (LinearLayout) this.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, id));
        linearLayout.setDividerPadding(ScreenUtils.dip2px(context, 10));
    }

    /**
     * 设置指示器边距
     */
    public void setIndicatorPadding(Context context, float leftDip, float rightDip) {
        // The field is declared on TabLayout, not on this class, so a plain getDeclaredField here
        // would not find it. The TabLayout in use must declare slidingTabIndicator for the lines
        // below to get a strip.
        Field field = findDeclaredField(this, "slidingTabIndicator");
        field.setAccessible(true);
        LinearLayout tabStrip = null;
        try {
            tabStrip = (LinearLayout) field.get(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        float density = getDisplayMetrics(context).density;
        // Dip is converted to pixels by truncation: 11 dip at density 2.75 gives 30px.
        int left = (int) (density * leftDip);
        int right = (int) (density * rightDip);

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // Padding is cleared, and each tab gets width 0 with weight 1, so tabs split the strip
            // equally whatever their text length; the side margins then come from left and right.
            tabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            layoutParams.leftMargin = left;
            layoutParams.rightMargin = right;
            tabView.setLayoutParams(layoutParams);

            tabView.invalidate();
        }
    }

    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public Field findDeclaredField(Object object, String fieldName) {
        Class<?> clazz = object.getClass();
        // Stops before Object and returns null if no class up to there declares the field.
        while (clazz != Object.class) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (Exception e) {
                //这里甚么都不要做！并且这里的异常不能抛出去。
                //如果这里的异常往外抛，则就不会执行clazz = clazz.getSuperclass(),最后就不会进入到父类中了

            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
