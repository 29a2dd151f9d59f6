package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

public class BargainOrderDetailAty extends BaseStateTitleAty {

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, BargainOrderDetailAty.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, "砍价详情");
    }

    @Override
    protected void loadData(View v) {
    }
}
