/*
 * Lists the beauticians of the store in the "bpId" extra and returns the chosen one to the caller.
 * Rows are built with BeautyParlorChoseAty.addRow. A tap sets RESULT_OK with "respBtId" and
 * "respBtName" and closes the screen, with no confirm button.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;
import com.zennerel.client.mvp.presenter.impl.ChosePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.IChoseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择技师：所选门店的技师
 */
public class BeauticianChoseAty extends BaseStateTitleAty implements IChoseView<IBtcDetailEntity> {

    public static void startWithServices(Activity activity, ArrayList<AppServiceEntity> services, String bpId, String btId, String choseArg, String choseExtra, int requestCode) {
        Intent intent = new Intent(activity, BeauticianChoseAty.class);
        intent.putExtra("bpId", bpId);
        // The caller receives the choice in onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_chose, "选择技师");
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        // The store id comes from the intent; the list arrives in showList.
        new ChosePresenter(this).loadBeauticians(getIntent().getStringExtra("bpId"));
    }

    @Override
    public void showList(List<IBtcDetailEntity> list) {
        // The content is revealed first, so an empty list shows a page with no rows.
        showContent();
        for (IBtcDetailEntity bt : list) {
            // Each row shows the name and score. Its result intent is built now, so a tap returns
            // the values from this load.
            BeautyParlorChoseAty.addRow(this, bt.getBtName() + "  评分 " + bt.getScore(), new Intent()
                    .putExtra("respBtId", bt.getBtId())
                    .putExtra("respBtName", bt.getBtName()));
        }
    }
}
