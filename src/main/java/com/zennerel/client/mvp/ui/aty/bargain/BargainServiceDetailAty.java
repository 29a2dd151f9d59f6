package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

/**
 * 砍价服务详情；视图由 BargainServiceDetailAty_ViewBinding 绑定
 */
public class BargainServiceDetailAty extends BaseStateTitleAty {

    View mVBargainProgress;
    TextView mTvReservationCount;
    LinearLayout mLlexpand;
    ImageView mIvexpand;
    TextView mTvExpand;
    TextView mTvConfirm;
    ConvenientBanner mBanner;
    TextView mAppoiNum;
    TextView mTvSerName;
    TextView mTvSerDes;
    TextView mTvSerAmount;
    TextView mTvSerPrice;
    TextView mTvSerMinPrice;
    TextView mTvRules;
    LinearLayout mLlFeature;
    LinearLayout mLlExplain;
    LinearLayout mLlPack;
    LinearLayout mLlProcess;
    LinearLayout mLlComment;
    TextView mTvMoreComment;
    TextView mTvSerExpiry;
    LinearLayout mLlGift;
    ExRecyclerView mFlGifg;
    LinearLayout mLlServiceSale;
    TextView mTvServiceSale;
    WebView mWvFeatrue;
    LinearLayout mLlPeopleUser;
    WebView mWvPeopleUser;
    LinearLayout mLlNote;
    WebView mWvNote;
    ScrollView mScvMain;
    ExRecyclerView mFlService;
    RecyclerView mRvComment;
    TextView mTvSeekbarOriginalPrice;
    TextView mTvSeekbarReservationPrice;
    TextView tvExpandProjectOne;
    LinearLayout llExpandProjectLayout;
    TextView serviceDetailTvContainProTitle;
    ExRecyclerView serviceDetailRvIncludePro;
    TextView TvIncludeProMore;
    LinearLayout serviceDetailLlIncludeProMore;
    LinearLayout newPackageDetailLlIncludePro;
    TextView serviceDetailTvContainIncludeTitle;

    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, BargainServiceDetailAty.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_bargain_service_detail, "砍价详情");
    }

    @Override
    protected void loadData(View v) {
    }

    void onClick(View view) {
    }
}
