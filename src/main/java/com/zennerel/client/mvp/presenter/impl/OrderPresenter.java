/*
 * Drives a multi-service booking form: it keeps the chosen services, the selected parlor and
 * beautician ids, and a parameter builder in step, and posts the order through OrderModel.
 * Selection changes come from the list adapter's count listener and from activity results for
 * request codes 13, 14 and 15, which replace the service list or set the parlor or beautician. A
 * new service selection clears both parlor and beautician, and a new parlor clears the beautician,
 * so each later choice is made again. Bargain and collage forms are locked at construction; at
 * submit, collage orders take a separate path from direct and bargain ones.
 */
package com.zennerel.client.mvp.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ArithUtils;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;
import com.zennerel.client.mvp.model.contract.IOrderModel;
import com.zennerel.client.mvp.model.impl.OrderModel;
import com.zennerel.client.mvp.presenter.contract.IOrderPresenter;
import com.zennerel.client.mvp.ui.adapter.SelectedServiceAdapter;
import com.zennerel.client.mvp.ui.aty.reservation.BeauticianChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.BeautyParlorChoseAty;
import com.zennerel.client.mvp.ui.aty.reservation.ServiceMultiChoseDirectAty;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.helper.service.OrderParamBuilder;
import com.zennerel.client.mvp.ui.helper.service.OrderParamBuilderImpl;
import com.zennerel.client.mvp.ui.helper.service.ServiceChecker;
import com.zennerel.client.mvp.ui.helper.service.ServiceCheckerImpl;
import com.zennerel.client.mvp.ui.view.IOrderView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderPresenter implements IOrderPresenter {

    private IOrderView view;
    private Activity activity;
    private IOrderModel orderModel;
    /**
     * Built over the list passed to the constructor; it decides whether a count may rise and
     * whether each service may be submitted.
     */
    private ServiceChecker<AppServiceEntity> serviceChecker;
    /**
     * Holds the services whose ids and counts become order parameters; updateSelection sets it
     * from services, and a direct or bargain submit replaces it with the merged list.
     */
    private OrderParamBuilder paramBuilder;
    /**
     * Format string read from resources, filled by formatSummary with a count and a total.
     */
    private final String priceFormat;

    /**
     * Falls back to an empty list when the constructor gets null; replaced wholesale when the
     * multi-choice screen returns a result.
     */
    private ArrayList<AppServiceEntity> services;

    /**
     * Empty string means no parlor chosen; openBeauticianChose and validateInput both test for it
     * with StringUtils.isEmpty.
     */
    private String beautyParlorId = "";
    /**
     * Empty string means no beautician chosen; cleared whenever the parlor or the service
     * selection changes.
     */
    private String beauticianId = "";

    private List<String> serviceIds = new ArrayList<>();

    public OrderPresenter(IOrderView view, ArrayList<AppServiceEntity> services) {
        this.view = view;
        // The view must be non-null here and must already have its activity, because the price
        // format is read through it right away.
        activity = view.getActivity();
        priceFormat = activity.getResources().getString(R.string.chose_form_chose_direct_suffix);

        this.services = services;
        if (this.services == null) {
            this.services = new ArrayList<>();
        }
        // initModels must run before updateSelection, which uses the paramBuilder it creates.
        initModels();

        updateSelection();

        //砍价、拼团不可编辑
        if (view.isBargain() || view.isCollage()) {
            // Locking follows the same test as openMultiServiceChose, which also refuses to open
            // the chooser for bargain and collage.
            view.setLocked(true);
        }
    }

    private void initModels() {
        orderModel = new OrderModel();
        paramBuilder = new OrderParamBuilderImpl();
        serviceChecker = new ServiceCheckerImpl(activity, services);

        // With an empty list no adapter or summary is pushed to the view at construction.
        if (services != null && services.size() > 0) {
            reloadServices();
        }
    }

    public void reloadServices() {
        showSelectedServices();
    }

    /**
     * Syncs paramBuilder with services, clearing it when the list is empty so no earlier ids
     * remain in it.
     */
    private void updateSelection() {
        if (services != null && !services.isEmpty()) {
            paramBuilder.setServices(services);
        } else {
            paramBuilder.clear();
        }

        System.out.println("更新后的数据========" + services.size());
    }

    @Override
    public boolean isSingleService() {
        return false;
    }

    //****************************************************项目多选处理*********************************************//

    /**
     * 拼接定制费用总计
     */
    private String formatSummary(int count, double total) {
        // total is turned to text by string concatenation, so 75.5 becomes "75.5" and 80.0 becomes
        // "80.0", not a rounded amount.
        return String.format(priceFormat, count, total + "");
    }

    private void showSelectedServices() {
        // Each call builds a fresh adapter and listener over the current services list and service
        // type; reloadServices calls it after the list is replaced.
        final SelectedServiceAdapter adapter = new SelectedServiceAdapter(services, getServiceType());
        adapter.setOnCountChangedListener(new SelectedServiceAdapter.OnCountChangedListener() {
            @Override
            public void onCountChanged(int index, int serviceNum) {
                // A count of zero removes the row; since the service set changed, the chosen
                // parlor and beautician are cleared too.
                if (serviceNum == 0) {
                    services.remove(index);
                    clearBeautyParlor();
                    clearBeautician();
                    onSelectionChanged();
                } else {
                    // Only an increase is checked by serviceChecker. Decreases to a count above
                    // zero are always accepted.
                    if (services.get(index).getCount() < serviceNum) {
                        // serviceChecker can veto the increase; then the stored count stays and
                        // the adapter is refreshed from the unchanged entity.
                        if (serviceChecker.canIncrease(services.get(index))) {
                            services.get(index).setCount(serviceNum);
                        } else {
                            adapter.notifyChanged(false);
                        }
                    } else {
                        services.get(index).setCount(serviceNum);
                    }
                }
                // Runs for every branch, so the list and the summary are redrawn after a removal,
                // an accepted change or a refused one.
                adapter.notifyChanged(false);
                updateSummary(adapter);
            }
        });
        updateSummary(adapter);
    }

    /**
     * totalNum counts entries, not units: two services with prices "30" at count 2 and "15.5" at
     * count 1 give totalNum 2 and totalCost 30*2 + 15.5*1 = 75.5.
     */
    private void updateSummary(SelectedServiceAdapter adapter) {
        int totalNum = 0;
        double totalCost = 0.0;
        for (AppServiceEntity service : services) {
            totalNum += 1; // 总数
            totalCost = ArithUtils.add(totalCost, ArithUtils.mul(NumberUtils.parseDouble(service.getSellingPrice()), service.getCount())); // 总价
        }

        if (view != null) {
            System.out.println("mSelectedList.size()=====" + services.size());
            view.showSummary(services.size(), formatSummary(totalNum, totalCost), adapter);

            // Ids are collected in list order; a non-empty list is reported with "2" and an empty
            // one with "3".
            List<String> serIds = new ArrayList<>();
            if (null != services && services.size() > 0) {
                for (int i = 0; i < services.size(); i++) {
                    serIds.add(services.get(i).getSerId());
                }
                view.showServiceIds("2", serIds);
                System.out.println("数额的哈哈干哈也让张小雨=========="+serIds.toString());
            } else {
                System.out.println("111233444全部数据的集合======就改行哈哈个 个哈哈哈啊哈 ============="+serIds.toString());
                view.showServiceIds("3", serIds);
            }
        }
    }

    //****************************************************项目多选处理*********************************************//

    @Override
    public void setBeautyParlorInfo(String parlorId, String name, String address) {
        // Only stores the id and shows it; clearing the beautician on a parlor change is done by
        // onActivityResult, not here.
        beautyParlorId = parlorId;
        view.showBeautyParlor(name, address);
    }

    @Override
    public void clearBeautyParlor() {
        beautyParlorId = "";
        view.clearBeautyParlorView();
    }

    @Override
    public void setBeauticianInfo(String beauticianId, String name) {
        this.beauticianId = beauticianId;
        view.showBeautician(name);
    }

    public void clearBeautician() {
        beauticianId = "";
        view.clearBeauticianView();
    }

    @Override
    public void onSelectionChanged() {

    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void openMultiServiceChose() {
        // Request code 13 here must match the branch in onActivityResult that replaces services.
        if (!view.isBargain() && !view.isCollage()) {
            ServiceMultiChoseDirectAty.startForResult(activity, services, view.getChoseArg(), view.getChoseExtra(), 13);
        }
    }

    @Override
    public void openBeautyParlorChose() {
        if (services == null || services.size() == 0) {
            view.showToast(R.string.chose_form_not_service);
        } else {
            BeautyParlorChoseAty.startForResult(activity, services, beautyParlorId, view.getChoseArg(), view.getChoseExtra(), 14);
        }
    }

    @Override
    public void openBeauticianChose() {
        // Checks run in dependency order, services first and then a parlor, since beauticians are
        // picked with both; request code 15 returns to onActivityResult.
        if (services == null || services.size() == 0) {
            view.showToast(R.string.chose_form_not_service);
        } else if (StringUtils.isEmpty(beautyParlorId)) {
            view.showToast(R.string.chose_form_not_bp);
        } else {
            BeauticianChoseAty.startWithServices(activity, services, beautyParlorId, beauticianId, view.getChoseArg(), view.getChoseExtra(), 15);
        }
    }

    @Override
    public void onServiceRemoved() {

    }

    @Override
    public void submitOrder(ServiceType formType) {
        // Collage orders are checked and posted from services as held by paramBuilder since the
        // last updateSelection, with flag "0" and extra collage parameters; direct and bargain
        // orders use flag "1" and an empty extra argument.
        if (view.isCollage()) {  //拼团
            Iterator<AppServiceEntity> iterator = services.iterator();
            while (iterator.hasNext()) {
                // The first service that fails check stops the submit before any request is sent.
                if (!serviceChecker.check(iterator.next())) {
                    return;     // 检查项目是否满足提交条件
                }
            }

            System.out.println("111111==========");

            System.out.println("type1111111===========" + view.getOrderType());

            // The service and count builders take formType from the caller, while
            // buildCollageParams uses getServiceType(); coupons are an empty id array in both
            // branches.
            orderModel.requestPostOrder(UserHelper.getUserId(), view.getUserName(), view.getPhone(),
                    formType.getVal(),
                    UserHelper.getCityId(), beautyParlorId, beauticianId, null,
                    paramBuilder.buildServiceParams(formType, beautyParlorId, beauticianId),
                    paramBuilder.buildCountParams(formType, beautyParlorId, beauticianId),
                    paramBuilder.buildCouponParams(new long[0]), view.getOrderType(), "0",
                    new NetCallback<BaseEntity<Net_PostOrderEntity>>() {
                        @Override
                        public void onStart() {
                            if (view != null) {
                                view.showLoadingDialog();
                            }
                        }

                        @Override
                        public void onSuccess(BaseEntity<Net_PostOrderEntity> entity) {
                            if (view != null) {
                                view.onOrderPosted(entity.getData());
                            }
                        }

                        @Override
                        public void onFailure(int errno, String strMsg, Object obj) {
                            if (view != null) {
                                view.onSubmitFailed(strMsg);
                            }
                        }

                        @Override
                        public void onComplete(int errno, String strMsg, Object obj) {
                            if (view != null) {
                                view.dismissLoadingDialog();
                            }
                        }
                    }, paramBuilder.buildCollageParams(getServiceType(), beautyParlorId, beauticianId));
        } else {      //直购和砍价
            // Extra services from the view come first, then the selected ones, and every entry in
            // the merged list must pass check.
            List<AppServiceEntity> list = new ArrayList<>();
            if (view.getExtraServices() != null) {
                list.addAll(view.getExtraServices());
            }
            list.addAll(services);

            for (AppServiceEntity entity : list) {
                if (!serviceChecker.check(entity)) {
                    return;     // 检查项目是否满足提交条件
                }
            }

            // paramBuilder now holds the merged list, so the built service and count parameters
            // include the extras; it keeps that list until updateSelection runs again.
            paramBuilder.setServices(list);

            System.out.println("2222222==========");

            System.out.println("type===========" + view.getOrderType());

            orderModel.requestPostOrder(UserHelper.getUserId(), view.getUserName(), view.getPhone(),
                    formType.getVal(),
                    UserHelper.getCityId(), beautyParlorId, beauticianId, null,
                    paramBuilder.buildServiceParams(formType, beautyParlorId, beauticianId),
                    paramBuilder.buildCountParams(formType, beautyParlorId, beauticianId),
                    paramBuilder.buildCouponParams(new long[0]), view.getOrderType(), "1",
                    new NetCallback<BaseEntity<Net_PostOrderEntity>>() {
                        @Override
                        public void onStart() {
                            if (view != null) {
                                view.showLoadingDialog();
                            }
                        }

                        @Override
                        public void onSuccess(BaseEntity<Net_PostOrderEntity> entity) {
                            if (view != null) {
                                view.onOrderPosted(entity.getData());
                            }
                        }

                        @Override
                        public void onFailure(int errno, String strMsg, Object obj) {
                            if (view != null) {
                                view.onSubmitFailed(strMsg);
                            }
                        }

                        @Override
                        public void onComplete(int errno, String strMsg, Object obj) {
                            if (view != null) {
                                view.dismissLoadingDialog();
                            }
                        }
                    }, "");
        }
    }

    @Override
    public ServiceType getServiceType() {
        // Bargain is tested first, so a view that reports both bargain and collage is treated as
        // bargain.
        if (view.isBargain()) {
            return ServiceType.SER_Bargain;
        } else if (view.isCollage()) {
            return ServiceType.SER_COLLAGE;
        } else {
            return ServiceType.SER_DIRECT;
        }
    }

    @Override
    public boolean validateInput() {
        // Checks stop at the first problem and toast its message: name, mobile format, services,
        // parlor, then beautician; true only when all pass.
        if (StringUtils.isEmpty(view.getUserName())) {
            ToastUtils.show("请输入用户名");
        } else if (!StringUtils.isMobile(view.getPhone())) {
            ToastUtils.show("请填写正确手机号码");
        } else if (services == null || services.size() == 0) {
            ToastUtils.show("请选择项目");
        } else if (StringUtils.isEmpty(beautyParlorId)) {
            ToastUtils.show("请选择门店");
        } else if (StringUtils.isEmpty(beauticianId)) {
            ToastUtils.show("请选择技师");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public String getCollageType() {
        // Collage type and person come from the first service only; an empty list yields an empty
        // string.
        return (services != null && !services.isEmpty()) ? services.get(0).getCollageTypeStr() : "";
    }

    @Override
    public String getCollagePerson() {
        return (services != null && !services.isEmpty()) ? services.get(0).getCollagePerson() : "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, or one with no data, leaves the form unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (13 == requestCode) {
                if (data != null) {
                    // The returned list replaces services; the adapter and paramBuilder are then
                    // rebuilt and the parlor and beautician cleared, in that order.
                    services = (ArrayList<AppServiceEntity>) data.getSerializableExtra("respService");
                    reloadServices();
                    updateSelection();
                    clearBeautyParlor();
                    clearBeautician();
                    onSelectionChanged();
                }
            } else if (14 == requestCode) {
                if (data != null) {
                    // The new id is stored before the comparison, so choosing the same parlor
                    // again keeps the current beautician; old may be null if an earlier result
                    // carried no id.
                    String old = beautyParlorId;
                    beautyParlorId = data.getStringExtra("respBpId");
                    if (old == null || !old.equals(beautyParlorId)) {
                        String name = data.getStringExtra("respBpName");
                        String address = data.getStringExtra("respBpAddress");
                        setBeautyParlorInfo(beautyParlorId, name, address);
                        clearBeautician();
                        onSelectionChanged();
                    }
                }
            } else if (15 == requestCode) {
                if (data != null) {
                    String old = beauticianId;
                    // Same pattern as the parlor branch: a different id updates the view through
                    // setBeauticianInfo, which stores the id again.
                    beauticianId = data.getStringExtra("respBtId");
                    if (old == null || !old.equals(beauticianId)) {
                        String name = data.getStringExtra("respBtName");
                        setBeauticianInfo(beauticianId, name);
                        onSelectionChanged();
                    }
                }
            }
        }
    }

    /**
     * Fixed answers: this presenter reports multi-service, not single-service, and not editable.
     */
    @Override
    public boolean isMultiService() {
        return true;
    }
}
