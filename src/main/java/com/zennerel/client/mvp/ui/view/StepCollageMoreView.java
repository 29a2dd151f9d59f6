/*
 * Message-capable screen contract that receives the list of step collage entries to show as more
 * activities.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;
import com.zennerel.client.mvp.ui.view.base.MessageView;

import java.util.List;

public interface StepCollageMoreView extends MessageView {

    void showStepCollageMore(List<IStepCollageMoreEntity> stepActivityList);

}
