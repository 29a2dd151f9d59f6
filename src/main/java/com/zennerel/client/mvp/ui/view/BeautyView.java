/*
 * Page-aware screen contract that receives a whole list of beauty entities, without a page number.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.client.mvp.ui.view.base.PageView;

import java.util.List;

public interface BeautyView extends PageView {

    void showBeauties(List<IBeautyEntity> beauties);

}
