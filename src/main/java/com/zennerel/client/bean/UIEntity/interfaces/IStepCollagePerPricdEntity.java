/*
 * Gives a cover and the minimum and maximum prices as strings. Each IListBean pairs a tier id with
 * a price and a person count.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 拼团价格区间和各人数档的价格。
 */
public interface IStepCollagePerPricdEntity {
    String getServiceCover();

    String getPriceMin();

    String getPriceMax();

    List<IListBean> getList();

    interface IListBean {
        String getCppId();

        String getReservePrice();

        String getPerson_nums();
    }
}
