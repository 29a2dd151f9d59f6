/*
 * Read-only sub-item: id, name, image and price, with the service time and use count as ints.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 套餐里包含的一个项目。
 */
public interface ISubServiceEntity {
    String getServiceId();

    String getServiceName();

    String getImgUrl();

    int getServiceTime();

    int getUseCount();

    String getServicePrice();
}
