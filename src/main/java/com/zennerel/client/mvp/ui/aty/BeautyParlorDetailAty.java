/*
 * Shows a beauty parlor's details for an id passed in the launch intent. It uses the same info
 * layout and load flow as the beautician screen. A new DetailPresenter fetches the parlor, the
 * name and an address-and-phone text are filled, and then the content state is shown; errors show
 * the load-failed state.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;
import com.zennerel.client.mvp.presenter.impl.DetailPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.BpDetailView;

public class BeautyParlorDetailAty extends BaseStateTitleAty implements BpDetailView {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, BeautyParlorDetailAty.class);
        // The extra key "id" is the one loadData reads back.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_info, "门店详情");
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        // Each load reads the id from the intent again and uses a fresh presenter.
        new DetailPresenter().getBpDetail(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void showBpDetail(IBpDetailEntity model) {
        ((TextView) findViewById(R.id.info_TvName)).setText(model.getBpName());
        ((TextView) findViewById(R.id.info_TvText)).setText("地址：" + model.getBpAddress() + "\n电话：" + model.getBpPhone());
        showContent();
    }

    @Override
    public void showBpDetailMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showBpDetailError(String error) {
        // Fetch errors go to the load-failed state, unlike plain messages, which go through
        // showMessage.
        showLoadFailed(error);
    }
}
