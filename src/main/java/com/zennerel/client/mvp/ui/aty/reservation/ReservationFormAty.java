package com.zennerel.client.mvp.ui.aty.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;

/**
 * 预约表单
 */
public class ReservationFormAty extends BaseStateTitleAty {

    public static void startForResult(Fragment fragment, String orderId, boolean isBargain, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ReservationFormAty.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isBargain", isBargain);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_detail, "预约");
    }

    @Override
    protected void loadData(View v) {
    }
}
