/*
 * Contract for requesting one page of bargain orders filtered by state.
 */
package com.zennerel.client.mvp.presenter.interfaces;

/**
 * @Description: 逻辑接口:砍价订单列表
 */
public interface IBargainOrderListPresenter {

    void getBargainOrderList(String token, String orderState, int page, int pageSize);

}
