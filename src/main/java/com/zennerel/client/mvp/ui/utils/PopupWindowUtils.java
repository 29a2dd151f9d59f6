package com.zennerel.client.mvp.ui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 底部弹窗
 */
public class PopupWindowUtils {

    private PopupWindowUtils() {
    }

    /**
     * Inflates the layout into a full-width, wrap-height PopupWindow and shows it at the bottom of
     * the anchor's window. The window is returned even when the activity is finishing, so callers
     * can still read its content view, but it is only shown while the activity is alive.
     */
    public static PopupWindow createPopupWindow(Activity activity, @LayoutRes int layoutId, View anchor, boolean focusable) {
        // The layout is inflated with no parent, so its root layout params are dropped and the
        // window's full-width, wrap-height size applies.
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        // A background is needed for an outside tap to dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // Without an anchor the decor view is used. With Gravity.BOTTOM the window is placed in
        // relation to the parent's window, not to the view itself.
        View parent = anchor != null ? anchor : activity.getWindow().getDecorView();
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
        return popupWindow;
    }
}
