/*
 * Sends phone and password through LoginModel and, on a successful response carrying data, stores
 * part of the returned user information with UserHelper before telling the view. A loading dialog
 * is shown in onStart and closed in onComplete, each after the NetCallback base implementation
 * runs.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.ILoginModel;
import com.zennerel.client.mvp.model.impl.LoginModel;
import com.zennerel.client.mvp.presenter.contract.ILoginPresenter;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.view.ILoginView;

public class LoginPresenter implements ILoginPresenter {

    private ILoginView view;
    private ILoginModel model;

    public LoginPresenter(ILoginView view) {
        this.view = view;
        this.model = new LoginModel();
    }

    @Override
    public void login(String phone, String pwd) {
        model.requestLogin(phone, pwd, new NetCallback<BaseEntity<Net_LoginEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(BaseEntity<Net_LoginEntity> entity) {
                // A success whose entity or data is null does nothing: nothing is saved and the
                // view gets neither success nor failure, leaving only onComplete to close the
                // dialog.
                if (entity != null && entity.getData() != null) {
                    //持久化一部分登录信息
                    UserHelper.saveLoginInfo(
                            entity.getData().getUserIdUI(),
                            entity.getData().getPhoneUI(),
                            entity.getData().getImageUrlUI(),
                            entity.getData().getUserNameUI(),
                            entity.getData().getUserPwd());

                    // Saving runs first, so the stored login values are in place by the time
                    // onLoginSuccess is called.
                    if (view != null) {
                        view.onLoginSuccess(entity.getData());
                    }

                }
            }

            @Override
            public void onFailure(int errno, String strMsg, Object obj) {
                super.onFailure(errno, strMsg, obj);
                if (view != null) {
                    view.onLoginFailed(strMsg);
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
