/*
 * Declares the detail loads for a service, parlor or beautician, and a paged more-services load.
 * Each method takes the view to report to instead of holding one.
 */
package com.zennerel.client.mvp.presenter.contract;

import com.zennerel.client.mvp.ui.view.BpDetailView;
import com.zennerel.client.mvp.ui.view.BtcDetailView;
import com.zennerel.client.mvp.ui.view.MoreServiceView;
import com.zennerel.client.mvp.ui.view.ServiceDetailView;

/**
 * @Description: 逻辑接口:详情与更多项目
 */
public interface IDetailPresenter {

    void getServiceDetail(String serId, ServiceDetailView view);

    void getBpDetail(String bpId, BpDetailView view);

    void getBtcDetail(String btId, BtcDetailView view);

    void getMoreService(String industryId, String kind, int page, MoreServiceView view);

}
