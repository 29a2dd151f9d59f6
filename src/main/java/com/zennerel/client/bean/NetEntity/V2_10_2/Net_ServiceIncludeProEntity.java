/*
 * Wraps a single product name and exposes it through IServiceIncludeProductEntity, so a list of
 * these can fill views that expect that interface.
 */
package com.zennerel.client.bean.NetEntity.V2_10_2;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

/**
 * 套餐关联的产品。
 */
public class Net_ServiceIncludeProEntity implements IServiceIncludeProductEntity {

    private String proName;

    @Override
    public String getProName() {
        return proName;
    }
}
