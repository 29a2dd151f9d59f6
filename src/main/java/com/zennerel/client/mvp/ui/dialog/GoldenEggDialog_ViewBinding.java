/*
 * Binds GoldenEggDialog's views when ButterKnife.bind is called. It finds each required view by id
 * in the inflated layout, casts it and stores it into the dialog's fields, and routes clicks on
 * the two image views to onViewClick. It keeps those two views so that unbind can detach their
 * click listeners and clear the dialog's fields.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.jlfhz.R;

public class GoldenEggDialog_ViewBinding implements Unbinder {
  private GoldenEggDialog target;

  private View largePopupView;
  private View largePopupCloseView;

  @UiThread
  public GoldenEggDialog_ViewBinding(GoldenEggDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.popUp_IvLargePopup, "field 'mIvLargePopup' and method 'onViewClick'");
    target.mIvLargePopup = Utils.castView(view, R.id.popUp_IvLargePopup, "field 'mIvLargePopup'", ImageView.class);
    largePopupView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.popUp_IvLargePopupClose, "field 'mIvLargePopupClose' and method 'onViewClick'");
    target.mIvLargePopupClose = Utils.castView(view, R.id.popUp_IvLargePopupClose, "field 'mIvLargePopupClose'", ImageView.class);
    largePopupCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The container view is only stored and gets no click handling.
    target.mVClLargePopup = Utils.findRequiredView(source, R.id.popUp_ClLargePopup, "field 'mVClLargePopup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldenEggDialog target = this.target;
    // unbind may run only once: a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLargePopup = null;
    target.mIvLargePopupClose = null;
    target.mVClLargePopup = null;

    largePopupView.setOnClickListener(null);
    largePopupView = null;
    largePopupCloseView.setOnClickListener(null);
    largePopupCloseView = null;
  }
}
