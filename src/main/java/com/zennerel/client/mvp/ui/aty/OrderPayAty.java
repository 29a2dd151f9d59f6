package com.zennerel.client.mvp.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

/**
 * 订单支付
 */
public class OrderPayAty extends BaseStateTitleAty {

    public static void startForResult(Fragment fragment, String orderId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OrderPayAty.class);
        intent.putExtra("orderId", orderId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, "订单支付");
    }

    @Override
    protected void loadData(View v) {
    }
}
