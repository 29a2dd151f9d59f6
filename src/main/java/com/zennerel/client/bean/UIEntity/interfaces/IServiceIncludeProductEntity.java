/*
 * Only the product name; Net_ServiceIncludeProEntity returns its single field.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 套餐关联的产品。
 */
public interface IServiceIncludeProductEntity {
    String getProName();
}
