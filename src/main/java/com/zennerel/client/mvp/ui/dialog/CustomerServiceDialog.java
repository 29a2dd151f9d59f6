/*
 * Two-button confirm popup whose view is inflated and wired in the constructor: title, content,
 * and left and right buttons. Callers set texts, colours and an OnButtonClickListener, then call
 * show. A button click only forwards to the listener and does not close the dialog, so closing is
 * up to the caller. Back press and outside touches cannot cancel it. release clears the static
 * last-instance reference along with the activity and the dialog.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;

public class CustomerServiceDialog implements View.OnClickListener {

    /**
     * Holds the most recent instance; each newInstance call replaces it, and only release clears
     * it.
     */
    private static CustomerServiceDialog instance;
    private TextView titleView;
    private TextView leftButton;
    private TextView rightButton;
    private Activity activity;
    private AlertDialog dialog;
    private OnButtonClickListener listener;
    private TextView contentView;

    /**
     * Views are looked up once here, and every setter below writes straight into these references.
     */
    protected CustomerServiceDialog(Activity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_customer, null);
        titleView = view.findViewById(android.support.v4.R.id.title);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        contentView = view.findViewById(R.id.content);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
    }

    public static CustomerServiceDialog newInstance(Activity activity) {
        instance = new CustomerServiceDialog(activity);
        return instance;
    }

    /**
     * The width is set to the dp_270 dimension in pixels once the dialog is shown and its window
     * exists; after release, show does nothing.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_shape_dialog_custom));
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = activity.getResources().getDimensionPixelSize(R.dimen.dp_270);
            window.setAttributes(wl);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * After this, show and dismiss do nothing and isShowing returns false, while the setters still
     * change the now detached views.
     */
    public void release() {
        if (instance != null) {
            instance = null;
        }
        if (activity != null) {
            activity = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                if (listener != null) {
                    listener.onLeftClick();
                }
                break;
            case R.id.btn_right:
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
            default:
                break;
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void setLeftText(String left) {
        leftButton.setText(left);
    }

    public void setLeftTextColor(int textColor) {
        leftButton.setTextColor(textColor);
    }

    public void setRightText(String right) {
        rightButton.setText(right);
    }

    public void setRightTextColor(int textColor) {
        rightButton.setTextColor(textColor);
    }

    public void setListener(OnButtonClickListener l) {
        listener = l;
    }

    /**
     * Setting content also makes the content view visible, whatever visibility it had before.
     */
    public void setContent(String content) {
        contentView.setText(content);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing in this class makes the left button visible again once it is hidden here.
     */
    public void showRightButtonOnly() {
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false both before show and after release, when dialog is null.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }

}
