/*
 * Collects a reservation (chosen services, a parlor, a beautician, plus the user's name and phone)
 * and submits it as an order. The launch extras pick the mode: "isBargain" with "orderId" loads a
 * bargain order, "serId" loads one service ("cppId" adds group-buy), and no serId starts with an
 * empty list. loadData asks ChosePresenter for the starting services. Its reply in showList
 * creates the OrderPresenter, which then drives the pickers, validation and submission and calls
 * back the view methods here. onOrderPosted routes on to package selection or payment, then closes
 * the form with RESULT_OK.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.presenter.impl.ChosePresenter;
import com.zennerel.client.mvp.presenter.impl.OrderPresenter;
import com.zennerel.client.mvp.ui.adapter.SelectedServiceAdapter;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.IChoseView;
import com.zennerel.client.mvp.ui.view.IOrderView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 预约表单
 */
public class ReservationFormAty extends BaseStateTitleAty implements IOrderView, IChoseView<AppServiceEntity>, View.OnClickListener {

    private OrderPresenter presenter;

    /**
     * Bargain entry point: the calling fragment receives the result, which onOrderPosted sets to
     * RESULT_OK once an order has been posted.
     */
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
        initWithTitle(R.layout.activity_reservation_form, "预约");
        this.<RecyclerView>findViewById(R.id.reservation_RvServices).setLayoutManager(new LinearLayoutManager(this));
        // All four views share onClick; the submit button is handled by its default branch, so any
        // other id wired here would also submit.
        for (int id : new int[]{R.id.reservation_TvService, R.id.reservation_TvParlor, R.id.reservation_TvBeautician, R.id.reservation_BtnSubmit}) {
            findViewById(id).setOnClickListener(this);
        }
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        String serId = getIntent().getStringExtra("serId");
        // Bargain mode takes precedence: when isBargain is true the serId and cppId extras are not
        // consulted for loading.
        if (isBargain()) {
            new ChosePresenter(this).loadBargainOrder(getIntent().getStringExtra("orderId"));
        } else if (StringUtils.isEmpty(serId)) {
            // With no serId (for example startDirect(context, null) from the mine menu) there is
            // nothing to fetch, so an empty list goes straight to showList and the user picks
            // services later.
            showList(new ArrayList<AppServiceEntity>());
        } else {
            new ChosePresenter(this).loadService(serId, getIntent().getStringExtra("cppId"));
        }
    }

    @Override
    public void showList(List<AppServiceEntity> list) {
        showContent();
        // The click handler and onActivityResult both go through this presenter, which is created
        // only here, once the starting list arrives; it gets its own copy of the list.
        presenter = new OrderPresenter(this, new ArrayList<>(list));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reservation_TvService:
                presenter.openMultiServiceChose();
                break;
            case R.id.reservation_TvParlor:
                presenter.openBeautyParlorChose();
                break;
            case R.id.reservation_TvBeautician:
                presenter.openBeauticianChose();
                break;
            default:
                // Submission happens only after the presenter's own validation passes, and the
                // service type it submits also comes from the presenter.
                if (presenter.validateInput()) {
                    presenter.submitOrder(presenter.getServiceType());
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the service, parlor and beautician pickers that the presenter opened are
        // handed back to it so it can update its selection.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    private TextView text(int id) {
        return findViewById(id);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean isBargain() {
        return getIntent().getBooleanExtra("isBargain", false);
    }

    @Override
    public boolean isCollage() {
        // Group-buy mode is just the presence of a cppId extra, which only startCollage sets; an
        // empty string still counts as group-buy.
        return getIntent().getStringExtra("cppId") != null;
    }

    @Override
    public void setLocked(boolean locked) {
        // Locking hides the service picker row so the service set cannot be changed from this
        // form.
        text(R.id.reservation_TvService).setVisibility(locked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSummary(int count, String summary, SelectedServiceAdapter adapter) {
        this.<RecyclerView>findViewById(R.id.reservation_RvServices).swapAdapter(adapter, false);
        text(R.id.reservation_TvSummary).setText(summary);
    }

    @Override
    public void showServiceIds(String flag, List<String> serIds) {
        // Only flag "2" shows the service list and its summary; any other flag, including null,
        // hides both.
        int visibility = "2".equals(flag) ? View.VISIBLE : View.GONE;
        findViewById(R.id.reservation_RvServices).setVisibility(visibility);
        text(R.id.reservation_TvSummary).setVisibility(visibility);
    }

    @Override
    public void showBeautyParlor(String name, String address) {
        // Name and address go on two lines, e.g. "Shop A" and "Road 1" become "Shop A\nRoad 1".
        text(R.id.reservation_TvParlor).setText(name + "\n" + address);
    }

    @Override
    public void clearBeautyParlorView() {
        text(R.id.reservation_TvParlor).setText("选择门店");
    }

    @Override
    public void showBeautician(String name) {
        text(R.id.reservation_TvBeautician).setText(name);
    }

    @Override
    public void clearBeauticianView() {
        text(R.id.reservation_TvBeautician).setText("选择技师");
    }

    @Override
    public String getChoseArg() {
        return null;
    }

    @Override
    public String getChoseExtra() {
        return null;
    }

    @Override
    public void showToast(int resId) {
        showMessage(getString(resId));
    }

    /**
     * 砍价预约时为砍价订单号，否则为空
     */
    @Override
    public String getOrderType() {
        // Non-bargain orders send an empty string here rather than null.
        return isBargain() ? getIntent().getStringExtra("orderId") : "";
    }

    @Override
    public String getUserName() {
        return text(R.id.reservation_EtName).getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return text(R.id.reservation_EtPhone).getText().toString().trim();
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void dismissLoadingDialog() {
        // Ending the loading dialog means switching the page back to its content state.
        showContent();
    }

    /**
     * 需选套餐项目时先去选择，有待付金额时去支付；表单随即关闭
     */
    @Override
    public void onOrderPosted(Net_PostOrderEntity entity) {
        // The package check comes first: an order whose service needs N chosen from M opens
        // ServiceSelectAty, which checks the pay amount itself after the choice, so payment is not
        // opened here in that case. Otherwise payment opens only when payAmount parses above 0, so
        // "0.00" skips it.
        if (entity.getSelectService() != null && entity.getSelectService().isMSelectN()) {
            ServiceSelectAty.start(this, entity.getOrderId(), entity.getPayAmount(), new Gson().toJson(entity.getSelectService()));
        } else if (NumberUtils.parseDouble(entity.getPayAmount()) > 0) {
            OrderPayAty.start(this, entity.getOrderId());
        }
        // The result is set even when neither screen opens, so a fragment that used startForResult
        // sees RESULT_OK after every successful post.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public Collection<? extends AppServiceEntity> getExtraServices() {
        return null;
    }
}
