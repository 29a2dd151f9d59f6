package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

public class BeautyParlorDetailAty extends BaseStateTitleAty {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, BeautyParlorDetailAty.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, "门店详情");
    }

    @Override
    protected void loadData(View v) {
    }
}
