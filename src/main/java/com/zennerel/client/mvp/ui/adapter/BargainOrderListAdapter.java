/*
 * Binds bargain orders into rows showing name, current price, struck-through original price, state
 * and an action button. The button is hidden when the item has no action text, and its clicks are
 * reported as child clicks to the host's listener. Cover images load only while the host fragment
 * is set and attached. release() clears that reference, so rows bound after it get no cover.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.helper.ImageLoader;

import java.util.List;

/**
 * 砍价订单列表；操作按钮的点击由宿主通过OnItemChildClickListener处理
 */
public class BargainOrderListAdapter extends BaseQuickAdapter<IBargainOrderListEntity, BaseViewHolder> {

    /**
     * Held only to decide whether covers may load; cleared by release so the adapter no longer
     * keeps the fragment.
     */
    private Fragment host;

    /**
     * @param fragmentIndex 所在tab的序号(列表按状态筛选由宿主完成，这里不使用)
     * @param host          宿主Fragment，已离开页面时不再加载图片
     */
    public BargainOrderListAdapter(List<IBargainOrderListEntity> data, int fragmentIndex, Fragment host) {
        // The tab index is accepted but not kept, since filtering by state happens in the host.
        super(R.layout.item_bargain_order, data);
        this.host = host;
    }

    @Override
    protected void convert(BaseViewHolder helper, IBargainOrderListEntity item) {
        // Prices are shown as the currency sign followed by the raw value, for example "￥99".
        helper.setText(R.id.item_bargain_order_TvName, item.getSerName())
                .setText(R.id.item_bargain_order_TvCurrentPrice, "￥" + item.getCurrentPrice())
                .setText(R.id.item_bargain_order_TvOriginalPrice, "￥" + item.getOriginalPrice())
                .setText(R.id.item_bargain_order_TvState, item.getStateName());

        // 原价加删除线
        ViewUtils.setStrikeThrough(helper.getView(R.id.item_bargain_order_TvOriginalPrice));

        // 操作按钮：没有操作文字时隐藏
        String handlerName = item.getHandlerName();
        // setGone shows the button only when the text is not empty, and the click listener is
        // added either way so a visible button always reports.
        helper.setText(R.id.item_bargain_order_TvHandler, handlerName)
                .setGone(R.id.item_bargain_order_TvHandler, !TextUtils.isEmpty(handlerName))
                .addOnClickListener(R.id.item_bargain_order_TvHandler);

        // isAdded() is false once the fragment has left its activity, so no image load starts for
        // a fragment that is gone.
        if (host != null && host.isAdded()) {
            ImageLoader.loadCover(helper.getView(R.id.item_bargain_order_IvCover), item.getSerCoverPic());
        }
    }

    /**
     * 宿主销毁时调用，释放对宿主的引用
     */
    public void release() {
        host = null;
    }
}
