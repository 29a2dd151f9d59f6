/*
 * Loads the payment summary for the order in the "orderId" extra and lists its payment methods as
 * radio buttons. Pressing pay asks ShopPresenter for payment info. Only the Alipay answer is acted
 * on: its order string goes to AliPayHelper, and the PayCallback results come back to this same
 * activity. A success sets RESULT_OK and finishes, which is the result a caller gets through
 * startForResult; cancel and failure only show a message and keep the screen open. The pay button
 * is disabled between onRequestStart and onRequestEnd.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.baselib.utils.pay.AliPayHelper;
import com.zennerel.baselib.utils.pay.callback.PayCallback;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.mvp.presenter.impl.OrderPayMsgPresenter;
import com.zennerel.client.mvp.presenter.impl.ShopPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.view.IShopView;
import com.zennerel.client.mvp.ui.views.IOrderPayMsgView;

/**
 * 订单支付：显示待付信息，经支付宝支付，成功后带 RESULT_OK 关闭
 */
public class OrderPayAty extends BaseStateTitleAty implements IOrderPayMsgView, IShopView, View.OnClickListener, PayCallback {

    /**
     * Started from a fragment, so the result goes back to that fragment with requestCode.
     */
    public static void startForResult(Fragment fragment, String orderId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OrderPayAty.class);
        intent.putExtra("orderId", orderId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, String orderId) {
        context.startActivity(new Intent(context, OrderPayAty.class).putExtra("orderId", orderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_order_pay, "订单支付");
        findViewById(R.id.order_pay_BtnPay).setOnClickListener(this);
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        // The order id is read from the intent on every call, so a reload asks for the same order.
        new OrderPayMsgPresenter(this).getOrderPayMsg(UserHelper.getToken(), getIntent().getStringExtra("orderId"));
    }

    @Override
    public void showOrderPayMsg(IOrderPayMsgEntity entity) {
        showContent();
        // The remaining time arrives as a string of seconds. For example, "125" gives 125 / 60 = 2
        // and 125 % 60 = 5, which %02d shows as "2分05秒".
        long seconds = NumberUtils.toLong(entity.getOrderPayRemainTime());
        ((TextView) findViewById(R.id.order_pay_TvMsg)).setText(String.format("￥%s\n订单号：%s\n剩余支付时间：%d分%02d秒",
                entity.getOrderPayAmount(), entity.getOrderPayNumber(), seconds / 60, seconds % 60));
        RadioGroup methods = findViewById(R.id.order_pay_RgMethods);
        // Adds one radio button per method and checks it when the server marks it as the default
        // way.
        for (IOrderPayMsgEntity.IPayMethodBean method : entity.getOrderPayMethodList()) {
            RadioButton button = new RadioButton(this);
            button.setText(method.getOrderPayMethodName());
            button.setChecked(method.isDefaultPayWay());
            methods.addView(button);
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failure to load the summary replaces the content with the base class's load-failed
        // state.
        showLoadFailed(msg);
    }

    @Override
    public void onClick(View v) {
        // The payment info request uses the user id, while the summary load used the token; the
        // order id again comes from the intent.
        new ShopPresenter(this).getPayInfo(UserHelper.getUserId(), getIntent().getStringExtra("orderId"));
    }

    @Override
    public void onAliPayInfo(IOrderPayByAliEntity entity) {
        // This activity is both the context and the PayCallback, so onSuccess, onCancel and
        // onFailure(int, String) below receive the Alipay result.
        AliPayHelper.pay(this, entity.getOrderInfo(), this);
    }

    @Override
    public void onSuccess() {
        showMessage("支付成功");
        // RESULT_OK tells a caller that used startForResult that the order has been paid.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCancel() {
        showMessage("支付取消");
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // A payment error only shows its message; the screen stays open for another attempt.
        showMessage(msg);
    }

    @Override
    public void onWxPayInfo(IOrderPayByWxEntity entity) {
    }

    @Override
    public void onRequestStart() {
        findViewById(R.id.order_pay_BtnPay).setEnabled(false);
    }

    @Override
    public void onRequestEnd() {
        findViewById(R.id.order_pay_BtnPay).setEnabled(true);
    }

    @Override
    public void onPayInfoFailed(int code, String msg) {
        // Shown as a message so the summary stays on screen, unlike onFailure(String), which swaps
        // in the failed state.
        showMessage(msg);
    }
}
