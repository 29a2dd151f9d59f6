/*
 * Holds a service's cover, its minimum and maximum price, and a list of per-person-count price
 * entries, and exposes them through IStepCollagePerPricdEntity. getList wraps the entries as
 * IListBean and returns a new empty list when none were set.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A price range with one entry per group size. serCoverPic and serId have no setters; Gson fills
 * them from the JSON.
 */
public class Net_StepCollagePerPricdEntity implements IStepCollagePerPricdEntity {

    private String serCoverPic;
    private String priceMin;
    private String priceMax;
    private String serId;
    private List<ListBean> list;

    @Override
    public String getServiceCover() {
        return serCoverPic;
    }

    /**
     * A plain getter outside the interface, so callers that hold only the interface cannot read
     * serId.
     */
    public String getServiceId() {
        return serId;
    }

    @Override
    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    @Override
    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    @Override
    public List<IListBean> getList() {
        // Builds a fresh interface-typed list on every call.
        return list == null ? new ArrayList<>() : ListUtils.toList(new IListBean[list.size()],list);
    }

    /**
     * One price entry: getReservePrice returns sellingPrice and getPerson_nums returns personNums,
     * both as text.
     */
    public static class ListBean implements IStepCollagePerPricdEntity.IListBean {

        private String cppId;
        private String sellingPrice;
        /**
         * Has no setter; cppId is the only field in this class that code can set.
         */
        private String personNums;

        @Override
        public String getCppId() {
            return cppId;
        }

        public void setCppId(String cppId) {
            this.cppId = cppId;
        }

        @Override
        public String getReservePrice() {
            return sellingPrice;
        }

        @Override
        public String getPerson_nums() {
            return personNums;
        }
    }


}
