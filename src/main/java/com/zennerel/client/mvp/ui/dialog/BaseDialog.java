/*
 * Base class for the app's AlertDialog popups. A subclass supplies its content view through
 * createView, and attachActivity builds a dialog from that view that cannot be cancelled. The
 * dialog's show and dismiss events are routed to the onDialogShow and onDialogDismiss hooks.
 * attachActivity must run before show2 or dismiss, because both do nothing while the dialog is
 * null. release drops the activity and the dialog.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zennerel.android.jlfhz.R;

public abstract class BaseDialog implements DialogViewCreator {
    /**
     * Public so that subclasses and their click handlers can reach the host activity; it is null
     * after release.
     */
    public Activity activity;
    private AlertDialog dialog;
    private BaseDialog listener;
    private AlertDialog.Builder builder;

    /**
     * Builds the builder and the dialog at once, and createView runs inside this call, so any
     * subclass state that createView reads must be set first.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        if (listener == null) {
            builder = new AlertDialog.Builder(this.activity);
            createDialog();
        }
    }

    private void createDialog() {
        View view = createView(activity);
        builder.setView(view);
        dialog = builder.create();
        // Back press and outside touches do not close the dialog, so only dismiss, release or a
        // subclass's own buttons end it.
        dialog.setCancelable(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                onDialogShow();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onDialogDismiss();
            }
        });
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * The background and the dp_300 width in pixels are applied after show(), when the window
     * exists; a null window skips styling but the dialog still shows.
     */
    public void show2() {
        if (dialog != null) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_shape_dialog_custom));
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = activity.getResources().getDimensionPixelSize(R.dimen.dp_300);
                window.setAttributes(lp);
            }
        }
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The activity is cleared before the dialog is dismissed, so by the time the dismiss hook
     * runs, activity is already null.
     */
    public void release() {
        if (listener != null) {
            listener = null;
        }
        if (activity != null) {
            activity = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 回调方法
     */
    public abstract void onDialogShow();
    public abstract void onDialogDismiss();
}
