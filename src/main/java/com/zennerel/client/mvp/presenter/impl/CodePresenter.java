/*
 * Submits a phone number and code through CodeModel and turns the request's lifecycle callbacks
 * into view updates: a loading dialog on start, a success or failure notice, and dismissal on
 * completion. The view is fixed at construction and checked for null in every callback.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.ICodeModel;
import com.zennerel.client.mvp.model.impl.CodeModel;
import com.zennerel.client.mvp.presenter.contract.ICodePresenter;
import com.zennerel.client.mvp.ui.view.ICodeView;

/**
 * @Description: 逻辑处理:验证码
 */
public class CodePresenter implements ICodePresenter {

    private final ICodeView view;
    private final ICodeModel model;

    public CodePresenter(ICodeView view) {
        this.view = view;
        this.model = new CodeModel();
    }

    @Override
    public void submitCode(String phone, String code) {
        // Dismissal sits in onComplete rather than in onSuccess or onFailure, so neither result
        // handler closes the dialog itself.
        model.requestSubmitCode(phone, code, new NetCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if (view != null) {
                    view.onCodeSubmitted();
                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                // The super calls in onStart, onFailure and onComplete run NetCallback's base
                // implementation before the view is updated.
                super.onFailure(errno, strMsg, obj);
                if (view != null) {
                    view.onSubmitFailed(strMsg);
                }
            }

            @Override
            public void onComplete(int errno, String msg, Object obj) {
                super.onComplete(errno, msg, obj);
                if (view != null) {
                    view.dismissLoadingDialog();
                }
            }
        });
    }

}
