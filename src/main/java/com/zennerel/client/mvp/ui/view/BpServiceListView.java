/*
 * Paged screen contract that receives one page of Bp services with its page number.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

import java.util.List;

public interface BpServiceListView extends PageView {

    void showBpServices(int page, List<IBpServiceEntity> bpServices);

}
