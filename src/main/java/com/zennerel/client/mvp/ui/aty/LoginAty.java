/*
 * Shows a phone-and-password login form and sends the submit to LoginPresenter, which answers
 * through the ILoginView callbacks on this activity. The presenter has to call showLoadingDialog
 * before dismissLoadingDialog, because only showLoadingDialog sets the dialog field. A successful
 * login shows a message and closes the screen. A failure only shows the presenter's message and
 * leaves the form open for another try. A text link opens CodeAty instead.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.presenter.impl.LoginPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.input.PhoneInputWatcher;
import com.zennerel.client.mvp.ui.view.ILoginView;

/**
 * 登录
 */
public class LoginAty extends BaseStateTitleAty implements ILoginView {

    /**
     * Set by showLoadingDialog and dismissed by dismissLoadingDialog; it stays null until the
     * first show.
     */
    private ProgressDialog loadingDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_login, "登录");
        final EditText etPhone = findViewById(R.id.login_EtPhone);
        final EditText etPwd = findViewById(R.id.login_EtPwd);
        // The watcher is attached to the same field it watches, so whatever it leaves in the text
        // is what the submit button later reads.
        etPhone.addTextChangedListener(new PhoneInputWatcher(etPhone));
        final LoginPresenter presenter = new LoginPresenter(this);
        findViewById(R.id.login_BtnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are read when the button is clicked, not in onCreate, so the latest
                // input is sent; nothing is checked here, and empty strings go to the presenter as
                // typed.
                presenter.login(etPhone.getText().toString(), etPwd.getText().toString());
            }
        });
        findViewById(R.id.login_TvCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CodeAty.start(LoginAty.this);
            }
        });
    }

    @Override
    protected void loadData(View v) {
    }

    @Override
    public void showLoadingDialog() {
        // ProgressDialog.show builds and displays the dialog in one call, with no title.
        loadingDialog = ProgressDialog.show(this, null, "请稍候...");
    }

    @Override
    public void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void onLoginSuccess(Net_LoginEntity entity) {
        showMessage("登录成功");
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        showMessage(msg);
    }
}
