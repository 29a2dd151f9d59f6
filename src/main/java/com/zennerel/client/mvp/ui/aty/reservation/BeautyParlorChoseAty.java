/*
 * Lists stores for the services in the "services" extra and returns the tapped store's id, name
 * and address to the caller. loadData joins the service ids into one comma-separated string for
 * ChosePresenter.loadParlors, whose answer arrives in showList. The static addRow builds each
 * tappable row and is shared with BeauticianChoseAty, so both pickers return after a single tap in
 * the same way.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;
import com.zennerel.client.mvp.presenter.impl.ChosePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.IChoseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店：只列出提供全部所选项目的门店
 */
public class BeautyParlorChoseAty extends BaseStateTitleAty implements IChoseView<IBpDetailEntity> {

    public static void startForResult(Activity activity, ArrayList<AppServiceEntity> services, String bpId, String choseArg, String choseExtra, int requestCode) {
        Intent intent = new Intent(activity, BeautyParlorChoseAty.class);
        // The ArrayList is put as a Serializable extra and read back in loadData with
        // getSerializableExtra.
        intent.putExtra("services", services);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_chose, "选择门店");
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        StringBuilder serIds = new StringBuilder();
        // startForResult always sets this extra, and the cast expects it to hold AppServiceEntity
        // items.
        for (AppServiceEntity service : (List<AppServiceEntity>) getIntent().getSerializableExtra("services")) {
            // A comma goes only before the second and later ids; for example, ids 3, 7 and 9 give
            // "3,7,9".
            serIds.append(serIds.length() > 0 ? "," : "").append(service.getSerId());
        }
        new ChosePresenter(this).loadParlors(serIds.toString());
    }

    @Override
    public void showList(List<IBpDetailEntity> list) {
        showContent();
        for (final IBpDetailEntity bp : list) {
            // Name and address go on two lines, and the same three values are put into the result
            // intent.
            addRow(this, bp.getBpName() + "\n" + bp.getBpAddress(), new Intent()
                    .putExtra("respBpId", bp.getBpId())
                    .putExtra("respBpName", bp.getBpName())
                    .putExtra("respBpAddress", bp.getBpAddress()));
        }
    }

    /**
     * 加一行（单选，不用确定按钮），点击后带 result 返回
     */
    static void addRow(final Activity activity, String text, final Intent result) {
        // The confirm button is hidden because a single tap on a row already selects; hiding it
        // again on each row changes nothing.
        activity.findViewById(R.id.chose_BtnOk).setVisibility(View.GONE);
        TextView row = new TextView(activity);
        row.setText(text);
        // setPadding takes pixels, so the 24 above and below is not scaled to screen density.
        row.setPadding(0, 24, 0, 24);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen row's intent becomes the result of whichever activity was passed in,
                // then that activity closes.
                activity.setResult(RESULT_OK, result);
                activity.finish();
            }
        });
        ((LinearLayout) activity.findViewById(R.id.chose_LlList)).addView(row);
    }
}
