/*
 * Paged screen contract that receives one page of Bp services through its own showBpServicesPage
 * callback.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

import java.util.List;

public interface BpServicePageView extends PageView {

    void showBpServicesPage(int page, List<IBpServiceEntity> bpServices);

}
