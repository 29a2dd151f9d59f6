package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

public class MyBargainAty extends BaseStateTitleAty {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyBargainAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, "我的砍价");
    }

    @Override
    protected void loadData(View v) {
    }
}
