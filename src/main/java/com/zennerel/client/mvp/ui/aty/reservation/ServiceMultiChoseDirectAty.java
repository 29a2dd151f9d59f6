package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

import java.util.ArrayList;

public class ServiceMultiChoseDirectAty extends BaseStateTitleAty {

    public static void startForResult(Activity activity, ArrayList<AppServiceEntity> services, String choseArg, String choseExtra, int requestCode) {
        Intent intent = new Intent(activity, ServiceMultiChoseDirectAty.class);
        intent.putExtra("services", services);
        intent.putExtra("choseArg", choseArg);
        intent.putExtra("choseExtra", choseExtra);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, "选择项目");
    }

    @Override
    protected void loadData(View v) {
    }
}
