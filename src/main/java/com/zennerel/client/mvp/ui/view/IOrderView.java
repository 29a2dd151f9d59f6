/*
 * Contract of the order form screen. It answers questions about the form: bargain or collage
 * order, order type, user name and phone, chosen arguments, and extra services. It receives what
 * to show: the selected-service summary with its adapter, service ids, beauty parlor and
 * beautician, a lock for fixed orders, a loading dialog, and the posting result.
 */
package com.zennerel.client.mvp.ui.view;

import android.app.Activity;
import android.support.annotation.StringRes;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.ui.adapter.SelectedServiceAdapter;

import java.util.Collection;
import java.util.List;

/**
 * @Description: 页面接口:预约下单
 */
public interface IOrderView {

    Activity getActivity();

    /**
     * 砍价订单
     */
    boolean isBargain();

    /**
     * 拼团订单
     */
    boolean isCollage();

    /**
     * 锁定表单(砍价、拼团不可编辑)
     */
    void setLocked(boolean locked);

    void showSummary(int count, String summary, SelectedServiceAdapter adapter);

    /**
     * @param flag "2" 已选项目, "3" 未选项目
     */
    void showServiceIds(String flag, List<String> serIds);

    void showBeautyParlor(String name, String address);

    void clearBeautyParlorView();

    void showBeautician(String name);

    void clearBeauticianView();

    String getChoseArg();

    String getChoseExtra();

    void showToast(@StringRes int resId);

    String getOrderType();

    String getUserName();

    String getPhone();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void onOrderPosted(Net_PostOrderEntity entity);

    void onSubmitFailed(String msg);

    /**
     * 随订单一起提交的其他项目,可为null
     */
    Collection<? extends AppServiceEntity> getExtraServices();

}
