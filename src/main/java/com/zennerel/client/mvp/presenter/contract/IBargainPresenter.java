/*
 * Declares loading a bargain service, starting a bargain and loading a bargain order. Results go
 * to the presenter's view.
 */
package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:砍价服务详情、发起砍价、砍价订单详情
 */
public interface IBargainPresenter {

    void getBargainService(String id);

    void startBargain(String token, String id);

    void getBargainOrder(String orderId);

}
