/*
 * Holds one service chosen for an order: its id, name, cover picture and selling price, a quantity
 * that starts at 1, and optional group-buy type and head count. It is Serializable so that it can
 * travel in an Intent between screens.
 */
package com.zennerel.client.bean.AppEntity;

import java.io.Serializable;

/**
 * 下单时选中的项目，在页面之间通过 Intent 传递，所以要可序列化。
 */
public class AppServiceEntity implements Serializable {

    private String serId;
    private String serName;
    private String serCoverPic;
    private String sellingPrice;
    /**
     * Starts at 1; setCount stores any value without checks.
     */
    private int count = 1; // 购买数量
    private String collageTypeStr; // 拼团类型
    private String collagePerson; // 拼团人数

    public AppServiceEntity(String serId, String serName, String serCoverPic, String sellingPrice) {
        this.serId = serId;
        this.serName = serName;
        this.serCoverPic = serCoverPic;
        this.sellingPrice = sellingPrice;
    }

    public String getSerId() {
        return serId;
    }

    public String getSerName() {
        return serName;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCollageTypeStr() {
        return collageTypeStr;
    }

    public String getCollagePerson() {
        return collagePerson;
    }

    /**
     * Sets both group-buy fields together; they stay null until this is called.
     */
    public void setCollage(String collageTypeStr, String collagePerson) {
        this.collageTypeStr = collageTypeStr;
        this.collagePerson = collagePerson;
    }
}
