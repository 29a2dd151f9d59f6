/*
 * Holds the data of one list item and adapts it to the IServiceListEntity and IDirectServiceEntity
 * UI interfaces. Raw string fields reach the UI through getters that add defaults: "0" for empty
 * counts, serType as a fallback for the direct type, and a label drawable chosen from serType or
 * serTypeTag. Nested beans for sub-services and gifts implement their own UI interfaces. The
 * static parse helpers turn lists of these beans into lists of the interface types and give an
 * empty list for null input. Package selection is driven by two flags, one for sub-services and
 * one for included products, each paired with m and n counts.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import android.support.annotation.Nullable;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.NumberUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽取UI接口版本 服务累或项目列表实体
 * 项目套餐实体
 *
 */
public class Net_ServiceListEntity implements
        IDirectServiceEntity,
        IServiceListEntity {
    private String isSelect;

    private int purchase;
    private String purchasePop;

    private List<GiftListBean> giftList; // 赠品列表

    private String directConditionInfo;
    private String directConditionType;
    private String directType; // 购买类型，为空时取 serType
    private String serExpiry;
    private String serId;
    private String serCoverPic;
    private String serName;
    /**
     * Must be numeric text when non-empty, because getTagDrawable reads it with Integer.parseInt.
     */
    private String serType; // 服务类型 0单个服务 3抢购 4套餐项目 5疗程课程
    /**
     * Only "Y" counts as a package in isPackage, while getTagDrawable also maps "N" to the service
     * label.
     */
    private String serTypeTag; // 套餐标识 Y 套餐 N 服务项目
    private String marketPrice; // 市场价
    private String sellingPrice; // 现价

    protected String serReserveNum; // 预约数量
    private String serCommentNum; // 评论数
    private String serTime; // 服务时间
    /**
     * Read only by getValidTime; getExpiryTime returns serExpiry instead, so the two getters can
     * return different values.
     */
    private String expiryTime; // 有效期
    private List<String> notBuyId; // 不能购买的套餐id
    /**
     * The value "1" turns on pick-n-of-m selection among sub-services; see isMSelectN.
     */
    private String isMselectN;
    /**
     * The value "2", not "1", turns on pick-n-of-m selection among included products; null is
     * allowed and reads as off.
     */
    @Nullable
    private String isMselectNPro;


    //关联产品
    private List<Net_ServiceIncludeProEntity> salProductList;
    /**
     * Total included products (m) offered when product selection is on; getPackageSelectProductStr
     * shows it.
     */
    private int mMumberPro;

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }


    public String getSerCoverPic() {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    /**
     * Display tags read by hasActiveUI and getActiveUI.
     */
    private List<String> serTag;
    private List<SusServiceBean> subServiceList;
    /**
     * How many sub-services (n) the user picks out of mMumber when isMselectN is "1".
     */
    private int nNumber;
    private int mMumber;

    /**
     * How many products (n) the user picks out of mMumberPro when isMselectNPro is "2".
     */
    private int nNumberPro;

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public int getPurchase() {
        return purchase;
    }

    public void setPurchase(int purchase) {
        this.purchase = purchase;
    }

    @Override
    public String getPurchasePop() {
        return purchasePop;
    }

    public void setPurchasePop(String purchasePop) {
        this.purchasePop = purchasePop;
    }

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    public String getSerCommentNum() {
        return serCommentNum;
    }

    public void setSerCommentNum(String serCommentNum) {
        this.serCommentNum = serCommentNum;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    @Override
    public List<IGiftEntity> getGiftList() {
        // Builds a new interface-typed list on every call; a null giftList gives an empty list.
        return parseGiftList(giftList);
    }

    @Override
    public int getCount() {

        // Always 0 for this entity.
        return 0;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    @Override
    public String getDirectConditionInfo() {
        return directConditionInfo;
    }

    public void setDirectConditionInfo(String directConditionInfo) {
        this.directConditionInfo = directConditionInfo;
    }

    @Override
    public String getDirectConditionType() {
        return directConditionType;
    }

    public void setDirectConditionType(String directConditionType) {
        this.directConditionType = directConditionType;
    }

    @Override
    public String getDirectType() {
        // Example: a null or empty directType with serType "4" gives "4", while directType "3"
        // gives "3" whatever serType holds.
        return StringUtils.isEmpty(directType) ? serType : directType;
    }

    public void setDirectType(String directType) {
        this.directType = directType;
    }

    public String getSerExpiry() {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    @Override
    public List<String> getNotBuyId() {
        return notBuyId;
    }

    public void setNotBuyId(List<String> notBuyId) {
        this.notBuyId = notBuyId;
    }

    @Override
    public String getSerId() {
        return serId;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    @Override
    public String getExpiryTime() {
        // Returns serExpiry, not expiryTime; getValidTime reads the other field.
        return serExpiry;
    }

    @Override
    public boolean hasActiveUI() {
        // True only for a non-null list holding at least one tag.
        boolean hasTags = false;
        if (serTag != null && serTag.size() > 0) {
            hasTags = true;
        }
        return hasTags;
    }

    @Override
    public String getActiveUI() {
        // Stays null when serTag is null or empty, so callers get null rather than an empty
        // string.
        String joined = null;
        if (serTag != null && serTag.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < serTag.size(); i++) {
                builder.append(serTag.get(i));
                // A comma goes only between items. Example: ["Hot", "New"] gives "Hot,New", and a
                // single tag comes back with no comma.
                if (i != (serTag.size() - 1)) {
                    builder.append(",");
                }
            }
            joined = builder.toString();
        }
        return joined;
    }

    @Override
    public boolean isPackage() {
        // The constant is compared first, so a null serTypeTag gives false.
        return "Y".equals(serTypeTag);
    }

    @Override
    public boolean isZhigou() {
        return false;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    @Override
    public String getCommentNumUI() {
        // A null or empty comment count reads as "0"; any other text passes through without being
        // parsed.
        return StringUtils.isEmpty(serCommentNum) ? "0" : serCommentNum;
    }

    @Override
    public String getSerReserveNum() {
        // Same default as getCommentNumUI: null or empty becomes "0".
        return StringUtils.isEmpty(serReserveNum) ? "0" : serReserveNum;
    }

    @Override
    public int getServiceTime() {
        // Parsed by NumberUtils.toInt: null, empty or non-numeric text gives 0; decimals truncate.
        return NumberUtils.toInt(serTime);
    }

    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return parseSubList(subServiceList);
    }


    @Override
    public int getTagDrawable() {
        // Stays 0, meaning no drawable, when neither field matches a label.
        int iconId = 0;
        if (!StringUtils.isEmpty(serType)) {
            // serType decides when it is non-empty and equals 0, 3, 4 or 5. Non-numeric text makes
            // parseInt throw NumberFormatException, and other numbers fall through to the
            // serTypeTag check.
            switch (Integer.parseInt(serType)) {
                case 0:
                    return R.drawable.label_item_service;
                case 3:
                    return R.drawable.label_item_buy;
                case 4:
                    return R.drawable.label_item_package;
                case 5:
                    return R.drawable.label_item_course;
            }
        }
        // Reached when serType is empty or unmatched, and serTypeTag must then be non-null because
        // equals is called on it. Example: serType "" with serTypeTag "Y" gives the package label;
        // "X" gives 0.
        if (serTypeTag.equals("Y")) {
            iconId = R.drawable.label_item_package;
        } else if (serTypeTag.equals("N")) {
            iconId = R.drawable.label_item_service;
        }
        return iconId;
    }

    @Override
    public String getValidTime() {
        return expiryTime;
    }

    @Override
    public String getSerType() {
        return serType;
    }

    @Override
    public String getCollagePerson() {
        // This entity has no collage data, so the method always returns null, as does
        // getCollageTypeStr.
        return null;
    }

    @Override
    public String getCollageTypeStr() {
        return null;
    }

    @Override
    public boolean canPackageSelect() {
        // Same test as isMSelectN: true only for the exact text "1".
        return !StringUtils.isEmpty(isMselectN) && isMselectN.equals("1");

    }

    @Override
    public String getPackageSelectStr() {
        // Example: mMumber 5 and nNumber 2 produce a prompt to choose 2 of the 5 items. The counts
        // appear as they are, with no check that n is at most m.
        return "请在下面 " + mMumber + " 个项目中选择 " + nNumber + " 个项目";
    }

    @Override
    public boolean isMSelectN() {
        return !StringUtils.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    @Override
    public int getMNumber() {
        return mMumber;
    }

    @Override
    public int getNNumber() {
        return nNumber;
    }

    @Override
    public List<IServiceIncludeProductEntity> getSelectedIncludeProductList() {
        // Always null here; getSubProList provides the product list.
        return null;
    }

    @Override
    public boolean isMSelectNOfPro() {
        // Product selection is on only for "2", and a null isMselectNPro gives false.
        return !StringUtils.isEmpty(isMselectNPro) && isMselectNPro.equals("2");
    }

    @Override
    public int getMNumberOfPro() {
        return mMumberPro;
    }

    @Override
    public int getNNumberOfPro() {
        return nNumberPro;
    }

    @Override
    public boolean canPackageSelectOfIncludePro() {
        // Delegates, so it agrees with isMSelectNOfPro in every case.
        return isMSelectNOfPro();
    }

    @Override
    public String getPackageSelectProductStr() {
        return "请在下面 " + mMumberPro + " 个产品中选择 " + nNumberPro + " 个产品";
    }

    @Override
    public String getNNumberHintStr() {
        // With selection on it shows the count to pick; otherwise it shows the number of
        // sub-services, or empty text when the list is null. Example: isMselectN "1" with nNumber
        // 2 gives "2"; isMselectN "0" with 5 sub-services gives "5".
        return isMSelectN() ? ("" + nNumber) :
                (subServiceList != null ? (subServiceList.size() + "") : "");
    }

    @Override
    public String getNNumberOfProHintStr() {
        // Same rule for products, using nNumberPro and the size of salProductList.
        return isMSelectNOfPro() ? ("" + nNumberPro) : (salProductList != null ? salProductList.size() + "" : "");
    }

    @Override
    public List<IServiceIncludeProductEntity> getSubProList() {
        // A null salProductList gives a new empty list; otherwise ListUtils.toList receives an
        // interface array sized to the list.
        return salProductList == null ? new ArrayList<>()
                : ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    /**
     * A sub-service inside a package, adapted to ISubServiceEntity; its numeric text fields are
     * parsed when read.
     */
    public static class SusServiceBean implements ISubServiceEntity {

        private String serId;
        private String serName;
        private String serCoverPic;
        private String serTotal;
        private String serTime;
        private String serPrice;

        /**
         * Fallback price that getServicePrice uses when serPrice is empty.
         */
        private String sellingPrice;


        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSerTotal() {
            return serTotal;
        }

        public void setSerTotal(String serTotal) {
            this.serTotal = serTotal;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        @Override
        public String getServiceId() {
            return serId;
        }

        @Override
        public String getServiceName() {
            return serName;
        }

        @Override
        public String getImgUrl() {
            return serCoverPic;
        }

        @Override
        public int getServiceTime() {
            // Parsed with NumberUtils.toInt, the same way as the outer serTime.
            return NumberUtils.toInt(serTime);
        }

        @Override
        public int getUseCount() {
            // The use count comes from serTotal, parsed the same way.
            return NumberUtils.toInt(serTotal);
        }

        @Override
        public String getServicePrice() {
            // Example: an empty serPrice with sellingPrice "99" gives "99"; when both are empty,
            // sellingPrice is returned as it is.
            return StringUtils.isEmpty(serPrice) ? sellingPrice : serPrice;
        }
    }

    /**
     * A gift entry whose IGiftEntity getters return the same fields as the plain getters, under
     * the interface's names.
     */
    public static class GiftListBean implements IGiftEntity {

        private String giftId;
        private String giftNum;
        private String giftName;
        private String giftPrice;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        @Override
        public String getGiftsId() {
            return giftId;
        }

        @Override
        public String getGiftsName() {
            return giftName;
        }

        @Override
        public String getGiftsNum() {
            return giftNum;
        }

        @Override
        public String getGiftsPrice() {
            return giftPrice;
        }
    }

    /**
     * Exposes the entities as IServiceListEntity. Null input gives an empty list with capacity 0,
     * so the result is never null.
     */
    public static List<IServiceListEntity> parse(List<Net_ServiceListEntity> data) {
        return data == null ? new ArrayList<>(0)
                : ListUtils.toList(new IServiceListEntity[data.size()], data);
    }

    /**
     * The same conversion, typed as IDirectServiceEntity.
     */
    public static List<IDirectServiceEntity> parseDirect(List<Net_ServiceListEntity> data) {
        return data == null ? new ArrayList<>(0)
                : ListUtils.toList(new IDirectServiceEntity[data.size()], data);
    }

    /**
     * Used by getSusServiceList; a null input gives an empty list.
     */
    public static List<ISubServiceEntity> parseSubList(List<SusServiceBean> data) {
        return data == null ? new ArrayList<>(0)
                : ListUtils.toList(new ISubServiceEntity[data.size()], data);
    }

    /**
     * Used by getGiftList; a null input gives an empty list.
     */
    public static List<IGiftEntity> parseGiftList(List<GiftListBean> data) {
        return data == null ? new ArrayList<>(0)
                : ListUtils.toList(new IGiftEntity[data.size()], data);
    }
}
