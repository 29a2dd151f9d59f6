/*
 * Binds beautician entries into rows: a portrait image plus brand, name, score and reservation
 * count text, each taken straight from the bean.
 */
package com.zennerel.android.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IBeauticianListBean;
import com.zennerel.client.helper.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;

import java.util.List;

public class BeauticianAdapter extends BaseHomeAdapter {

    public BeauticianAdapter(@Nullable List data) {
        super(R.layout.item_ace_beau, data);
    }

    protected void bindBeautician(BaseViewHolder holder, IBeauticianListBean bean) {
        // Portraits go through ImageLoader.loadPortrait, unlike the cover loaders used by the
        // other home adapters.
        ImageLoader.loadPortrait(holder.getView(R.id.ace_beau_SrivBeauImg), bean.getImageUrl());
        holder.setText(R.id.ace_beau_TvBrand, bean.getAppBrand())
                .setText(R.id.ace_beau_TvBeauName, bean.getBtName())
                .setText(R.id.ace_beau_TvPraiseStr, bean.getScore())
                .setText(R.id.ace_beau_TvReservationCount, bean.getReserveNum());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // convert casts every item to IBeauticianListBean, so the list given to the constructor
        // must hold only that type.
        bindBeautician(helper, (IBeauticianListBean) item);
    }
}
