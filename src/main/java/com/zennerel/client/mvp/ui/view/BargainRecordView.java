/*
 * Paged screen contract that receives one page of bargain records together with that page's
 * number, as PageView defines.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

import java.util.List;

public interface BargainRecordView extends PageView {

    void showBargainRecords(int page, List<IBargainRecordEntity> bargainRecords);

}
