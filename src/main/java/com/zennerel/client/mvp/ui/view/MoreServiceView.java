/*
 * Paged list of more services: each page's items or that page's error, tagged with the page
 * number.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;

import java.util.List;

/**
 * 更多项目列表
 */
public interface MoreServiceView {

    void showMoreServices(int page, List<? extends IHomeEntity.IServiceListItemBean> services);

    void showMoreServicesError(int page, String error);

}
