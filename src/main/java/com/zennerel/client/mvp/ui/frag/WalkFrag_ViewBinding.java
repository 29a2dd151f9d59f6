/*
 * Binds WalkFrag's WebView field to the view with id walk_WVweb in the given root, and clears it
 * on unbind.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.jlfhz.R;

public class WalkFrag_ViewBinding implements Unbinder {
  private WalkFrag target;

  @UiThread
  public WalkFrag_ViewBinding(WalkFrag target, View source) {
    this.target = target;

    // Throws if source lacks walk_WVweb, so the layout must contain it.
    target.mWalkWVweb = Utils.findRequiredViewAsType(source, R.id.walk_WVweb, "field 'mWalkWVweb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkFrag target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkWVweb = null;
  }
}
