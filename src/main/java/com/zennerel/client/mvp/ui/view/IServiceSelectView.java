/*
 * Service selection screen: reports the submit result and switches among content, loading, empty
 * and error states.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.BaseEntity;

/**
 * @Description: 页面接口:项目选择
 */
public interface IServiceSelectView {

    void onServicesSubmitted(BaseEntity entity);

    void showContent();

    void showLoading();

    void showEmpty(String msg);

    void showError(String msg);

}
