/*
 * Shows a beautician's details for an id passed in the launch intent. The activity uses the shared
 * info layout with a title and starts loading in onCreate through onReload. loadData asks a new
 * DetailPresenter for the details, with this activity as the view. The result fills a name field
 * and one multi-line text, then switches to the content state; errors switch to the load-failed
 * state.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;
import com.zennerel.client.mvp.presenter.impl.DetailPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.BtcDetailView;

public class BeauticianDetailAty extends BaseStateTitleAty implements BtcDetailView {

    public static void start(Context context, String id) {
        // The extra key "id" must match the one read in loadData.
        Intent intent = new Intent(context, BeauticianDetailAty.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_info, "技师详情");
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        // A new presenter per load; the id comes from the launch intent each time, so a reload
        // asks for the same beautician.
        new DetailPresenter().getBtcDetail(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void showBtcDetail(IBtcDetailEntity model) {
        ((TextView) findViewById(R.id.info_TvName)).setText(model.getBtName());
        ((TextView) findViewById(R.id.info_TvText)).setText("品牌：" + model.getAppBrand()
                + "\n评分：" + model.getScore() + "\n已预约：" + model.getReserveNum() + "单");
        // The content state is shown only after both fields are filled.
        showContent();
    }

    @Override
    public void showBtcDetailMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showBtcDetailError(String error) {
        // A fetch error moves the screen to the load-failed state rather than just showing a
        // message.
        showLoadFailed(error);
    }
}
