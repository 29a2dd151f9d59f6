/*
 * Wraps an activity's content view, or any view, in a new FrameLayout and returns a LoadService
 * that switches what that FrameLayout shows. The shared default instance holds no state, so
 * register can be called on it for any number of targets.
 */
package com.zennerel.baselib.views.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennerel.baselib.views.loadsir.callback.Callback;

/**
 * 页面状态管理入口
 */
public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /**
     * 用一个 FrameLayout（load layout）包住目标，状态布局显示在其中
     *
     * @param target Activity（包住其内容视图）或 View（在父布局中替换为 load layout；
     *               没有父布局时由调用者把 getLoadLayout() 加到界面上）
     */
    public LoadService register(Object target, Callback.OnReloadListener listener) {
        View content;
        ViewGroup parent;
        if (target instanceof Activity) {
            // For an activity, the first child of android.R.id.content is wrapped; if the frame
            // has no child, content is null and the load layout is still added to the frame.
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("target must be an Activity or a View: " + target);
        }

        // A view with no parent supplies its own context for the new layout.
        FrameLayout loadLayout = new FrameLayout(parent != null ? parent.getContext() : content.getContext());
        int index = -1;
        if (content != null) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            if (parent != null) {
                // The position in the parent is kept so that the load layout takes the content's
                // slot.
                index = parent.indexOfChild(content);
                parent.removeViewAt(index);
            }
            if (params != null) {
                // The content's layout params move to the load layout, so it is sized and placed
                // as the content was, and the content then fills the load layout.
                loadLayout.setLayoutParams(params);
            }
            loadLayout.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (parent != null) {
            // Falls back to match-parent only when the content had no params or there was no
            // content.
            if (loadLayout.getLayoutParams() == null) {
                loadLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Index -1 appends at the end when there was no content to replace.
            parent.addView(loadLayout, index);
        }
        return new LoadService(loadLayout, content, listener);
    }
}
