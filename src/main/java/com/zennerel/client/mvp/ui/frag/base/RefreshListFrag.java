/*
 * List fragment base that extends BaseLoadSirFrag with helpers called after a paged request, and
 * with a scroll listener that tracks whether load-more should be allowed. Page 0 results finish
 * the pull-to-refresh and drive the status page; later pages change the adapter's load-more
 * footer. The fragment also keeps the host activity as an ActivityCallback when the activity
 * implements it. Subclasses supply the refresh layout and the adapter.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.mvp.ui.callback.ActivityCallback;
import com.zennerel.client.view.recyclerView.helper.RecyclerViewHelper;

public abstract class RefreshListFrag extends BaseLoadSirFrag {

	/**
	 * This flag is only read through getEnableLoadMore; the scroll listener from
	 * createScrollListener keeps it up to date.
	 */
	protected boolean enableLoadMore = true;
	
	protected ActivityCallback callback;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getActivity() instanceof ActivityCallback) {
			// The callback stays null when the host activity does not implement ActivityCallback,
			// so users of it must check for null.
			callback = (ActivityCallback) getActivity();
		}
	}

	protected void setEnableLoadMore(boolean enable) {
		this.enableLoadMore = enable;
	}
	
	@Override
	protected void initView(View contentView) {
		
	}
	
	public boolean getEnableLoadMore() {
		return enableLoadMore;
	}
	/***
	 * example usage:
	 * mList.addOnScrollListener(createScrollListener());
	 */
	protected RecyclerView.OnScrollListener createScrollListener() {
		return new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// canScrollVertically(-1) is false only when the list is at its top. Scrolling
				// upward there (dy < 0) turns the flag off; any other scroll turns it back on.
				if (!recyclerView.canScrollVertically(-1)) {
					// 返回true 表示可以继续向上滚动
					if (dy < 0) {
						setEnableLoadMore(false);
					}else{
						
						setEnableLoadMore(true);
					}
				} else {
					setEnableLoadMore(true);
				}

			}
			};
	}

	/***
	 * 列表接口成功之后，需调用此方法，用以刷新或加载更多
	 */
	public void finishLoading(int page, int dataSize) {
		// Unlike ListFrag, a page 0 result does not switch the adapter's load-more back on.
		if (page == 0) {
			RecyclerViewHelper.finishRefresh(getRefreshLayout());
			RecyclerViewHelper.refreshComplete(getAdapter(), page, dataSize);
		}else{
			RecyclerViewHelper.loadMoreComplete(getAdapter(), page, dataSize);
		}
	}
	
	public void startRefresh(){
		RecyclerViewHelper.finishRefresh(getRefreshLayout());
	}

	/**
	 * On failure, page 0 finishes the refresh and shows the status page with msg; later pages show
	 * a toast and mark the load-more footer as failed.
	 */
	public void handleResult(int page, String msg) {
		if (page == 0) {
			RecyclerViewHelper.finishRefresh(getRefreshLayout());
			if (!StringUtils.isEmpty(msg))
				showError(msg);
		} else {
			if (!StringUtils.isEmpty(msg))
				showToast(msg);
			RecyclerViewHelper.loadMoreFail(getAdapter());
		}
	}
	
	/**
	 * On an empty result, page 0 stops the refresh and shows the status page; later pages show a
	 * toast and mark the end of the list.
	 */
	public void handleEmptyResult(int page, String msg) {
		if (page == 0) {
			RecyclerViewHelper.stopRefresh(getRefreshLayout());
			if (!StringUtils.isEmpty(msg))
				showEmpty(msg);// SHOW Error
		} else {
			if (!StringUtils.isEmpty(msg))
				showToast(msg);
			RecyclerViewHelper.loadMoreEnd(getAdapter());
		}
	}

	public void finishRefresh() {
		RecyclerViewHelper.stopRefresh(getRefreshLayout());
	}

	protected abstract SmartRefreshLayout getRefreshLayout();

	protected abstract BaseQuickAdapter getAdapter();
}
