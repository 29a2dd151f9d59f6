/*
 * Service detail screen: shows the service entity together with its gift entities, or an error
 * message.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;

import java.util.List;

/**
 * 项目详情
 */
public interface ServiceDetailView {

    void showServiceDetail(IServiceListEntity model, List<IGiftEntity> gifts);

    void showServiceDetailError(String error);

}
