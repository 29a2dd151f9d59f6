/*
 * Adds helpers that paged list fragments call after a list request, passing the page number to
 * choose between the refresh path and the load-more path. Page 0 finishes the pull-to-refresh and
 * drives the LoadSir status page. Later pages show a toast and change the adapter's load-more
 * footer. Subclasses provide the refresh layout and the adapter.
 */
package com.zennerel.client.mvp.ui.frag.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.helper.RecyclerViewHelper;

public abstract class ListFrag extends LoadSirFrag {


	/***
	 * 列表接口成功之后，需调用此方法，用以刷新或加载更多
	 */
	public void finishLoading(int page, int dataSize) {
		if (page == 0) {
			RecyclerViewHelper.finishRefresh(getRefreshLayout());
			// After a refresh, load-more is switched back on, so a list that had reached its end
			// can page again.
			if (getAdapter() != null)
				getAdapter().setEnableLoadMore(true);
			RecyclerViewHelper.refreshComplete(getAdapter(), page, dataSize);
		}else{
			RecyclerViewHelper.loadMoreComplete(getAdapter(), page, dataSize);
		}
	}
	
	public void startRefresh(){
		RecyclerViewHelper.finishRefresh(getRefreshLayout());
	}

	/**
	 * On failure, page 0 finishes the refresh and shows the status page with msg, while later
	 * pages show a toast and mark the load-more footer as failed. An empty msg skips the status
	 * page or the toast.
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
	 * On an empty result, page 0 stops the refresh and shows the status page, while later pages
	 * show a toast and mark the end of the list.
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
