/*
 * Binds home service sections, each made of a title, a more link and a nested RecyclerView. Each
 * bind builds a new ServiceListItemAdapter for the section's items and registers this adapter as
 * its item click listener, so tapping an item opens the service detail screen. Taps on the more
 * link are registered as child clicks and open the more-services screen.
 */
package com.zennerel.android.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IServiceListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IServiceListItemBean;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreServiceAty;

import java.util.List;

public class ServiceListAdapter extends BaseHomeAdapter implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public ServiceListAdapter(@Nullable List data) {
        super(R.layout.item_home_service_list, data);
        // The adapter listens to its own child clicks; the only view this class registers for them
        // is the more link.
        setOnItemChildClickListener(this);
    }

    protected void bindServiceList(BaseViewHolder holder, IServiceListBean bean) {
        holder.setText(R.id.home_service_list_tvTitle, bean.getSerTitle())
                .addOnClickListener(R.id.home_service_list_llMore);

        RecyclerView rv = holder.getView(R.id.home_service_list_rvItemList);
        rv.setHasFixedSize(true);
        // Building a fresh item adapter on each bind means a recycled row drops the items of its
        // previous section.
        ServiceListItemAdapter itemAdapter = new ServiceListItemAdapter(bean.getList());
        rv.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindServiceList(helper, (IServiceListBean) item);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The mode is checked in order: online-only, then direct-only, then all types. A section
        // with none of these flags opens nothing.
        IServiceListBean bean = (IServiceListBean) adapter.getItem(position);
        if (bean != null) {
            if (bean.isOnlyOnline()) {
                HomeMoreServiceAty.startOnline(mContext, bean.getSerTitle(), bean.getIndustryId());
            } else if (bean.isOnlyDirect()) {
                HomeMoreServiceAty.startDirect(mContext, bean.getSerTitle(), bean.getIndustryId());
            } else if (bean.isAllType()) {
                HomeMoreServiceAty.startAll(mContext, bean.getSerTitle(), bean.getIndustryId());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Here adapter is the nested item adapter, so the position indexes the section's items
        // rather than the sections.
        IServiceListItemBean bean = (IServiceListItemBean) adapter.getItem(position);
        if (bean != null) ServiceDetailAty.start(mContext, bean.getSerId());
    }
}
