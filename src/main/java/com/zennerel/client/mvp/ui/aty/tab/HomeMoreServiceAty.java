package com.zennerel.client.mvp.ui.aty.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

/**
 * 首页更多服务
 */
public class HomeMoreServiceAty extends BaseStateTitleAty {

    public static void startOnline(Context context, String title, String industryId) {
        start(context, title, industryId, "online");
    }

    public static void startDirect(Context context, String title, String industryId) {
        start(context, title, industryId, "direct");
    }

    public static void startAll(Context context, String title, String industryId) {
        start(context, title, industryId, "all");
    }

    private static void start(Context context, String title, String industryId, String kind) {
        Intent intent = new Intent(context, HomeMoreServiceAty.class);
        intent.putExtra("title", title);
        intent.putExtra("industryId", industryId);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, getIntent().getStringExtra("title"));
    }

    @Override
    protected void loadData(View v) {
    }
}
