/*
 * Lets the user pick exactly N sub-services of a package after its order was posted. The package
 * arrives as JSON in the "service" extra and is parsed in onCreate into one checkbox per
 * sub-service, tagged with its id. onClick compares the checked count with getNNumber and only on
 * a match sends the ids through ServiceSelectPresenter. onServicesSubmitted opens payment when the
 * "payAmount" extra is above zero and closes the screen; showError restores content and shows the
 * message.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.mvp.presenter.impl.ServiceSelectPresenter;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.IServiceSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐选项目：从 M 个项目中选 N 个，提交后有待付金额时去支付
 */
public class ServiceSelectAty extends BaseStateTitleAty implements IServiceSelectView, View.OnClickListener {

    private Net_ServiceListEntity service;
    private LinearLayout llList;

    public static void start(Activity activity, String orderId, String payAmount, String serviceJson) {
        activity.startActivity(new Intent(activity, ServiceSelectAty.class).putExtra("orderId", orderId)
                .putExtra("payAmount", payAmount).putExtra("service", serviceJson));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_chose, "选择套餐项目");
        // The JSON is the selectService that ReservationFormAty.onOrderPosted serialized with
        // Gson, read back here as Net_ServiceListEntity.
        service = new Gson().fromJson(getIntent().getStringExtra("service"), Net_ServiceListEntity.class);
        this.<TextView>findViewById(R.id.chose_TvHint).setText(service.getPackageSelectStr());
        llList = findViewById(R.id.chose_LlList);
        for (ISubServiceEntity sub : service.getSusServiceList()) {
            CheckBox box = new CheckBox(this);
            box.setText(sub.getServiceName());
            // The tag holds the sub-service id string that onClick reads back.
            box.setTag(sub.getServiceId());
            llList.addView(box);
        }
        findViewById(R.id.chose_BtnOk).setOnClickListener(this);
    }

    @Override
    protected void loadData(View v) {
        // Nothing to fetch: the list was already built from the intent in onCreate.
        showContent();
    }

    @Override
    public void onClick(View v) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < llList.getChildCount(); i++) {
            if (((CheckBox) llList.getChildAt(i)).isChecked()) {
                ids.add((String) llList.getChildAt(i).getTag());
            }
        }
        // The count must match exactly: with N = 2, checking 1 or 3 boxes shows the package hint
        // again and nothing is sent.
        if (ids.size() != service.getNNumber()) {
            showMessage(service.getPackageSelectStr());
        } else {
            new ServiceSelectPresenter(this).submitServices(getIntent().getStringExtra("orderId"), service.getSerId(), ids);
        }
    }

    @Override
    public void onServicesSubmitted(BaseEntity entity) {
        // payAmount was fixed when the order was posted, e.g. "0" just finishes while "99.00"
        // opens OrderPayAty first.
        if (NumberUtils.parseDouble(getIntent().getStringExtra("payAmount")) > 0) {
            OrderPayAty.start(this, getIntent().getStringExtra("orderId"));
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String msg) {
        showContent();
        showMessage(msg);
    }
}
