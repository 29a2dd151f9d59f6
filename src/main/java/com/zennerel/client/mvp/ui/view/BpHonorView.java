/*
 * Standalone contract that shows a Bp honor model or hides it.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpHonorEntity;

public interface BpHonorView {

    void showBpHonor(IBpHonorEntity model);
    void hideBpHonor();

}
