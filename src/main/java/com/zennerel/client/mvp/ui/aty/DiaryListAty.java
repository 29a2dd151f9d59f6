/*
 * Lists the user's diaries in pages inside a pull-to-refresh layout. A refresh asks for page 0,
 * and scrolling to the end asks for the page given by the item count. Results for page 0 replace
 * the list, and later pages are appended. The page-state methods pass to the base class's list
 * handlers, which get the layout and adapter from getRefreshLayout and getAdapter. Tapping a row
 * opens that diary's detail.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.mvp.presenter.impl.DiaryListPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.view.IDiaryListView;
import com.zennerel.client.netwrok.NetConfig;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.List;

/**
 * 我的日记
 */
public class DiaryListAty extends BaseRefreshAty implements IDiaryListView {

    private SmartRefreshLayout refreshLayout;
    private DiaryListPresenter presenter;
    /**
     * Starts with no data; the first page arrives through showDiaryList.
     */
    private final BaseQuickAdapter<IDiaryListEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<IDiaryListEntity, BaseViewHolder>(R.layout.item_diary, null) {
                @Override
                protected void convert(BaseViewHolder helper, IDiaryListEntity item) {
                    helper.setText(R.id.item_diary_TvTitle, item.getDiaryTitle())
                            .setText(R.id.item_diary_TvContent, item.getDiaryContent() + "  " + item.getDiaryTime());
                }
            };

    public static void start(Context context) {
        context.startActivity(new Intent(context, DiaryListAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWithTitle(R.layout.activity_diary_list, "我的日记");
        refreshLayout = findViewById(R.id.diary_SrlMain);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull always restarts at page 0, which showDiaryList handles by replacing the
                // data.
                loadData(null);
            }
        });
        RecyclerView rvData = findViewById(R.id.diary_RvData);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // 下一页由已有条数算出，加载失败后重试仍是同一页
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Integer division gives the next page: with 20 items and a page size of 10, page
                // 2 is requested.
                presenter.loadDiaryList(UserHelper.getUserId(), adapter.getData().size() / NetConfig.PAGE_SIZE);
            }
        }, rvData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Uses the tapped row's position to open that diary's detail.
                DiaryDetailAty.start(DiaryListAty.this, adapter.getItem(position).getDiaryId());
            }
        });
        // Set after the load-more and click listeners, so they are in place before the list shows
        // any rows.
        rvData.setAdapter(adapter);
        // Must exist before onReload starts the first request and before any refresh or load-more
        // callback.
        presenter = new DiaryListPresenter(this);
        onReload(null);
    }

    @Override
    protected void loadData(View v) {
        // Always page 0; later pages come only from the load-more listener.
        presenter.loadDiaryList(UserHelper.getUserId(), 0);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showDiaryList(int page, List<IDiaryListEntity> list) {
        // Page 0 replaces the old list, so a refresh does not duplicate rows.
        if (page == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onPageLoaded(int page, int pageSize) {
        // The second argument is the number of items in the loaded page: with 25 items, page 2 and
        // a page size of 10, it is 25 - 20 = 5.
        handleListResult(page, adapter.getData().size() - page * pageSize);
    }

    @Override
    public void showPageEmpty(int page, String msg) {
        // The empty text is given only for the first page; a later empty page passes null.
        handleListEmpty(page, page == 0 ? "暂无日记" : null);
    }

    @Override
    public void showPageError(int page, String msg) {
        // The page is passed on so the base handler can treat a first-page error differently from
        // one during load-more.
        handleListError(page, msg);
    }
}
