/*
 * A white horizontal bar built in code: a back text on the left, a title that takes the remaining
 * width, and an invisible copy of the back text on the right. The Builder creates the bar, sets
 * its listener and title and may hide the back text; attach then puts the bar above an Activity's
 * existing content. A back tap goes to onBack, which prefers the listener and otherwise finishes
 * the Activity found by unwrapping the context.
 */
package com.zennerel.client.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.baselib.utils.ScreenUtils;

/**
 * 自定义标题栏：左侧返回按钮，右侧标题
 */
public class TitleBar extends LinearLayout {

    private static final int HEIGHT_DP = 48;

    private TextView backView;
    private TextView titleView;
    /** 在右侧占位，宽度与返回按钮相同，使标题真正居中 */
    private TextView balanceView;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The bar asks for the full width and 48dp height; attach replaces these params with its
        // own of the same height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(), HEIGHT_DP)));

        backView = createBackText(context);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives the title all the space left by the back and balance views,
        // and the gravity centres the text in it.
        addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        // Made by the same method as the back text so both have the same width; INVISIBLE, unlike
        // GONE, keeps that width in layout so the title stays centred.
        balanceView = createBackText(context);
        balanceView.setVisibility(INVISIBLE);
        addView(balanceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private TextView createBackText(Context context) {
        TextView tv = new TextView(context);
        tv.setText("返回");
        tv.setTextColor(Color.DKGRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // getContext() already returns the constructor's context here because super(context) has
        // run.
        tv.setPadding(ScreenUtils.dpToPx(getContext(), 15), 0, ScreenUtils.dpToPx(getContext(), 15), 0);
        return tv;
    }

    /**
     * 有监听时交给监听处理，否则关闭所在的Activity
     */
    private void onBack() {
        if (listener != null) {
            listener.onBackClick();
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Walks down through ContextWrapper base contexts until an Activity turns up; when the chain
     * ends without one it returns null and the back tap does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * 将标题栏放在Activity当前内容的上方：取出android.R.id.content的子View，
     * 与标题栏一起放进竖直的LinearLayout
     */
    public void attach(Activity activity) {
        // Only the first child of the content frame is moved into the wrapper; any further
        // children stay in the frame beneath the wrapper.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View oldContent = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (oldContent != null) {
            content.removeView(oldContent);
        }
        // A bar that already has a parent is detached first, since addView throws for a child that
        // still has one.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }

        LinearLayout wrapper = new LinearLayout(activity);
        wrapper.setOrientation(VERTICAL);
        wrapper.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(), HEIGHT_DP)));
        if (oldContent != null) {
            // Height 0 with weight 1 lets the old content fill all the space below the bar.
            wrapper.addView(oldContent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        content.addView(wrapper, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 返回按钮点击，不为null时代替默认的finish
     */
    public interface OnTitleBarClickListener {
        void onBackClick();
    }

    public enum TitleGravity {
        CENTER
    }

    public static class Builder {
        private Context context;
        private String title;
        private OnTitleBarClickListener listener;
        /**
         * True by default; only setTitle(String, TitleGravity) turns it off.
         */
        private boolean showBack = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Sets the title and the back listener together; a null listener keeps the default finish
         * of the Activity.
         */
        public Builder withTitle(String title, OnTitleBarClickListener listener) {
            this.title = title;
            this.listener = listener;
            return this;
        }

        /**
         * Fragment 内的标题栏：不带返回按钮，标题居中
         */
        public Builder setTitle(String title, TitleGravity gravity) {
            this.title = title;
            showBack = false;
            return this;
        }

        public TitleBar build() {
            TitleBar titleBar = new TitleBar(context);
            titleBar.listener = listener;
            titleBar.setTitle(title);
            // INVISIBLE rather than GONE keeps the back text's width, so with the balance view the
            // title stays centred even without a visible back button.
            titleBar.backView.setVisibility(showBack ? VISIBLE : INVISIBLE);
            return titleBar;
        }

        /**
         * context必须是Activity
         */
        public TitleBar buildAndAttach() {
            TitleBar titleBar = build();
            // The cast throws ClassCastException when the Builder was given a context that is not
            // an Activity.
            titleBar.attach((Activity) context);
            return titleBar;
        }
    }
}
