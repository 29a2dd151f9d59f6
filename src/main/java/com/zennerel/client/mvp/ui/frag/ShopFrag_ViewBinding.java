/*
 * Binds ShopFrag's WebView and parent-view fields to the views with matching ids in the given
 * root, and clears them again on unbind. ButterKnife creates this with the fragment and its root
 * view.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.jlfhz.R;

public class ShopFrag_ViewBinding implements Unbinder {
  private ShopFrag target;

  @UiThread
  public ShopFrag_ViewBinding(ShopFrag target, View source) {
    this.target = target;

    // findRequiredView throws if source lacks the id, so the layout must contain both shop_WvWeb
    // and shop_RlParent.
    target.mWvWeb = Utils.findRequiredViewAsType(source, R.id.shop_WvWeb, "field 'mWvWeb'", WebView.class);
    target.RlParent = Utils.findRequiredView(source, R.id.shop_RlParent, "field 'RlParent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFrag target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvWeb = null;
    target.RlParent = null;
  }
}
