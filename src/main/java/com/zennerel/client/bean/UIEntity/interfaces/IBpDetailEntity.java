/*
 * Read-only store fields; Net_BpDetailEntity implements them by returning its fields directly.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 门店详情
 */
public interface IBpDetailEntity {
    String getBpId();

    String getBpName();

    String getBpAddress();

    String getBpPhone();
}
