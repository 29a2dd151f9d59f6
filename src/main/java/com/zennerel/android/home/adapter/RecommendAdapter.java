/*
 * Binds recommended service entries: the current price, a struck-through old price, the image,
 * name and sold count, an activity tag shown only when its text is not empty, and a tag image from
 * the entry.
 */
package com.zennerel.android.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IRecommendBean;
import com.zennerel.client.helper.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;

import java.util.List;

public class RecommendAdapter extends BaseHomeAdapter {

    public RecommendAdapter(@Nullable List data) {
        super(R.layout.item_home_rect_dz008, data);
    }

    protected void bindRecommend(BaseViewHolder holder, IRecommendBean bean) {

        ImageView ivPic = holder.getView(R.id.home_rec_IvImg);

        // Both prices go through StringUtils.setPrice with the same "0.0" argument, and the old
        // price is then struck through.
        StringUtils.setPrice(holder.getView(R.id.item_home_rec_TvPrice), bean.getPrice(), "0.0");
        StringUtils.setPrice(holder.getView(R.id.item_home_rec_TvOldPrice), bean.getOldPrice(), "0.0");

        ViewUtils.setStrikeThrough(holder.getView(R.id.item_home_rec_TvOldPrice));

        ImageLoader.loadImage(ivPic, bean.getServiceImg());

        // The text tag is hidden when getActiveTag returns an empty string.
        holder.setText(R.id.home_rec_TvServiceName, bean.getServiceName())
                .setText(R.id.item_home_rec_TvSoldCount, bean.getReservationCount())
                .setText(R.id.home_rec_TvTag, bean.getActiveTag())
                .setGone(R.id.home_rec_TvTag, !bean.getActiveTag().equals(""))
                .setImageResource(R.id.home_rect_IvTag, bean.getTagDrawable());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // convert casts each item to IRecommendBean, so the list must hold only that type or the
        // cast throws ClassCastException.
        bindRecommend(helper, (IRecommendBean) item);
    }
}
