/*
 * Lists group sizes as "N人团" options and tracks one selected option. A click stores the position,
 * rebinds every row so only that row looks selected, and then tells the listener. Until the first
 * click nothing is selected.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

import java.util.List;

/**
 * 拼团人数选择，点击某项后选中它并通知监听
 */
public class CampaignAmountAdapter extends BaseQuickAdapter<IStepCollagePerPricdEntity.IListBean, BaseViewHolder> {

    /**
     * NO_POSITION (-1) matches no row, so every row starts unselected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnAmountSelectListener onAmountSelectListener;

    public CampaignAmountAdapter(List<IStepCollagePerPricdEntity.IListBean> data) {
        super(R.layout.item_campaign_amount, data);
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the refresh, so convert sees the new choice for every row it
                // rebinds.
                selectedPosition = position;
                // A full refresh is needed because the row that was selected before must also be
                // redrawn as unselected.
                notifyDataSetChanged();
                if (onAmountSelectListener != null) {
                    // The listener runs after the visual update, with the same position; for
                    // example, clicking the third option reports 2.
                    onAmountSelectListener.onAmountSelected(position);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, IStepCollagePerPricdEntity.IListBean item) {
        // Each row compares its own position with the stored one, so exactly one row or none is
        // marked.
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        TextView tvAmount = helper.getView(R.id.item_campaign_amount_TvAmount);
        tvAmount.setText(item.getPerson_nums() + "人团");
        tvAmount.setSelected(selected);
        // The selected row takes the price color, and the others stay black.
        tvAmount.setTextColor(mContext.getResources().getColor(selected ? R.color.txt_price : R.color.txt_black));
    }

    public void setOnAmountSelectListener(OnAmountSelectListener listener) {
        this.onAmountSelectListener = listener;
    }

    public interface OnAmountSelectListener {
        void onAmountSelected(int position);
    }
}
