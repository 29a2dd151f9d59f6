/*
 * Fills the fragment's two @BindView fields from the inflated layout and clears them again on
 * unbind. It is the Unbinder that ButterKnife.bind returns in LoadSirFrag.setContentView.
 */
package com.zennerel.client.mvp.ui.frag.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

public class BargainOrderListFrag_ViewBinding implements Unbinder {
  private BargainOrderListFrag target;

  @UiThread
  public BargainOrderListFrag_ViewBinding(BargainOrderListFrag target, View source) {
    this.target = target;

    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainOrderListFrag target = this.target;
    // unbind can run only once, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlMain = null;
    target.mRvData = null;
  }
}
