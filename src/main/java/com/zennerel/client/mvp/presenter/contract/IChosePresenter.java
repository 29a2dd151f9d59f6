/*
 * Declares the loads that fill the booking form: one service or bargain order, the service list,
 * and the parlors and beauticians to choose from.
 */
package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:预约表单的项目与门店、技师列表
 */
public interface IChosePresenter {

    /**
     * cppId 不为空时为拼团，价格取该人数档
     */
    void loadService(String serId, String cppId);

    /**
     * Shows the bargained service priced from the bargain order rather than from the service
     * detail.
     */
    void loadBargainOrder(String orderId);

    void loadServices(String cityId);

    /**
     * serIds 以逗号拼接
     */
    void loadParlors(String serIds);

    void loadBeauticians(String bpId);

}
