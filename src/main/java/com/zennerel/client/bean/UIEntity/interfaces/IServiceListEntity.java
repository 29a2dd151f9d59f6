/*
 * Read-only service or package data for lists and detail pages, with package and direct-purchase
 * flags, sub-services and included products. There are two parallel sets of M and N getters: the
 * plain ones for choosing services, and the ones ending in OfPro for choosing included products.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 服务项目或套餐；套餐可以在 M 个项目（产品）中选 N 个。
 */
public interface IServiceListEntity {
    String getSerId();

    String getSerImg();

    String getExpiryTime();

    /**
     * Net_HomeEntity.ServiceBean reads getActiveUI only when this is true, and splits it on commas
     * into tags.
     */
    boolean hasActiveUI();

    String getActiveUI();

    boolean isPackage();

    boolean isZhigou();

    String getSerName();

    String getSellingPrice();

    String getMarketPrice();

    String getCommentNumUI();

    String getSerReserveNum();

    int getServiceTime();

    /**
     * The sub-services of a package, each with its own time, use count and price.
     */
    List<ISubServiceEntity> getSusServiceList();

    int getTagDrawable();

    String getValidTime();

    String getSerType();

    String getCollagePerson();

    String getCollageTypeStr();

    boolean canPackageSelect();

    String getPackageSelectStr();

    boolean isMSelectN();

    int getMNumber();

    int getNNumber();

    List<IServiceIncludeProductEntity> getSelectedIncludeProductList();

    boolean isMSelectNOfPro();

    int getMNumberOfPro();

    int getNNumberOfPro();

    boolean canPackageSelectOfIncludePro();

    String getPackageSelectProductStr();

    String getNNumberHintStr();

    String getNNumberOfProHintStr();

    List<IServiceIncludeProductEntity> getSubProList();
}
