package com.zennerel.client.mvp.presenter.contract;

/**
 * @Description: 逻辑接口:发起拼团
 */
public interface CampaignPresenter {

    /**
     * 获取该服务的拼团人数与价格
     */
    void fetchCampaigns(String serviceId);

}
