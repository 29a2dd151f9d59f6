/*
 * Declares the booking-form presenter. It covers the single- or multi-service mode, parlor and
 * beautician selection, input checks, group-buy fields and order submission. Results of the choice
 * screens return through onActivityResult.
 */
package com.zennerel.client.mvp.presenter.contract;

import android.content.Intent;

import com.zennerel.client.bean.EnumEntity.ServiceType;

/**
 * @Description: 逻辑接口:预约下单
 */
public interface IOrderPresenter {

    boolean isSingleService();

    boolean isMultiService();

    boolean isEditable();

    void setBeautyParlorInfo(String parlorId, String name, String address);

    void clearBeautyParlor();

    void setBeauticianInfo(String beauticianId, String name);

    void onSelectionChanged();

    void onServiceRemoved();

    void openMultiServiceChose();

    void openBeautyParlorChose();

    void openBeauticianChose();

    /**
     * 提交订单
     */
    void submitOrder(ServiceType formType);

    ServiceType getServiceType();

    boolean validateInput();

    String getCollageType();

    String getCollagePerson();

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
