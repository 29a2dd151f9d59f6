/*
 * Static helpers that end a list's pull-to-refresh or load-more state once a request returns.
 * Several public names forward to others: stopRefresh and finishRefreshFailed call finishRefresh,
 * refreshComplete and loadMoreComplete call the matching handle…Result method, and both of those
 * end in finishPage. Each method does nothing for a null argument, so callers may pass views that
 * were never set up.
 */
package com.zennerel.client.view.recyclerView.helper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.netwrok.NetConfig;

/**
 * 列表刷新、加载更多的结束处理，参数为null时不做任何事
 */
public class RecyclerViewHelper {

    /** 停止下拉刷新 */
    public static void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Clearing the refreshing flag hides the pull-down indicator; nothing else about the
            // list changes.
            refreshLayout.setRefreshing(false);
        }
    }

    public static void stopRefresh(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    /** 刷新失败，同样只停止刷新 */
    public static void finishRefreshFailed(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    /**
     * 第一页返回后：不满一页则没有更多
     * @param size 本页返回的条数
     */
    public static void handleRefreshResult(BaseQuickAdapter adapter, int page, int size) {
        finishPage(adapter, size);
    }

    public static void refreshComplete(BaseQuickAdapter adapter, int page, int size) {
        handleRefreshResult(adapter, page, size);
    }

    /**
     * 加载更多返回后：不满一页则没有更多
     * @param size 本页返回的条数
     */
    public static void handleLoadMoreResult(BaseQuickAdapter adapter, int page, int size) {
        finishPage(adapter, size);
    }

    public static void loadMoreComplete(BaseQuickAdapter adapter, int page, int size) {
        handleLoadMoreResult(adapter, page, size);
    }

    public static void loadMoreEnd(BaseQuickAdapter adapter) {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    public static void loadMoreFail(BaseQuickAdapter adapter) {
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    private static void finishPage(BaseQuickAdapter adapter, int size) {
        if (adapter == null) {
            return;
        }
        // A page shorter than NetConfig.PAGE_SIZE, including an empty one with size 0, is taken as
        // the last page, so the adapter shows its end state; a full page leaves load-more on for
        // the next request.
        if (size < NetConfig.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
