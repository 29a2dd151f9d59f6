/*
 * Holds one store's id, name, address and phone and hands them out through IBpDetailEntity. There
 * are no setters or constructor arguments, so each getter returns the field exactly as it was
 * filled.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;

/**
 * 门店
 */
public class Net_BpDetailEntity implements IBpDetailEntity {

    private String bpId;
    private String bpName;
    private String bpAddress;
    private String bpPhone;

    @Override
    public String getBpId() {
        return bpId;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public String getBpAddress() {
        return bpAddress;
    }

    @Override
    public String getBpPhone() {
        return bpPhone;
    }
}
