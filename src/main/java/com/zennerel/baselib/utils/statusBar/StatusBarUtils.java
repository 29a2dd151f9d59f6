/*
 * Pads a view's top by the status bar height, but only when the activity window has the
 * translucent status flag, so that content under a see-through status bar is pushed below it.
 */
package com.zennerel.baselib.utils.statusBar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    public static class Compat {

        /**
         * 状态栏透明时，给 view 的顶部内边距加上状态栏高度，使内容不被状态栏遮住
         */
        public static void fitTop(Activity activity, View view) {
            if (activity == null || view == null) {
                return;
            }
            Window window = activity.getWindow();
            if (window == null || (window.getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
                return;
            }
            // Adds to the existing top padding, so calling this twice on one view pads it twice.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }

        private static int getStatusBarHeight(Activity activity) {
            Resources res = activity.getResources();
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            // Looks up the framework's status_bar_height dimension by name and gives 0 when the
            // resource is not found.
            return id > 0 ? res.getDimensionPixelSize(id) : 0;
        }
    }
}
