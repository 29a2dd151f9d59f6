/*
 * Verifies a phone number with a code, reusing the login layout. The password field is turned into
 * a numeric code field and the send-code control is hidden. The submit button passes the raw phone
 * and code text to a CodePresenter. The presenter drives a progress dialog and the outcome
 * callbacks: success shows a message and closes the screen, and failure shows the message and
 * stays.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.presenter.impl.CodePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.input.PhoneInputWatcher;
import com.zennerel.client.mvp.ui.view.ICodeView;

/**
 * 验证码校验，与登录共用布局
 */
public class CodeAty extends BaseStateTitleAty implements ICodeView {

    /**
     * Set only by showLoadingDialog, so dismissLoadingDialog must come after it.
     */
    private ProgressDialog loadingDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CodeAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_login, "验证码校验");
        final EditText etPhone = findViewById(R.id.login_EtPhone);
        final EditText etCode = findViewById(R.id.login_EtPwd);
        // The watcher is attached to the phone field it edits.
        etPhone.addTextChangedListener(new PhoneInputWatcher(etPhone));
        etCode.setHint("验证码");
        // Numeric input, because this field now takes a code instead of a password.
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Hidden because this screen only checks a code and does not request one.
        findViewById(R.id.login_TvCode).setVisibility(View.GONE);
        Button btnSubmit = findViewById(R.id.login_BtnSubmit);
        btnSubmit.setText("提交");
        // Created once, and the click listener captures it, so every submit goes through the same
        // presenter.
        final CodePresenter presenter = new CodePresenter(this);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field text is passed as typed; any checks on it are left to the presenter.
                presenter.submitCode(etPhone.getText().toString(), etCode.getText().toString());
            }
        });
    }

    @Override
    protected void loadData(View v) {
    }

    @Override
    public void showLoadingDialog() {
        // Replaces the field each time; a dialog shown earlier and not dismissed loses its
        // reference.
        loadingDialog = ProgressDialog.show(this, null, "请稍候...");
    }

    @Override
    public void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void onCodeSubmitted() {
        showMessage("验证成功");
        // The screen closes after success, so the user returns to where it was started from.
        finish();
    }

    @Override
    public void onSubmitFailed(String msg) {
        showMessage(msg);
    }
}
