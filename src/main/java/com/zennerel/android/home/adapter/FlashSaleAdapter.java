/*
 * Binds flash sale entries and decides for each row whether its buy button is enabled.
 * setSaleState stores three sale-wide values in fields shared by every row and routes buy-button
 * child clicks to the item click listener. bindFlashSale reads those fields, together with the
 * entry's sold-out flag, each time a row is bound. isBuyNowEnabled reads the result back from a
 * row view.
 */
package com.zennerel.android.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.PriceTextBuilder;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IFlashSaleBean;
import com.zennerel.client.helper.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;

import java.util.List;

public class FlashSaleAdapter extends BaseHomeAdapter {
    /**
     * Sale-wide state, set by setSaleState and read on every bind; these stay null until that
     * call.
     */
    private String remainingCount;
    private String remainingTag;
    private String saleType;

    public FlashSaleAdapter(@Nullable List data) {
        super(R.layout.item_home_flash_sale_dz008, data);
    }

    protected void bindFlashSale(BaseViewHolder holder, IFlashSaleBean bean) {

        ImageLoader.loadCover(holder.getView(R.id.home_flash_sale_IvImg), bean.getImageUrl());

        holder.setImageResource(R.id.home_flash_sale_IvTag, bean.getTagDrawable())
                .setText(R.id.home_flash_sale_TvName, bean.getServiceName())
                .setText(R.id.tv_sold_orders_number, "已售" + bean.getSerReserveNum() + "单")
                .setText(R.id.home_flash_sale_TvPrice, StringUtils.formatPrice(bean.getSellingPrice(), "0.00"))
                .setGone(R.id.home_flash_sale_TvTag, !StringUtils.isEmpty(bean.getActiveTag()))
                .setText(R.id.home_flash_sale_TvTag, bean.getActiveTag());
        // Registers the buy button for child clicks, which the listener installed by setSaleState
        // forwards.
        holder.addOnClickListener(R.id.tv_buy_now);
        holder.setGone(R.id.home_more_flash_sale_SrivState, bean.hasSoldOutTag());
        holder.setText(R.id.home_flash_sale_TvOldPrice, "原件："
                + PriceTextBuilder.formatOldPrice(StringUtils.formatPrice(bean.getMarketPrice(), "0.00")));
        if (bean.hasSoldOutTag()) {
            holder.setImageResource(R.id.home_more_flash_sale_SrivState, bean.getSoldOutTag());
        }

        // Buying is disabled for sale type "1" when a tag is set or nothing remains, and for sold-out items
        if ((!StringUtils.isEmpty(saleType) && saleType.equals("1") && (!StringUtils.isEmpty(remainingTag)
                || (!StringUtils.isEmpty(remainingCount) && remainingCount.equals("0")))) || bean.hasSoldOutTag()) {
            // Example: saleType "1" with an empty remainingTag and remainingCount "0" disables the
            // button. The same count with saleType "2" leaves it enabled unless the entry is sold
            // out.
            holder.getView(R.id.tv_buy_now).setEnabled(false);
        } else {
            holder.getView(R.id.tv_buy_now).setEnabled(true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFlashSale(helper, (IFlashSaleBean) item);
    }

    /**
     * Rows bound before this call keep their button state until they are bound again. Each call
     * replaces the child click listener with one that passes the buy-button click, with the same
     * adapter, view and position, to the item click listener, if one is set.
     */
    public void setSaleState(String useGearTag, String remaining, String type) {
        remainingCount = remaining;
        remainingTag = useGearTag;
        saleType = type;
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(adapter, view, position);
                }
            }
        });
    }

    /**
     * Expects a row view that contains the buy button, and reports the enabled state set by that
     * row's last bind.
     */
    public boolean isBuyNowEnabled(View view) {
        return view.findViewById(R.id.tv_buy_now).isEnabled();
    }
}
