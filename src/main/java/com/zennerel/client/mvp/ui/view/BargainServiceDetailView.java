/*
 * Paged screen contract for bargain service detail, shown either alone or with a buy URL passed
 * alongside the model.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

public interface BargainServiceDetailView extends PageView {

    void showBargainServiceDetail(IBargainServiceDetailEntity model);
    void showBargainServiceDetailWithUrl(IBargainServiceDetailEntity model, String buyUrl);

}
