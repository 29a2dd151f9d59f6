/*
 * Standalone contract, with no base view: a picker receives a hint, the beauty entities to choose
 * from, or an error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;

import java.util.List;

/**
 * Beauty picker display state contract.
 */
public interface BeautyPickerView {

    void showBeautyHint(String hint);

    void showBeautyPicker(List<IBeautyEntity> beauties);

    void showBeautyError(String error);
}
