/*
 * Shows one tab of a paged bargain-order list and routes taps on each order to a detail page, a
 * web page, a payment request or a reservation form. onCreateView reads the tab index, builds the
 * adapter and both presenters, then asks for page 0. The list presenter calls back into
 * showBargainOrderList, which either replaces or appends rows. Pull-to-refresh, the adapter's
 * load-more and a RESULT_OK with request code 1001 all go through loadPage. The pay-info presenter
 * answers through showOrderPayMsg, which opens payment under the same 1001 code, so a successful
 * payment also reloads the list.
 */
package com.zennerel.client.mvp.ui.frag.bargain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.mvp.presenter.impl.BargainOrderListPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderPayMsgPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBargainOrderListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IOrderPayMsgPresenter;
import com.zennerel.client.mvp.ui.adapter.BargainOrderListAdapter;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainOrderDetailAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.views.IBargainOrderListView;
import com.zennerel.client.mvp.ui.views.IOrderPayMsgView;
import com.zennerel.client.mvp.ui.frag.base.ListFrag;
import com.zennerel.client.netwrok.NetConfig;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh (SmartRefreshLayout) reloads page 0, and the adapter's load-more asks for the
 * next page; both lead to loadPage.
 */
public class BargainOrderListFrag extends ListFrag
        implements BaseQuickAdapter.OnItemChildClickListener,
		BaseQuickAdapter.OnItemClickListener,
		BaseQuickAdapter.RequestLoadMoreListener,
		com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener, IOrderPayMsgView,
		IBargainOrderListView {

	@BindView(R.id.list_refresh_RvData) RecyclerView mRvData;
    @BindView(R.id.list_refresh_SrlMain) SmartRefreshLayout mSrlMain;

    private BargainOrderListAdapter adapter;
	/**
	 * Set only when a page arrives, so a failed load-more asks for the same page again.
	 */
	private int currentPage = 0;
	private int pageSize = NetConfig.PAGE_SIZE;
	private IBargainOrderListPresenter presenter;
	private IOrderPayMsgPresenter operatePresenter;
	
	private int fragmentIndex;

	public boolean firstLoad = true;

	/**
	 * The index is stored under the same "fragment_index" key that initArguments reads, and it
	 * selects the order-state filter.
	 */
	public static BargainOrderListFrag newInstance(int index) {
		Bundle bundle = new Bundle();
		bundle.putInt("fragment_index", index);
		BargainOrderListFrag fragment = new BargainOrderListFrag();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
        setContentView(R.layout.frag_bargain_order_list);
		// 初始化参数
		initArguments();
		// 初始化列表
		initList();
		// 开始加载
		showLoading();
		// This needs the presenter from initList, because loadPage does nothing while presenter is
		// null.
		loadPage(0);
	}

	private void initList() {
		// The adapter takes fragmentIndex, so initArguments has to run before this.
		adapter = new BargainOrderListAdapter(new ArrayList<>(), fragmentIndex, this);
		adapter.setOnLoadMoreListener(this, mRvData);
		adapter.setOnItemClickListener(this);
		adapter.setOnItemChildClickListener(this);
		mRvData.setHasFixedSize(true);
		mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvData.setAdapter(adapter);
		presenter = new BargainOrderListPresenter(this);
		operatePresenter = new OrderPayMsgPresenter(this);

        // SmartRefreshLayout's own load-more is turned off so that the next page only comes from
        // the adapter's load-more listener.
        mSrlMain.setEnableLoadMore(false);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mSrlMain.setOnRefreshListener(this);
	}

	private void initArguments() {
		if (getArguments() != null) {
			// A bundle without the key gives -1, which getOrderStateParam sends as state "0". With
			// no bundle at all the index stays 0.
			fragmentIndex = getArguments().getInt("fragment_index", -1);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Called from onReload when the user taps the error or empty page, and asks again for page 0
	 * of the current tab.
	 */
	@Override
	protected void initView(View contentView) {
        presenter.getBargainOrderList(UserHelper.getToken(), getOrderStateParam(), 0, pageSize);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
		return adapter;
	}
	public void loadPage(int pageIndex) {
		if (presenter != null) {
			presenter.getBargainOrderList(UserHelper.getToken(), getOrderStateParam(),
                    pageIndex, pageSize);
		}
	}

	/**
	 * Maps the tab index to the state the server expects: 0→"1", 1→"2", 2→"3", and any other
	 * index, such as -1, →"0".
	 */
	private String getOrderStateParam() {
	    int state = 0;
        if (fragmentIndex == 0) {
            state = 1;
        } else if (fragmentIndex == 1) {
            state = 2;
        } else if (fragmentIndex == 2) {
            state = 3;
        }
        return String.valueOf(state);
    }

	/** 加载数据成功 */
	@Override
	public void showBargainOrderList(int page, List<IBargainOrderListEntity> listEntity) {
	    // Page 0 replaces the rows and leaves the loading state; any other page is appended.
	    currentPage = page;
		if (page == 0) { // 刷新
            if (adapter != null)
                adapter.setNewData(listEntity);
            showContent();
        } else { // 加载下一页
			if (adapter != null)
				adapter.addData(listEntity);
		}
        // A short page ends load-more. For example, with pageSize 10, getting 7 rows calls
        // loadMoreEnd, while getting 10 rows calls loadMoreComplete and allows another request.
        if (listEntity.size() < pageSize)
            adapter.loadMoreEnd();
        else
            adapter.loadMoreComplete();
	}

	@Override
	public void onLoadMoreRequested() {
	    loadPage(currentPage + 1);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		IBargainOrderListEntity entity = (IBargainOrderListEntity) 
				adapter.getItem(position);
		if (entity != null) {
			// A tap on a row with state "1" or "2" opens the native detail page. Any other state,
			// null included, opens the entity's URL in WebAty.
			if ("1".equals(entity.getOperatState())
					|| "2".equals(entity.getOperatState())) {
				BargainOrderDetailAty.start(context, entity.getOrder_id());
			} else {
				// 跳转h5页面
				WebAty.start(context, entity.getUrl());
			}
		}
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is used both by ReservationFormAty and by OrderPayAty, so a successful
        // result from either one reloads the list from page 0.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:  // 刷新砍价列表
                    loadPage(0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
	public void onItemChildClick(BaseQuickAdapter adapter,
			View view, int position) {
		IBargainOrderListEntity entity = (IBargainOrderListEntity) 
				adapter.getItem(position);
		// Tapping a row's child view: "1" opens the detail page, "2" fetches pay info first
		// (showOrderPayMsg then opens payment), "3" opens the web page, and "4" opens the
		// reservation form for a result. Any other state does nothing.
		if (entity != null && entity.getOperatState() != null) {
			switch (entity.getOperatState()) {
				case "1":
					BargainOrderDetailAty.start(context, entity.getOrder_id());
					break;
				case "2":
					operatePresenter.getOrderPayMsg(UserHelper.getToken(),
							entity.getOrder_id());
					break;
				case "3":
					WebAty.start(context, entity.getUrl());
					break;
				case "4":
					ReservationFormAty.startForResult(BargainOrderListFrag.this,
							entity.getOrder_id(), true, 1001);
					break;
				default:
					break;
			}
		}
	}

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(0);
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The adapter is released after super.onDestroy, and super.onDestroy has already unbound
		// the ButterKnife views.
		adapter.release();
	}

	/** 支付信息 */
    @Override
    public void showOrderPayMsg(IOrderPayMsgEntity entity) {
        // Request code 1001 makes onActivityResult reload page 0 once payment returns RESULT_OK.
        OrderPayAty.startForResult(this, entity.getOrderId(), 1001);
    }

    @Override
    public void onFailure(String err) {
        showToast(err);
    }
}
