package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

public class ServiceDetailAty extends BaseStateTitleAty {

    public static void start(Context context, String serId) {
        Intent intent = new Intent(context, ServiceDetailAty.class);
        intent.putExtra("serId", serId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, "项目详情");
    }

    @Override
    protected void loadData(View v) {
    }
}
