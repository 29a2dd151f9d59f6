/*
 * Read-only package row with its ids, name, price, dates, image, use counts and used and expired
 * flags.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 已购套餐列表中的一条；checked 是列表里的选中状态。
 */
public interface IPackListOlEntity {
    String getPackageUpId();

    String getPackageSerId();

    String getPackageName();

    String getPackagePrice();

    String getPayDate();

    String getEffect();

    String getImageUrl();

    String getServiceName();

    String getPackageTime();

    String getPackageTimeEnd();

    String getFinishDate();

    String getServiceTotal();

    String getServiceRemain();

    boolean isUsed();

    boolean isExpiry();

    boolean isChecked();

    /**
     * This is the only setter in the interface, so the checked flag is the one value a view can
     * change on these items.
     */
    void setChecked(boolean isChecked);

    String getSerCoverPic();
}
