package com.zennerel.client.mvp.presenter.contract;

import java.util.List;

/**
 * @Description: 逻辑接口:项目选择
 */
public interface IServiceSelectPresenter {

    void submitServices(String orderId, String parentClassId, List<String> serviceIds);

}
