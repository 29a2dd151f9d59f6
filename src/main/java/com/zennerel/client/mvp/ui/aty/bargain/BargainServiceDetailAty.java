/*
 * Loads the bargain service in the "id" extra through BargainPresenter and fills a long detail
 * page. The page has a banner, prices, a bar for the largest possible cut, gift, project and
 * product lists, three text sections and the comment count. The entity is kept in a field because
 * the rule link in onClick reads from it, so that click needs showBargainService to have run
 * first. Starting a bargain needs a logged-in user; once the presenter reports the new order id,
 * onBargainStarted opens BargainOrderDetailAty. Lists and text sections hide their part when
 * empty, and several parts can be toggled open and closed.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.mvp.presenter.contract.IBargainPresenter;
import com.zennerel.client.mvp.presenter.impl.BargainPresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.view.IBargainView;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 砍价服务详情；视图由 BargainServiceDetailAty_ViewBinding 绑定
 */
public class BargainServiceDetailAty extends BaseStateTitleAty implements IBargainView {

    /**
     * These views are used by showBargainService and onClick without null checks, so they must be
     * bound before either runs.
     */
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

    /**
     * Created by the field initialiser before onCreate runs; the presenter is given this activity
     * as its view.
     */
    private IBargainPresenter presenter = new BargainPresenter(this);
    /**
     * The last loaded detail; null until showBargainService runs, and read when the rule link is
     * clicked.
     */
    private IBargainServiceDetailEntity entity;

    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, BargainServiceDetailAty.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_bargain_service_detail, "砍价详情");
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        // The service id comes from the intent; the answer arrives in showBargainService.
        presenter.getBargainService(getIntent().getStringExtra("id"));
    }

    @Override
    public void showBargainService(IBargainServiceDetailEntity entity) {
        this.entity = entity;
        IServiceListEntity service = entity.getService();
        // The banner gets a single image, the service cover.
        mBanner.setImages(Collections.singletonList(entity.getServiceCover()));
        mTvSerName.setText(entity.getServiceName());
        mTvSerDes.setText(entity.getDesc());
        mTvSerMinPrice.setText("最低价￥" + entity.getMinPrice());
        mTvSerPrice.setText("原价￥" + entity.getOriginalPrice());
        // Strikes through the original price so it reads as replaced by the bargain price.
        ViewUtils.setStrikeThrough(mTvSerPrice);
        mTvSerAmount.setText(entity.getLimitPurchases() + "人砍价成功");
        mAppoiNum.setText("服务时长" + service.getServiceTime() + "分钟");
        mTvReservationCount.setText("已预约" + service.getSerReserveNum() + "人");
        mTvSerExpiry.setText("有效期至" + entity.getExpiry());
        mTvSeekbarOriginalPrice.setText("原价￥" + entity.getOriginalPrice());
        mTvSeekbarReservationPrice.setText("最低￥" + entity.getMinPrice());
        // 进度条：最多可砍掉原价的比例
        double original = NumberUtils.parseDouble(entity.getOriginalPrice());
        ((LinearLayout.LayoutParams) mVBargainProgress.getLayoutParams()).weight =
                original > 0 ? (float) (1 - NumberUtils.parseDouble(entity.getMinPrice()) / original) : 0;
        // The weight set above is 1 - minimum / original. For example, original 200 and minimum 50
        // give 0.75, and an original of 0 or less gives 0. Changing layout params alone does not
        // re-measure the view, so requestLayout is needed for the new weight to show.
        mVBargainProgress.requestLayout();
        mTvServiceSale.setText(service.getActiveUI());
        // The sale row appears only when the service has active text.
        mLlServiceSale.setVisibility(service.hasActiveUI() ? View.VISIBLE : View.GONE);

        // Each list is built as plain strings, one per row, and handed to showRows. A fresh list
        // is made for each one because the adapter keeps the list it is given.
        List<String> rows = new ArrayList<>();
        for (IGiftEntity gift : entity.getGiftList()) {
            rows.add(gift.getGiftsName() + " x" + gift.getGiftsNum());
        }
        showRows(mLlGift, mFlGifg, rows);
        rows = new ArrayList<>();
        for (ISubServiceEntity sub : service.getSusServiceList()) {
            rows.add(sub.getServiceName() + " x" + sub.getUseCount());
        }
        if (rows.isEmpty()) { // 单项服务：项目即其本身
            // For example, a 60-minute service "X" gives the single row "X 60分钟", so the project
            // part is never hidden.
            rows.add(service.getSerName() + " " + service.getServiceTime() + "分钟");
        }
        showRows(llExpandProjectLayout, mFlService, rows);
        rows = new ArrayList<>();
        for (IServiceIncludeProductEntity product : service.getSubProList()) {
            rows.add(product.getProName());
        }
        // The product names fill the included-products part, which is hidden when the service has
        // none.
        showRows(newPackageDetailLlIncludePro, serviceDetailRvIncludePro, rows);

        // Each section is hidden when its text is empty; showHtml escapes the text, so it is shown
        // literally and not read as markup.
        showHtml(mLlFeature, mWvFeatrue, entity.getFeature());
        showHtml(mLlPeopleUser, mWvPeopleUser, entity.getPeopleUser());
        showHtml(mLlNote, mWvNote, entity.getNote());
        mTvMoreComment.setText("共" + service.getCommentNumUI() + "条");
        showContent();
    }

    /** 每行一段文字；没有行时隐藏 part */
    private void showRows(View part, RecyclerView list, List<String> rows) {
        // The adapter is set even when the rows are empty, so a later call with rows only needs to
        // show the part again.
        part.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        // Each call installs a new layout manager and adapter, replacing whatever list was shown
        // before.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        });
    }

    private void showHtml(View part, WebView web, String text) {
        part.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // htmlEncode escapes the markup characters, so the text appears as one literal paragraph;
        // there is no base URL and no history URL.
        web.loadDataWithBaseURL(null, "<p>" + TextUtils.htmlEncode(String.valueOf(text)) + "</p>", "text/html", "utf-8", null);
    }

    @Override
    public void onBargainStarted(String orderId) {
        // Runs when the presenter reports the id of the newly started bargain order.
        BargainOrderDetailAty.start(this, orderId);
    }

    @Override
    public void showBargainOrder(IBargainOrderListEntity order) {
    }

    /**
     * One handler for all the clickable views, chosen by id; ids not listed do nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                // Uses the entity from the last load.
                WebAty.start(this, entity.getRule());
                break;
            case R.id.tv_confirm:
                if (UserHelper.isLogin()) {
                    // Sends the token and the service id from the intent; the new order id comes
                    // back through onBargainStarted.
                    presenter.startBargain(UserHelper.getToken(), getIntent().getStringExtra("id"));
                } else {
                    showMessage("请先登录");
                }
                break;
            case R.id.tv_expand_project_one:
                toggle(mFlService, tvExpandProjectOne, "展开");
                break;
            case R.id.service_detail_TvIncludeProMore:
                toggle(serviceDetailRvIncludePro, TvIncludeProMore, "查看更多");
                break;
            case R.id.iv_expand:
            case R.id.ll_expand_content:
                // Both the arrow and the content row toggle the same explanation part.
                toggle(mLlExplain, mTvExpand, "展开全部");
                break;
            default:
                break;
        }
    }

    /** 展开或收起 part，label 随之显示“收起”或 closed */
    private void toggle(View part, TextView label, String closed) {
        // Any state other than VISIBLE, such as GONE or INVISIBLE, counts as closed, so the first
        // toggle of a hidden part opens it and sets the label to "收起".
        boolean open = part.getVisibility() != View.VISIBLE;
        part.setVisibility(open ? View.VISIBLE : View.GONE);
        label.setText(open ? "收起" : closed);
    }
}
