/*
 * Paged screen contract that receives beauticians page by page and, separately, a reserve date
 * entity; it inherits loading, message and empty-state callbacks from PageView.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

import java.util.List;

public interface BeauticianView extends PageView {

    void showBeauticians(int page, List<IBeauticianEntity> beauticians);
    void showReserveDate(IReserveDateEntity reserveDate);

}
