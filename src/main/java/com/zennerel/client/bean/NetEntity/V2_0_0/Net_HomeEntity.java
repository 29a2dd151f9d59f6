/*
 * Implements IHomeEntity over the home response. The flash-sale getters all read through the
 * nested flashSale object, and each list getter converts its raw field into an interface-typed
 * list. ServiceBean extends the service list entity and implements the flash-sale, recommend and
 * service-item interfaces at once, so the same kind of object can appear in any of those sections.
 * BargainBean, ServiceListBean and StartPopupBean map their fields one to one onto their
 * interfaces. Flags that arrive as strings are turned into booleans by exact comparison.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页数据：限时抢购、推荐、砍价拼团、技师、服务分区和启动弹窗
 */
public class Net_HomeEntity implements IHomeEntity {

    /**
     * Every flash-sale getter on the outer class reads through this object, so it has to be
     * present before any of them is called.
     */
    private FlashSaleBean flashSale;
    private List<ServiceBean> recommendList;
    private List<BargainBean> bargainList;
    private List<Net_BeauticianEntity> beauticianList;
    private List<ServiceListBean> serviceList;
    private StartPopupBean startPopup;

    @Override
    public String getUseGearTag() {
        return flashSale.useGearTag;
    }

    @Override
    public String getRemaining() {
        return flashSale.remaining;
    }

    @Override
    public String getSaleType() {
        return flashSale.type;
    }

    @Override
    public boolean isFlashStart() {
        // isStart is compared as a string: "1" gives true, and any other value, including null,
        // gives false.
        return "1".equals(flashSale.isStart);
    }

    @Override
    public long getFlashSeconds() {
        return flashSale.seconds;
    }

    @Override
    public List<IFlashSaleBean> getFlashSaleList() {
        // The flash-sale items are nested inside flashSale rather than held at the top level like
        // the other lists.
        return ListUtils.toList(new IFlashSaleBean[0], flashSale.list);
    }

    @Override
    public List<IRecommendBean> getRecommendList() {
        // Each raw element type implements the target interface, so ListUtils only has to retype
        // the list; the empty array names that type.
        return ListUtils.toList(new IRecommendBean[0], recommendList);
    }

    @Override
    public List<IBargainListBean> getBargainList() {
        return ListUtils.toList(new IBargainListBean[0], bargainList);
    }

    @Override
    public List<IBeauticianListBean> getBeauticianList() {
        return ListUtils.toList(new IBeauticianListBean[0], beauticianList);
    }

    @Override
    public List<IServiceListBean> getServiceList() {
        return ListUtils.toList(new IServiceListBean[0], serviceList);
    }

    @Override
    public IStartPopupEntity getStartPopup() {
        // Returned as is, so the result is null when the response had no popup.
        return startPopup;
    }

    /**
     * Its fields are private, with no getters; the outer class can still read them because Java
     * lets an enclosing class reach the private members of its nested classes.
     */
    public static class FlashSaleBean {
        private String useGearTag;
        private String remaining;
        private String type;
        private String isStart;
        private long seconds;
        private List<ServiceBean> list;
    }

    /**
     * 首页的服务条目，字段与服务列表相同
     */
    public static class ServiceBean extends Net_ServiceListEntity
            implements IFlashSaleBean, IRecommendBean, IServiceListItemBean {
        /**
         * "1" marks the item as sold out; any other value, including null, means it is not.
         */
        private String soldOut;

        @Override
        public String getImageUrl() {
            // Both image getters return the same cover picture, so one object can fill a
            // flash-sale cell and a recommend cell alike.
            return getSerCoverPic();
        }

        @Override
        public String getServiceImg() {
            return getSerCoverPic();
        }

        @Override
        public String getServiceName() {
            return getSerName();
        }

        @Override
        public String getPrice() {
            // getPrice and getOldPrice map the recommend names onto the selling and market prices
            // of the parent entity.
            return getSellingPrice();
        }

        @Override
        public String getOldPrice() {
            return getMarketPrice();
        }

        @Override
        public String getReservationCount() {
            // The reserve count is wrapped in the sold-count label; for example, a count of "35"
            // gives "已售35单".
            return "已售" + getSerReserveNum() + "单";
        }

        /** 第一个活动标签，没有时为"" */
        @Override
        public String getActiveTag() {
            // This calls the getSerTag override below, so the tags come from activeUI split on
            // commas. For example, "满减,新客" gives "满减".
            List<String> tags = getSerTag();
            return tags.isEmpty() ? "" : tags.get(0);
        }

        @Override
        public boolean hasSoldOutTag() {
            return "1".equals(soldOut);
        }

        @Override
        public int getSoldOutTag() {
            // The drawable id is returned whatever soldOut holds; only hasSoldOutTag says whether
            // the item is sold out.
            return R.drawable.label_sold_out;
        }

        @Override
        public String getTagListString() {
            // Returns the raw comma-separated active string, the unsplit form of getSerTag.
            return hasActiveUI() ? getActiveUI() : "";
        }

        @Override
        public List<String> getSerTag() {
            // Arrays.asList returns a fixed-size list backed by the split array, while the
            // fallback is a new, growable, empty ArrayList.
            return hasActiveUI() ? Arrays.asList(getActiveUI().split(",")) : new ArrayList<String>();
        }

        @Override
        public boolean hasTag() {
            // Android resource ids are never 0, so 0 is the value that means "no tag drawable".
            return getTagDrawable() != 0;
        }
    }

    /**
     * Maps the server's bargain and group-buy row onto IBargainListBean. type decides which of the
     * two kinds the row is.
     */
    public static class BargainBean implements IBargainListBean {
        private String id;
        private String type; // 1 砍价 2 拼团
        private String serId;
        private String serviceName;
        private String serviceCover;
        private String serTag;
        private String typeText;
        private String originalPrice;
        private String reservePrice;
        private String reserveState;
        private String limitPurchases;
        private String collagePersionStr;
        private String collageTypeStr;
        private String soldOut;

        @Override
        public String getBargainId() {
            return id;
        }

        @Override
        public String getSerId() {
            return serId;
        }

        @Override
        public String getServiceCover() {
            return serviceCover;
        }

        @Override
        public boolean hasSoldOutTag() {
            return "1".equals(soldOut);
        }

        @Override
        public int getSoldOutTag() {
            return R.drawable.label_sold_out;
        }

        @Override
        public String getServiceName() {
            return serviceName;
        }

        @Override
        public String getSerTag() {
            return serTag;
        }

        @Override
        public String getTypeText() {
            return typeText;
        }

        @Override
        public String getOriginalPrice() {
            return originalPrice;
        }

        @Override
        public boolean isBargain() {
            // type is matched exactly, so a value other than "1" or "2" makes both isBargain and
            // isCollage false.
            return "1".equals(type);
        }

        @Override
        public boolean isCollage() {
            return "2".equals(type);
        }

        @Override
        public String getReserveState() {
            return reserveState;
        }

        @Override
        public String getReservePrice() {
            return reservePrice;
        }

        @Override
        public String getLimitPurchases() {
            return limitPurchases;
        }

        @Override
        public String getCollagePersionStr() {
            return collagePersionStr;
        }

        @Override
        public String getCollageTypeStr() {
            return collageTypeStr;
        }
    }

    /**
     * One home section with a title, an industry id, a kind filter and its items.
     */
    public static class ServiceListBean implements IServiceListBean {
        private String serTitle;
        private String industryId;
        private String serKind; // online 只看线上 direct 只看直购 all 全部
        private List<ServiceBean> list;

        @Override
        public String getSerTitle() {
            return serTitle;
        }

        @Override
        public List<ServiceBean> getList() {
            // Returns the field itself, without going through ListUtils like the outer list
            // getters do, so a missing list stays null.
            return list;
        }

        @Override
        public boolean isOnlyOnline() {
            // The three kind checks are exact string matches, so an unknown or null serKind makes
            // all of them false.
            return "online".equals(serKind);
        }

        @Override
        public boolean isOnlyDirect() {
            return "direct".equals(serKind);
        }

        @Override
        public boolean isAllType() {
            return "all".equals(serKind);
        }

        @Override
        public String getIndustryId() {
            return industryId;
        }
    }

    /**
     * Maps the popup fields one to one onto IStartPopupEntity, with no conversion.
     */
    public static class StartPopupBean implements IStartPopupEntity {
        private String imgShow;
        private String imgButton;
        private String type;
        private String gourl;

        @Override
        public String getImgShow() {
            return imgShow;
        }

        @Override
        public String getImgButton() {
            return imgButton;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getGourl() {
            return gourl;
        }
    }
}
