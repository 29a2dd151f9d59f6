/*
 * Detail lookups by id for a service, a store and a technician, plus paged service lists by
 * industry and kind. Every call answers through a NetCallback that wraps a BaseEntity.
 */
package com.zennerel.client.mvp.model.contract;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_HomeEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.mvp.model.base.callback.NetCallback;

import java.util.List;

/**
 * @Description: 数据接口:详情与更多项目
 */
public interface IDetailModel {

    void requestServiceDetail(String serId, NetCallback<BaseEntity<Net_ServiceListEntity>> cb);

    void requestBpDetail(String bpId, NetCallback<BaseEntity<Net_BpDetailEntity>> cb);

    void requestBtcDetail(String btId, NetCallback<BaseEntity<Net_BeauticianEntity>> cb);

    /**
     * Items arrive as Net_HomeEntity.ServiceBean, the same type ServiceListBean.getList returns,
     * so further pages can be appended to a home section's items without conversion.
     */
    void requestMoreService(String industryId, String kind, int page, NetCallback<BaseEntity<List<Net_HomeEntity.ServiceBean>>> cb);

}
