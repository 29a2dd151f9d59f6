/*
 * Loads the bargain order in the "orderId" extra through BargainPresenter. It shows the order's
 * name, prices, the amount already cut, a progress bar and the state. This screen uses only the
 * showBargainOrder callback; the other IBargainView callbacks are empty.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.mvp.presenter.contract.IBargainPresenter;
import com.zennerel.client.mvp.presenter.impl.BargainPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.IBargainView;

import java.text.DecimalFormat;

/**
 * 砍价订单详情：价格、已砍金额及进度、状态
 */
public class BargainOrderDetailAty extends BaseStateTitleAty implements IBargainView {

    /**
     * Created by the field initialiser before onCreate runs; the presenter is given this activity
     * as its view.
     */
    private IBargainPresenter presenter = new BargainPresenter(this);

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, BargainOrderDetailAty.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_bargain_order_detail, "砍价详情");
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        presenter.getBargainOrder(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void showBargainOrder(IBargainOrderListEntity order) {
        // Prices arrive as strings and are parsed for the arithmetic below. The cut is original
        // minus current, so 100 and 64.5 give 35.5. The 0.## pattern shows this as "35.5", and the
        // bar gets (int)(35.5 * 100 / 100) = 35. An original price of 0 or less sets the progress
        // to 0 instead of dividing by it.
        double original = NumberUtils.parseDouble(order.getOriginalPrice());
        double cut = original - NumberUtils.parseDouble(order.getCurrentPrice());
        ((TextView) findViewById(R.id.bargain_order_TvName)).setText(order.getSerName());
        ((TextView) findViewById(R.id.bargain_order_TvPrice)).setText("原价￥" + order.getOriginalPrice()
                + "  现价￥" + order.getCurrentPrice() + "\n已砍￥" + new DecimalFormat("0.##").format(cut));
        ((ProgressBar) findViewById(R.id.bargain_order_PbCut)).setProgress(original > 0 ? (int) (cut * 100 / original) : 0);
        ((TextView) findViewById(R.id.bargain_order_TvState)).setText(order.getStateName());
        // The content is revealed only after every field has been set.
        showContent();
    }

    @Override
    public void showBargainService(IBargainServiceDetailEntity entity) {
    }

    @Override
    public void onBargainStarted(String orderId) {
    }
}
