/*
 * Loads the lists the booking form chooses from and shows them through one view. Services are
 * converted to AppServiceEntity items. A single service can be priced three ways: at its selling
 * price, at a matching group-buy tier's reserve price, or at a bargain order's current price.
 * Parlor and beautician lists are shown as they arrive. A private inner Callback supplies default
 * success, empty and failure handling, which the single-service loads override.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IBargainModel;
import com.zennerel.client.mvp.model.contract.ICampaignModel;
import com.zennerel.client.mvp.model.contract.IDetailModel;
import com.zennerel.client.mvp.model.contract.IOrderModel;
import com.zennerel.client.mvp.model.impl.BargainModel;
import com.zennerel.client.mvp.model.impl.CampaignModel;
import com.zennerel.client.mvp.model.impl.DetailModel;
import com.zennerel.client.mvp.model.impl.OrderModel;
import com.zennerel.client.mvp.presenter.contract.IChosePresenter;
import com.zennerel.client.mvp.ui.view.IChoseView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 页面逻辑:预约表单的项目(转为 AppServiceEntity)与门店、技师列表
 */
public class ChosePresenter implements IChosePresenter {

    /**
     * One view receives every list this presenter produces, whatever its item type.
     */
    private IChoseView view;
    private IOrderModel model = new OrderModel();
    private IDetailModel detailModel = new DetailModel();
    private ICampaignModel campaignModel = new CampaignModel();
    /**
     * Each model is created per presenter; loadService uses two of them in sequence.
     */
    private IBargainModel bargainModel = new BargainModel();

    public ChosePresenter(IChoseView view) {
        this.view = view;
    }

    @Override
    public void loadService(final String serId, final String cppId) {
        detailModel.requestServiceDetail(serId, new Callback<Net_ServiceListEntity>() {
            @Override
            public void onSuccess(final BaseEntity<Net_ServiceListEntity> service) {
                // With no tier id the service is shown at its selling price without group-buy
                // fields, and no tier request is made.
                if (cppId == null) {
                    show(service.getData(), service.getData().getSellingPrice(), null, null);
                    return;
                }
                // The tier request starts only after the detail arrives, because the displayed
                // entity needs both replies.
                campaignModel.requestCampaignPrices(serId, new Callback<Net_StepCollagePerPricdEntity>() {
                    @Override
                    public void onSuccess(BaseEntity<Net_StepCollagePerPricdEntity> prices) {
                        // Tiers are scanned in order and the first with an equal cppId wins. For
                        // example, with tiers "1" and "2" and cppId "2", the second tier's reserve
                        // price and person count are shown, and cppId is stored as the group-buy
                        // type.
                        for (IStepCollagePerPricdEntity.IListBean size : prices.getData().getList()) {
                            if (cppId.equals(size.getCppId())) {
                                show(service.getData(), size.getReservePrice(), cppId, size.getPerson_nums());
                                return;
                            }
                        }
                        // No tier matched the id, so the form reports a load failure instead of
                        // showing a price.
                        view.showLoadFailed("拼团人数已失效");
                    }
                });
            }
        });
    }

    @Override
    public void loadBargainOrder(String orderId) {
        bargainModel.requestBargainOrder(orderId, new Callback<Net_BargainOrderListEntity>() {
            @Override
            public void onSuccess(BaseEntity<Net_BargainOrderListEntity> entity) {
                // The service comes nested in the bargain order, and its price is the order's
                // current price. No group-buy fields are set.
                show(entity.getData().getService(), entity.getData().getCurrentPrice(), null, null);
            }
        });
    }

    @Override
    public void loadServices(String cityId) {
        model.requestServices(cityId, new Callback<List<Net_ServiceListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_ServiceListEntity>> entity) {
                List<AppServiceEntity> list = new ArrayList<>();
                // Each service is reduced to id, name, cover picture and selling price, with no
                // group-buy data.
                for (Net_ServiceListEntity s : entity.getData()) {
                    list.add(new AppServiceEntity(s.getSerId(), s.getSerName(), s.getSerCoverPic(), s.getSellingPrice()));
                }
                view.showList(list);
            }
        });
    }

    @Override
    public void loadParlors(String serIds) {
        // The raw Callback uses the default onSuccess, which passes the parlor list to the view as
        // it is.
        model.requestParlors(serIds, new Callback());
    }

    @Override
    public void loadBeauticians(String bpId) {
        model.requestBeauticians(bpId, new Callback());
    }

    /**
     * Wraps one service in a one-item list so a single service uses the same showList path as a
     * full list.
     */
    private void show(Net_ServiceListEntity s, String price, String collageType, String collagePerson) {
        AppServiceEntity entity = new AppServiceEntity(s.getSerId(), s.getSerName(), s.getSerCoverPic(), price);
        // Called even with nulls, which leaves the entity with no group-buy type or person count.
        entity.setCollage(collageType, collagePerson);
        List<AppServiceEntity> list = new ArrayList<>();
        list.add(entity);
        view.showList(list);
    }

    /**
     * 列表原样显示，失败显示服务器的提示
     */
    private class Callback<T> extends NetCallback<BaseEntity<T>> {

        @Override
        public void onSuccess(BaseEntity<T> entity) {
            // The data is cast to a raw List without checking. This default suits only requests
            // whose data is a list, such as parlors and beauticians.
            view.showList((List) entity.getData());
        }

        @Override
        public void onEmpty(int errno, String msg, Object obj) {
            // The server message is ignored, and the view's empty state gets null.
            view.showEmpty(null);
        }

        @Override
        public void onFailure(int errno, String msg, Object obj) {
            view.showLoadFailed(msg);
        }
    }

}
