/*
 * Binds chosen services with name, price and a count control. The count control appears only for
 * direct-buy services while the list is unlocked. Count changes are reported with the row's
 * current position. notifyChanged switches the locked state and rebinds every row.
 */
package com.zennerel.client.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.view.SelectNumberView;

import java.util.ArrayList;

/**
 * 已选服务列表；直购且未锁定时可修改每项的数量
 */
public class SelectedServiceAdapter extends BaseQuickAdapter<AppServiceEntity, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; only a SER_DIRECT type can ever make rows editable.
     */
    private final ServiceType serviceType;
    /**
     * Starts false, so a direct-buy list is editable until notifyChanged(true).
     */
    private boolean locked;
    private OnCountChangedListener onCountChangedListener;

    public SelectedServiceAdapter(ArrayList<AppServiceEntity> data, ServiceType serviceType) {
        super(R.layout.item_selected_service, data);
        this.serviceType = serviceType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AppServiceEntity item) {
        helper.setText(R.id.item_selected_service_TvName, item.getSerName())
                .setText(R.id.item_selected_service_TvPrice, "￥" + item.getSellingPrice());

        // For example, SER_DIRECT with locked false is editable; any other type, or locked true,
        // hides the count control.
        boolean editable = !locked && serviceType == ServiceType.SER_DIRECT;
        helper.setGone(R.id.item_selected_service_SnvCount, editable);

        SelectNumberView countView = helper.getView(R.id.item_selected_service_SnvCount);
        // The count control is filled even when hidden, so it shows the current value when it
        // becomes visible again.
        countView.setNumber(item.getCount());
        // 上限由 ServiceChecker 判断并提示
        countView.setMaxCount(-1);
        // A new listener is set on every bind, so a recycled row reports only for the item it now
        // shows.
        countView.setNumberChangeListener(new SelectNumberView.NumberChangeListener() {
            @Override
            public void onBeforeChange(int num) {
            }

            @Override
            public void onNumberChanged(int num) {
                // The position is read when the change happens rather than when the row was bound,
                // so it stays right after rows shift.
                int position = helper.getAdapterPosition();
                // A holder no longer in the list reports -1 and is skipped.
                if (onCountChangedListener != null && position >= 0) {
                    onCountChangedListener.onCountChanged(position, num);
                }
            }
        });
    }

    /**
     * 刷新列表
     * @param locked true时隐藏数量控件
     */
    public void notifyChanged(boolean locked) {
        // Stored before the refresh so every rebind uses the new state.
        this.locked = locked;
        notifyDataSetChanged();
    }

    public void setOnCountChangedListener(OnCountChangedListener listener) {
        this.onCountChangedListener = listener;
    }

    public interface OnCountChangedListener {
        void onCountChanged(int index, int serviceNum);
    }
}
