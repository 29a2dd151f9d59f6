package com.zennerel.client.mvp.ui.aty.reservation;

import android.content.Context;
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

    /**
     * 直购预约：serId 为空时不带项目
     */
    public static void startDirect(Context context, String serId) {
        context.startActivity(new Intent(context, ReservationFormAty.class).putExtra("serId", serId));
    }

    /**
     * 拼团预约：cppId 为选中的拼团人数
     */
    public static void startCollage(Context context, String serId, String cppId) {
        context.startActivity(new Intent(context, ReservationFormAty.class).putExtra("serId", serId).putExtra("cppId", cppId));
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
