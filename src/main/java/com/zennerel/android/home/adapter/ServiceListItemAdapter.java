/*
 * Binds one service card in a section's nested list: the cover, the name, the market price
 * formatted as an old price, the selling price, the reserve count and two tags.
 */
package com.zennerel.android.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.PriceTextBuilder;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IServiceListItemBean;
import com.zennerel.client.helper.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;

import java.util.List;

public class ServiceListItemAdapter extends BaseHomeAdapter {

    public ServiceListItemAdapter(@Nullable List data) {
        super(R.layout.item_home_service_list_item, data);
    }

    protected void bindServiceListItem(BaseViewHolder holder, IServiceListItemBean bean) {

        ImageLoader.loadListCover(holder.getView(R.id.service_list_item_IvCover), bean.getSerCoverPic());
        // The market price is formatted with "0.00" and the selling price with "0.0". The count
        // gets a unit suffix, so 12 gives "12单". The text tag is shown only when getSerTag has
        // entries, and the image tag only when hasTag is true.
        holder.setText(R.id.service_list_item_TvName, bean.getSerName())
                .setText(R.id.service_list_item_TvOldPrice, PriceTextBuilder.formatOldPrice(StringUtils.formatPrice(bean.getMarketPrice(), "0.00")))
                .setText(R.id.service_list_item_TvPrice, StringUtils.formatPrice(bean.getSellingPrice(), "0.0"))
                .setText(R.id.service_list_item_TvReserveCount, String.format("%s单", bean.getSerReserveNum()))
                .setText(R.id.service_list_item_TvTag, bean.getTagListString())
                .setGone(R.id.service_list_item_TvTag, bean.getSerTag().size() != 0)
                .setImageResource(R.id.service_list_item_IvTag, bean.getTagDrawable())
                .setGone(R.id.service_list_item_IvTag, bean.hasTag());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Casts each item to IServiceListItemBean before binding, so the list must hold only that
        // type.
        bindServiceListItem(helper, (IServiceListItemBean) item);
    }
}
