/*
 * Base fragment whose framework onCreateView stores the inflater, container and context, then
 * calls the onCreateView(Bundle) hook, where a subclass sets its content through setContentView.
 * If the hook sets nothing, a placeholder FrameLayout inside an empty root stands in, and a later
 * setContentView swaps the real view into that root. The view handed back to the framework is the
 * topmost View ancestor of the content, so a wrapper added around the content during the hook is
 * what gets attached.
 */
package com.zennerel.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Fragment基类：子类在 onCreateView(Bundle) 中调用 setContentView 设置内容
 */
public class BaseViewFragment extends Fragment {

    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected Context context;

    private View contentView;
    /** 未设置内容时使用的根布局，之后设置的内容会放进去 */
    private FrameLayout emptyRoot;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        this.context = getContext();
        onCreateView(savedInstanceState);
        // Runs only when the hook set no content; the placeholder sits inside emptyRoot so that a
        // later setContentView has a parent to replace it in.
        if (contentView == null) {
            emptyRoot = new FrameLayout(context);
            contentView = new FrameLayout(context);
            emptyRoot.addView(contentView, matchParent());
        }
        // The content may have been wrapped afterwards (e.g. by LoadSir), so the topmost parent is the root.
        View root = contentView;
        // Climbs while the parent is itself a View and stops at a null or non-View parent.
        while (root.getParent() instanceof View) {
            root = (View) root.getParent();
        }
        return root;
    }

    /**
     * 创建视图，在 inflater、container、context 赋值之后调用
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(View view) {
        contentView = view;
        // emptyRoot is non-null only when onCreateView found no content, so content set during the
        // hook is left where it is; later calls clear the root and add the new view.
        if (emptyRoot != null) {
            emptyRoot.removeAllViews();
            emptyRoot.addView(view, matchParent());
        }
    }

    public void setContentView(@LayoutRes int layoutResID) {
        // Falls back to an inflater from getContext() when called before onCreateView has stored
        // one; container may still be null then, so the layout is inflated without a parent to
        // supply its layout params.
        LayoutInflater li = inflater != null ? inflater : LayoutInflater.from(getContext());
        setContentView(li.inflate(layoutResID, container, false));
    }

    public View getContentView() {
        return contentView;
    }

    public void showToast(String message) {
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
