/*
 * Shows the service given in the "serId" extra, fetched through DetailPresenter, and lets the user
 * book it through ReservationFormAty with the same id. The presenter answers in one of two ways.
 * It either passes the service and its gifts to showServiceDetail, which fills the text rows and
 * then reveals the content, or passes an error string that is shown as the load-failed state. Text
 * rows with no content are hidden by setText, so the layout closes up around them.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.mvp.presenter.impl.DetailPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.view.ServiceDetailView;

import java.util.List;

public class ServiceDetailAty extends BaseStateTitleAty implements ServiceDetailView {

    public static void start(Context context, String serId) {
        Intent intent = new Intent(context, ServiceDetailAty.class);
        intent.putExtra("serId", serId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_service_detail, "项目详情");
        findViewById(R.id.service_detail_BtnReserve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The booking form receives only the service id.
                ReservationFormAty.startDirect(ServiceDetailAty.this, getIntent().getStringExtra("serId"));
            }
        });
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        // This activity is passed as the view, so the result arrives in the two callbacks below.
        new DetailPresenter().getServiceDetail(getIntent().getStringExtra("serId"), this);
    }

    @Override
    public void showServiceDetail(IServiceListEntity model, List<IGiftEntity> gifts) {
        ((ImageView) findViewById(R.id.service_detail_IvTag)).setImageResource(model.getTagDrawable());
        setText(R.id.service_detail_TvName, model.getSerName());
        setText(R.id.service_detail_TvPrice, "￥" + model.getSellingPrice() + "  原价￥" + model.getMarketPrice());
        // Passing null when there is no activity text hides the tag row instead of showing an
        // empty one.
        setText(R.id.service_detail_TvTags, model.hasActiveUI() ? model.getActiveUI() : null);
        setText(R.id.service_detail_TvCount, "已预约" + model.getSerReserveNum() + "  评论" + model.getCommentNumUI());
        StringBuilder items = new StringBuilder();
        for (IGiftEntity gift : gifts) {
            // Each gift and each included sub-service adds one line that starts with a newline.
            // For example, gift "A" x1 and sub-service "B" x2 give "\n赠品：A x1\n包含：B x2". trim
            // removes the leading newline, and with no entries the empty result hides the row.
            items.append("\n赠品：").append(gift.getGiftsName()).append(" x").append(gift.getGiftsNum());
        }
        for (ISubServiceEntity sub : model.getSusServiceList()) {
            items.append("\n包含：").append(sub.getServiceName()).append(" x").append(sub.getUseCount());
        }
        setText(R.id.service_detail_TvItems, items.toString().trim());
        // The content is revealed only after every field has been filled.
        showContent();
    }

    @Override
    public void showServiceDetailError(String error) {
        showLoadFailed(error);
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        // Null or empty text sets GONE, so the view takes no space; any other text makes it
        // visible again.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
