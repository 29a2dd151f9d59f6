/*
 * Loads service, parlor and beautician details and extra service pages, passing each result back
 * to the view given with that call. The presenter keeps no view of its own, only one model, so one
 * instance can serve several screens. Each request hands the model an id and a callback, and the
 * callback routes the answer to the view. For success the view gets the payload, and for failure
 * it gets the message. For the extra service pages an empty answer counts as a normal, empty page
 * rather than an error, and every answer carries back the page it was for.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_HomeEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IDetailModel;
import com.zennerel.client.mvp.model.impl.DetailModel;
import com.zennerel.client.mvp.presenter.contract.IDetailPresenter;
import com.zennerel.client.mvp.ui.view.BpDetailView;
import com.zennerel.client.mvp.ui.view.BtcDetailView;
import com.zennerel.client.mvp.ui.view.MoreServiceView;
import com.zennerel.client.mvp.ui.view.ServiceDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 页面逻辑:详情与更多项目
 */
public class DetailPresenter implements IDetailPresenter {

    /**
     * Created once with the presenter and shared by all four requests; each call supplies its own
     * callback, so concurrent requests do not interfere.
     */
    private final IDetailModel model = new DetailModel();

    @Override
    public void getServiceDetail(String serId, final ServiceDetailView view) {
        // The view is captured by the anonymous callback, so it stays referenced until the request
        // answers.
        model.requestServiceDetail(serId, new NetCallback<BaseEntity<Net_ServiceListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_ServiceListEntity> entity) {
                // The gift list is pulled out of the same payload and passed separately, so the
                // view gets both without another request.
                view.showServiceDetail(entity.getData(), entity.getData().getGiftList());
            }

            @Override
            public void onFailure(int errno, String msg, Object obj) {
                view.showServiceDetailError(msg);
            }
        });
    }

    @Override
    public void getBpDetail(String bpId, final BpDetailView view) {
        // The parlor id goes to the model unchanged; the answer goes to showBpDetail, and a
        // failure goes to showBpDetailError with the server message.
        model.requestBpDetail(bpId, new NetCallback<BaseEntity<Net_BpDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BpDetailEntity> entity) {
                view.showBpDetail(entity.getData());
            }

            @Override
            public void onFailure(int errno, String msg, Object obj) {
                view.showBpDetailError(msg);
            }
        });
    }

    @Override
    public void getBtcDetail(String btId, final BtcDetailView view) {
        // Same flow as the parlor request, answered through showBtcDetail or showBtcDetailError.
        model.requestBtcDetail(btId, new NetCallback<BaseEntity<Net_BeauticianEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BeauticianEntity> entity) {
                view.showBtcDetail(entity.getData());
            }

            @Override
            public void onFailure(int errno, String msg, Object obj) {
                view.showBtcDetailError(msg);
            }
        });
    }

    @Override
    public void getMoreService(String industryId, String kind, int page, MoreServiceView view) {
        // The page number is captured by the callback and echoed back, so the view can tell
        // whether an answer replaces the first page or extends the list.
        model.requestMoreService(industryId, kind, page, new NetCallback<BaseEntity<List<Net_HomeEntity.ServiceBean>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_HomeEntity.ServiceBean>> entity) {
                view.showMoreServices(page, entity.getData());
            }

            @Override
            public void onEmpty(int errno, String msg, Object obj) {
                // An empty answer becomes an empty list for the same page, so the view handles it
                // like a short page instead of an error; for example, page 3 empty yields
                // showMoreServices(3, []).
                view.showMoreServices(page, new ArrayList<Net_HomeEntity.ServiceBean>());
            }

            @Override
            public void onFailure(int errno, String msg, Object obj) {
                // Errors also carry the page so the view can retry or report that page alone.
                view.showMoreServicesError(page, msg);
            }
        });
    }

}
