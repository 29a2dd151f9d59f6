/*
 * Shows every service for the user's city as a checkbox list, pre-checking those already in the
 * "services" extra, and returns the checked ones as "respService". loadData fetches the city's
 * services through ChosePresenter; showList turns each into a CheckBox whose tag is the entry to
 * return. onClick collects the tags of checked boxes and finishes with RESULT_OK.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.mvp.presenter.impl.ChosePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.view.IChoseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选项目：已选的项目默认勾选并保留其数量
 */
public class ServiceMultiChoseDirectAty extends BaseStateTitleAty implements IChoseView<AppServiceEntity>, View.OnClickListener {

    private LinearLayout llList;

    /**
     * The passed list decides which boxes start checked and which entries are returned for them.
     */
    public static void startForResult(Activity activity, ArrayList<AppServiceEntity> services, String choseArg, String choseExtra, int requestCode) {
        Intent intent = new Intent(activity, ServiceMultiChoseDirectAty.class);
        intent.putExtra("services", services);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_chose, "选择项目");
        llList = findViewById(R.id.chose_LlList);
        findViewById(R.id.chose_BtnOk).setOnClickListener(this);
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        new ChosePresenter(this).loadServices(UserHelper.getCityId());
    }

    @Override
    public void showList(List<AppServiceEntity> list) {
        showContent();
        List<AppServiceEntity> chosen = (List<AppServiceEntity>) getIntent().getSerializableExtra("services");
        for (AppServiceEntity service : list) {
            CheckBox box = new CheckBox(this);
            box.setText(service.getSerName() + "  ￥" + service.getSellingPrice());
            box.setTag(service);
            // On a serId match the tag is swapped to the caller's entry, so its quantity and other
            // fields survive the round trip; unmatched boxes keep the fresh entry from the server.
            for (AppServiceEntity old : chosen) {
                if (old.getSerId().equals(service.getSerId())) {
                    box.setChecked(true);
                    box.setTag(old);
                }
            }
            llList.addView(box);
        }
    }

    @Override
    public void onClick(View v) {
        // Result order follows the box order, i.e. the server list, not the previous selection;
        // checking nothing returns an empty list with RESULT_OK rather than a cancel.
        ArrayList<AppServiceEntity> services = new ArrayList<>();
        for (int i = 0; i < llList.getChildCount(); i++) {
            if (((CheckBox) llList.getChildAt(i)).isChecked()) {
                services.add((AppServiceEntity) llList.getChildAt(i).getTag());
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("respService", services));
        finish();
    }
}
