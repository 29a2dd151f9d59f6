/*
 * Paged two-column list of services for one industry and one kind ("online", "direct" or "all"),
 * chosen by the start method used. loadPage asks DetailPresenter for a page, and the reply lands
 * in showMoreServices or showMoreServicesError. Those update the adapter and pass paging state to
 * the base class's handleList helpers. Pull-to-refresh reloads page 0, reaching the list end
 * requests currentPage + 1, and tapping an item opens its service detail.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.home.adapter.ServiceListItemAdapter;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.mvp.presenter.impl.DetailPresenter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.view.MoreServiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页更多服务
 */
public class HomeMoreServiceAty extends BaseRefreshAty implements MoreServiceView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener {

    private final ServiceListItemAdapter adapter = new ServiceListItemAdapter(new ArrayList());
    /**
     * Last page that returned data; it only advances when a non-empty page arrives, so an empty or
     * failed load-more asks for the same next page again.
     */
    private int currentPage;

    public static void startOnline(Context context, String title, String industryId) {
        start(context, title, industryId, "online");
    }

    public static void startDirect(Context context, String title, String industryId) {
        start(context, title, industryId, "direct");
    }

    public static void startAll(Context context, String title, String industryId) {
        start(context, title, industryId, "all");
    }

    /**
     * title sets the screen title; industryId and kind are read back from the intent for every
     * page request.
     */
    private static void start(Context context, String title, String industryId, String kind) {
        Intent intent = new Intent(context, HomeMoreServiceAty.class);
        intent.putExtra("title", title);
        intent.putExtra("industryId", industryId);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_list, getIntent().getStringExtra("title"));
        getRefreshLayout().setOnRefreshListener(this);
        RecyclerView list = findViewById(R.id.list_refresh_RvData);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, list);
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        loadPage(0);
    }

    private void loadPage(int page) {
        new DetailPresenter().getMoreService(getIntent().getStringExtra("industryId"),
                getIntent().getStringExtra("kind"), page, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // E.g. after pages 0 and 1 have loaded, the next request is for page 2.
        loadPage(currentPage + 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceDetailAty.start(this, ((IHomeEntity.IServiceListItemBean) adapter.getItem(position)).getSerId());
    }

    @Override
    public void showMoreServices(int page, List<? extends IHomeEntity.IServiceListItemBean> services) {
        // An empty first page shows the "no items" message; an empty later page passes null and
        // leaves currentPage unchanged.
        if (services.isEmpty()) {
            handleListEmpty(page, page == 0 ? "暂无项目" : null);
            return;
        }
        currentPage = page;
        // Page 0 (first load or refresh) replaces the data and leaves the loading state; later
        // pages are appended.
        if (page == 0) {
            adapter.setNewData(services);
            showContent();
        } else {
            adapter.addData(services);
        }
        handleListResult(page, services.size());
    }

    @Override
    public void showMoreServicesError(int page, String error) {
        handleListError(page, error);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return findViewById(R.id.list_refresh_SrlMain);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
