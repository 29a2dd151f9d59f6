/*
 * Describes everything the home page reads: the flash-sale header values and items, the recommend,
 * bargain, technician and service-section lists, and the start popup. Each section has its own
 * nested item interface. Net_HomeEntity.ServiceBean implements the flash-sale, recommend and
 * service-item interfaces together, so one server object can appear in several sections.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 首页各列表的条目。
 */
public interface IHomeEntity {

    /** 限时抢购：剩余库存标识、剩余数量、类型和倒计时 */
    String getUseGearTag();

    String getRemaining();

    String getSaleType();

    /** true 时倒计时到开始，否则到结束 */
    boolean isFlashStart();

    /**
     * A long taken straight from the response; isFlashStart says which moment it counts toward.
     */
    long getFlashSeconds();

    /**
     * In Net_HomeEntity, these five list getters go through ListUtils.toList, which turns a
     * missing list into an empty one.
     */
    List<IFlashSaleBean> getFlashSaleList();

    List<IRecommendBean> getRecommendList();

    List<IBargainListBean> getBargainList();

    List<IBeauticianListBean> getBeauticianList();

    List<IServiceListBean> getServiceList();

    IStartPopupEntity getStartPopup();

    /**
     * 砍价、拼团条目。
     */
    interface IBargainListBean {
        String getBargainId();

        String getSerId();

        String getServiceCover();

        boolean hasSoldOutTag();

        /**
         * A drawable resource id. Net_HomeEntity returns it whatever the sold-out flag holds, so
         * hasSoldOutTag is the only flag.
         */
        int getSoldOutTag();

        String getServiceName();

        String getSerTag();

        String getTypeText();

        String getOriginalPrice();

        /**
         * In Net_HomeEntity these match type "1" and type "2" exactly, so both can be false.
         */
        boolean isBargain();

        boolean isCollage();

        String getReserveState();

        String getReservePrice();

        String getLimitPurchases();

        String getCollagePersionStr();

        String getCollageTypeStr();
    }

    /**
     * 技师条目。
     */
    interface IBeauticianListBean {
        String getBtId();

        String getImageUrl();

        String getAppBrand();

        String getBtName();

        String getScore();

        String getReserveNum();
    }

    /**
     * 限时抢购条目。
     */
    interface IFlashSaleBean {
        String getSerId();

        String getImageUrl();

        /**
         * A drawable resource id, where 0 means no tag, as ServiceBean.hasTag shows.
         */
        int getTagDrawable();

        String getServiceName();

        String getSerReserveNum();

        String getSellingPrice();

        String getActiveTag();

        boolean hasSoldOutTag();

        int getSoldOutTag();

        String getMarketPrice();
    }

    /**
     * 推荐条目。
     */
    interface IRecommendBean {
        String getSerId();

        String getPrice();

        String getOldPrice();

        String getServiceImg();

        String getServiceName();

        String getReservationCount();

        String getActiveTag();

        int getTagDrawable();
    }

    /**
     * 一个服务分区；getList() 的元素是 IServiceListItemBean。
     */
    interface IServiceListBean {
        String getSerTitle();

        /**
         * The wildcard lets ServiceListBean return its List<ServiceBean> directly, with no copy.
         */
        List<? extends IServiceListItemBean> getList();

        boolean isOnlyOnline();

        boolean isOnlyDirect();

        /**
         * In ServiceListBean these three are exclusive exact matches on serKind.
         */
        boolean isAllType();

        String getIndustryId();
    }

    /**
     * 服务分区里的一个项目。
     */
    interface IServiceListItemBean {
        String getSerId();

        String getSerCoverPic();

        String getSerName();

        String getMarketPrice();

        String getSellingPrice();

        String getSerReserveNum();

        /**
         * The unsplit comma-separated form of what getSerTag returns as a list.
         */
        String getTagListString();

        List<String> getSerTag();

        int getTagDrawable();

        boolean hasTag();
    }
}
