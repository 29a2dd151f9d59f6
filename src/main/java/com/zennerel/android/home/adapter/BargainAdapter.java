/*
 * Binds each bargain or group-buy entry into a home list row. convert casts the item and hands it
 * to bindBargain. bindBargain fills the cover, name, tag, sold-out overlay and struck-through
 * original price. It then picks the price line and bottom text by the entry's kind: bargain
 * entries by their reserve state, group-buy entries by their own collage strings.
 */
package com.zennerel.android.home.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.PriceTextBuilder;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IBargainListBean;
import com.zennerel.client.helper.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;

import java.util.List;

public class BargainAdapter extends BaseHomeAdapter {

    public BargainAdapter(@Nullable List data) {
        super(R.layout.item_home_bargain, data);
    }

    protected void bindBargain(BaseViewHolder holder, IBargainListBean bean) {

        ImageLoader.loadCover(holder.getView(R.id.iv_pic), bean.getServiceCover());

        // BaseViewHolder.setGone shows the view when the flag is true and sets it to GONE
        // otherwise, so the overlay appears only for sold-out entries.
        holder.setGone(R.id.iv_over, bean.hasSoldOutTag());
        // The service tag is shown only when its text is non-empty.
        holder.setText(R.id.tv_name, bean.getServiceName())
                .setText(R.id.tv_tag, bean.getSerTag())
                .setGone(R.id.tv_tag, !StringUtils.isEmpty(bean.getSerTag()))
                .setText(R.id.home_bargain_tag, bean.getTypeText());

        // The overlay image is set only when the overlay is shown; a hidden overlay keeps whatever
        // image it had before.
        if (bean.hasSoldOutTag()) {
            holder.setImageResource(R.id.iv_over, bean.getSoldOutTag());
        }

        TextView tvPrice = holder.getView(R.id.tv_price);
        StringUtils.setPrice(tvPrice, bean.getOriginalPrice(), "￥0.00");
        ViewUtils.setStrikeThrough(tvPrice);

        TextView tvBargainPrice = holder.getView(R.id.tv_bargain_price);
        // Bargain entries hide the group-buy tag and group-buy entries below show it, so on a
        // recycled row the tag follows the kind of the entry being bound.
        if (bean.isBargain()) {

            holder.setGone(R.id.tv_collage_tag, false);

            // Reserve state "1" shows a gray label with the reserve price, and the bottom text
            // uses getLimitPurchases as its count. State "2" shows a zero-price offer with the
            // same count. For any other state, neither the price line nor the bottom text is
            // written in this call.
            if ("1".equals(bean.getReserveState())) {
                tvBargainPrice.setText(new PriceTextBuilder.Builder()
                        .append("最低价：")
                        .setColor(Color.parseColor("#999999"))
                        .append(StringUtils.formatPrice(bean.getReservePrice(), "0.0"))
                        .setSize(ScreenUtils.dpToPx(mContext, 16.0F))
                        .setColor(mContext.getResources().getColor(R.color.txt_price))
                        .build());

                holder.setText(R.id.tv_bottom, String.format("%s人砍价成功", bean.getLimitPurchases()));

            } else if ("2".equals(bean.getReserveState())) {
                tvBargainPrice.setText(new PriceTextBuilder.Builder()
                        .append("0元")
                        .setColor(mContext.getResources().getColor(R.color.txt_price))
                        .setSize(ScreenUtils.dpToPx(mContext, 16.0F))
                        .append(" 砍价")
                        .build());

                holder.setText(R.id.tv_bottom, String.format("%s 人已免费拿", bean.getLimitPurchases()));
            }

        } else if (bean.isCollage()) {

            tvBargainPrice.setText(new PriceTextBuilder.Builder()
                    .append(StringUtils.formatPrice(bean.getReservePrice(), "0.0"))
                    .setSize(ScreenUtils.dpToPx(mContext, 16.0F))
                    .setColor(mContext.getResources().getColor(R.color.txt_price))
                    .build());

            holder.setGone(R.id.tv_collage_tag, true)
                    .setText(R.id.tv_bottom, bean.getCollagePersionStr())
                    .setText(R.id.tv_collage_tag, bean.getCollageTypeStr());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBargain(helper, (IBargainListBean) item);
    }
}
