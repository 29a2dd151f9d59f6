/*
 * Checks a single order service for a non-empty service id and a count from 1 to MAX_COUNT,
 * showing a toast for each refusal and answering false.
 */
package com.zennerel.client.mvp.ui.helper.service;

import android.app.Activity;
import android.text.TextUtils;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;

/**
 * 项目校验：单个项目数量为 1~99，且必须有项目 id。
 */
public class ServiceCheckerImpl implements ServiceChecker<AppServiceEntity> {

    /** 单个项目的最大数量 */
    public static final int MAX_COUNT = 99;

    private final Activity activity;

    /**
     * The services are those of the order form; each rule only needs the service it is given.
     */
    public ServiceCheckerImpl(Activity activity, ArrayList<AppServiceEntity> services) {
        this.activity = activity;
    }

    @Override
    public boolean canIncrease(AppServiceEntity service) {
        if (service == null) {
            return false;
        }
        // At 99 the next step would be 100, so the increase is refused; a count of 98 passes and
        // may reach 99.
        if (service.getCount() >= MAX_COUNT) {
            toast("数量已达上限");
            return false;
        }
        return true;
    }

    @Override
    public boolean check(AppServiceEntity service) {
        // The rules run in order (missing id, then below 1, then above 99), so only the first
        // broken rule is toasted.
        if (service == null || TextUtils.isEmpty(service.getSerId())) {
            toast("项目信息有误，请重新选择项目");
            return false;
        }
        if (service.getCount() < 1) {
            toast(name(service) + "数量不能少于1");
            return false;
        }
        if (service.getCount() > MAX_COUNT) {
            toast(name(service) + "数量不能超过" + MAX_COUNT);
            return false;
        }
        return true;
    }

    private static String name(AppServiceEntity service) {
        // An empty name falls back to the generic word, so the messages still read as a sentence.
        return TextUtils.isEmpty(service.getSerName()) ? "项目" : "「" + service.getSerName() + "」";
    }

    private void toast(String msg) {
        // No message once the form is closing.
        if (activity == null || !activity.isFinishing()) {
            ToastUtils.show(msg);
        }
    }
}
