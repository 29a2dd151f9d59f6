/*
 * Binds the views of a bargain service detail screen to fields of BargainServiceDetailAty and
 * routes clicks from seven of them to its single onClick method. The constructor looks each view
 * up by id in source, casting it where the field has a specific type. Every clickable view is also
 * kept in a field here so that unbind can later remove its listener. unbind undoes the constructor
 * and may run only once: it clears every field it set on the target and detaches each listener.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

/**
 * Holds the target from construction until unbind; a null value marks the binding as already
 * cleared.
 */
public class BargainServiceDetailAty_ViewBinding implements Unbinder {
  private BargainServiceDetailAty target;

  /**
   * These views are kept only so unbind can remove their listeners; views that take no listener
   * are stored on the target alone.
   */
  private View ivExpandView;
  private View confirmView;
  private View ruleView;
  private View moreCommentView;
  private View expandProjectOneView;
  private View includeProMoreView;
  private View expandContentView;

  @UiThread
  public BargainServiceDetailAty_ViewBinding(final BargainServiceDetailAty target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it holds the untyped lookup,
    // which is cast for the field and then given the listener.
    View view;
    // findRequiredView throws, quoting the description string, when the id is missing from source,
    // so a layout without one of these ids fails here instead of leaving a null field. This field
    // keeps the plain View type, so no cast is done.
    target.mVBargainProgress = Utils.findRequiredView(source, R.id.V_Ser_Bargain_Progress, "field 'mVBargainProgress'");
    target.mTvReservationCount = Utils.findRequiredViewAsType(source, R.id.tv_reservation_count, "field 'mTvReservationCount'", TextView.class);
    target.mLlexpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'mLlexpand'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports both bindings
    // it would have served.
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'mIvexpand' and method 'onClick'");
    // castView throws at once if the found view is not an ImageView, instead of failing later on
    // first use.
    target.mIvexpand = Utils.castView(view, R.id.iv_expand, "field 'mIvexpand'", ImageView.class);
    ivExpandView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts after a click has
    // run, so a fast double tap reaches onClick once. All seven listeners call the same
    // target.onClick, which has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The banner is found under the item_home_banner id, so this screen's layout must carry a
    // ConvenientBanner with that id.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.item_home_banner_CbMain, "field 'mBanner'", ConvenientBanner.class);
    target.mAppoiNum = Utils.findRequiredViewAsType(source, R.id.tv_appoi_num, "field 'mAppoiNum'", TextView.class);
    target.mTvSerName = Utils.findRequiredViewAsType(source, R.id.tv_ser_name, "field 'mTvSerName'", TextView.class);
    target.mTvSerDes = Utils.findRequiredViewAsType(source, R.id.tv_ser_des, "field 'mTvSerDes'", TextView.class);
    target.mTvSerAmount = Utils.findRequiredViewAsType(source, R.id.tv_ser_amount, "field 'mTvSerAmount'", TextView.class);
    target.mTvSerPrice = Utils.findRequiredViewAsType(source, R.id.tv_ser_price, "field 'mTvSerPrice'", TextView.class);
    target.mTvSerMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_ser_min_price, "field 'mTvSerMinPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRules' and method 'onClick'");
    target.mTvRules = Utils.castView(view, R.id.tv_rule, "field 'mTvRules'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlFeature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'mLlFeature'", LinearLayout.class);
    target.mLlExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'mLlExplain'", LinearLayout.class);
    target.mLlPack = Utils.findRequiredViewAsType(source, R.id.ll_pack, "field 'mLlPack'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'mTvMoreComment' and method 'onClick'");
    target.mTvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'mTvMoreComment'", TextView.class);
    moreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvSerExpiry = Utils.findRequiredViewAsType(source, R.id.tv_ser_expiry, "field 'mTvSerExpiry'", TextView.class);
    target.mLlGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'mLlGift'", LinearLayout.class);
    // findRequiredViewAsType requires fl_gif to be an ExRecyclerView, as fl_service is below; any
    // other view type makes the cast fail here.
    target.mFlGifg = Utils.findRequiredViewAsType(source, R.id.fl_gif, "field 'mFlGifg'", ExRecyclerView.class);
    target.mLlServiceSale = Utils.findRequiredViewAsType(source, R.id.ll_serviceSale, "field 'mLlServiceSale'", LinearLayout.class);
    target.mTvServiceSale = Utils.findRequiredViewAsType(source, R.id.tv_serviceSale, "field 'mTvServiceSale'", TextView.class);
    target.mWvFeatrue = Utils.findRequiredViewAsType(source, R.id.wv_feature, "field 'mWvFeatrue'", WebView.class);
    target.mLlPeopleUser = Utils.findRequiredViewAsType(source, R.id.ll_peopleUser, "field 'mLlPeopleUser'", LinearLayout.class);
    target.mWvPeopleUser = Utils.findRequiredViewAsType(source, R.id.wv_peopleUser, "field 'mWvPeopleUser'", WebView.class);
    target.mLlNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'mLlNote'", LinearLayout.class);
    target.mWvNote = Utils.findRequiredViewAsType(source, R.id.wv_note, "field 'mWvNote'", WebView.class);
    target.mScvMain = Utils.findRequiredViewAsType(source, R.id.scv_main, "field 'mScvMain'", ScrollView.class);
    target.mFlService = Utils.findRequiredViewAsType(source, R.id.fl_service, "field 'mFlService'", ExRecyclerView.class);
    // Only mRvComment is typed as a plain RecyclerView; the other lists bound here require
    // ExRecyclerView.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.RvComment, "field 'mRvComment'", RecyclerView.class);
    target.mTvSeekbarOriginalPrice = Utils.findRequiredViewAsType(source, R.id.seekbar_original_price, "field 'mTvSeekbarOriginalPrice'", TextView.class);
    target.mTvSeekbarReservationPrice = Utils.findRequiredViewAsType(source, R.id.seekbar_reservation_price, "field 'mTvSeekbarReservationPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expand_project_one, "field 'tvExpandProjectOne' and method 'onClick'");
    target.tvExpandProjectOne = Utils.castView(view, R.id.tv_expand_project_one, "field 'tvExpandProjectOne'", TextView.class);
    expandProjectOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llExpandProjectLayout = Utils.findRequiredViewAsType(source, R.id.ll_expand_project_layout, "field 'llExpandProjectLayout'", LinearLayout.class);
    target.serviceDetailTvContainProTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_TvContainProTitle, "field 'serviceDetailTvContainProTitle'", TextView.class);
    target.serviceDetailRvIncludePro = Utils.findRequiredViewAsType(source, R.id.service_detail_RvIncludePro, "field 'serviceDetailRvIncludePro'", ExRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.service_detail_TvIncludeProMore, "field 'TvIncludeProMore' and method 'onClick'");
    target.TvIncludeProMore = Utils.castView(view, R.id.service_detail_TvIncludeProMore, "field 'TvIncludeProMore'", TextView.class);
    includeProMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.serviceDetailLlIncludeProMore = Utils.findRequiredViewAsType(source, R.id.service_detail_LlIncludeProMore, "field 'serviceDetailLlIncludeProMore'", LinearLayout.class);
    target.newPackageDetailLlIncludePro = Utils.findRequiredViewAsType(source, R.id.new_package_detail_LlIncludePro, "field 'newPackageDetailLlIncludePro'", LinearLayout.class);
    target.serviceDetailTvContainIncludeTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_TvContainIncludeTitle, "field 'serviceDetailTvContainIncludeTitle'", TextView.class);
    // ll_expand_content has no field on the target and is looked up only to attach the listener,
    // so its description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_expand_content, "method 'onClick'");
    expandContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainServiceDetailAty target = this.target;
    // The target is read into a local and checked before anything is cleared, so a second call
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // target even if a later line throws.
    this.target = null;

    // Every field the constructor assigned is nulled, so the target holds no views after unbind; a
    // field added to the constructor needs a matching line here.
    target.mVBargainProgress = null;
    target.mTvReservationCount = null;
    target.mLlexpand = null;
    target.mIvexpand = null;
    target.mTvExpand = null;
    target.mTvConfirm = null;
    target.mBanner = null;
    target.mAppoiNum = null;
    target.mTvSerName = null;
    target.mTvSerDes = null;
    target.mTvSerAmount = null;
    target.mTvSerPrice = null;
    target.mTvSerMinPrice = null;
    target.mTvRules = null;
    target.mLlFeature = null;
    target.mLlExplain = null;
    target.mLlPack = null;
    target.mLlProcess = null;
    target.mLlComment = null;
    target.mTvMoreComment = null;
    target.mTvSerExpiry = null;
    target.mLlGift = null;
    target.mFlGifg = null;
    target.mLlServiceSale = null;
    target.mTvServiceSale = null;
    target.mWvFeatrue = null;
    target.mLlPeopleUser = null;
    target.mWvPeopleUser = null;
    target.mLlNote = null;
    target.mWvNote = null;
    target.mScvMain = null;
    target.mFlService = null;
    target.mRvComment = null;
    target.mTvSeekbarOriginalPrice = null;
    target.mTvSeekbarReservationPrice = null;
    target.tvExpandProjectOne = null;
    target.llExpandProjectLayout = null;
    target.serviceDetailTvContainProTitle = null;
    target.serviceDetailRvIncludePro = null;
    target.TvIncludeProMore = null;
    target.serviceDetailLlIncludeProMore = null;
    target.newPackageDetailLlIncludePro = null;
    target.serviceDetailTvContainIncludeTitle = null;

    // The anonymous listeners capture target, so removing them cuts each view's link back to it
    // before the stored view is dropped.
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    moreCommentView.setOnClickListener(null);
    moreCommentView = null;
    expandProjectOneView.setOnClickListener(null);
    expandProjectOneView = null;
    includeProMoreView.setOnClickListener(null);
    includeProMoreView = null;
    expandContentView.setOnClickListener(null);
    expandContentView = null;
  }
}
