/*
 * Turns the outcome of a paged list request into refresh and load-more state for a subclass's
 * SmartRefreshLayout and BaseQuickAdapter. Page 0 means a refresh or first load and any other page
 * means load-more, so each handler branches on currentPage == 0. The first page finishes or fails
 * the refresh layout and switches the page-level state view, while later pages report through the
 * adapter plus a message. Subclasses supply the layout and adapter through the two abstract
 * getters, which are called anew on every handler call.
 */
package com.zennerel.client.mvp.ui.aty.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.helper.RecyclerViewHelper;

/**
 * 列表刷新基类
 */
public abstract class BaseRefreshAty extends BaseStateTitleAty {


    /**
     * 获取刷新布局
     */
    protected abstract SmartRefreshLayout getRefreshLayout();


    /**
     * 获取适配器
     */
    protected abstract BaseQuickAdapter getAdapter();


    /**
     * 处理列表成功时数据,包含刷新和加载更多
     * @param currentPage 列表页数/第一页为：0
     * @param jsonArraySize 返回的jsonArray长度
     */
    public void handleListResult(int currentPage, int jsonArraySize){
        if(currentPage == 0){
            //刷新完毕
            RecyclerViewHelper.finishRefresh(getRefreshLayout());
            // The refresh is finished first, then the page and result size go to the helper, which
            // updates the adapter for the first page.
            RecyclerViewHelper.handleRefreshResult(getAdapter(), currentPage, jsonArraySize);
        }else{
            //加载更多请求成功
            RecyclerViewHelper.handleLoadMoreResult(getAdapter(), currentPage, jsonArraySize);
        }
    }


    /**
     * 刷新完成
     */
    public void finishRefresh() {
        RecyclerViewHelper.finishRefresh(getRefreshLayout());
    }


    /**
     * 列表请求处理成功但没有数据
     * @param currentPage 列表页数/第一页为：0
     * @param msg 自定义文字
     */
    public void handleListEmpty(int currentPage, String msg){
        // On page 0 an empty msg leaves the current state view in place, since showEmpty runs only
        // for a non-empty message.
        if(currentPage == 0){
            RecyclerViewHelper.finishRefresh(getRefreshLayout());
            if (!StringUtils.isEmpty(msg)) {
                showEmpty(msg);
            }
        } else {
            if (!StringUtils.isEmpty(msg)) {
                showMessage(msg);
            }
            // For a later page that comes back empty, the adapter's load-more is marked as ended
            // after any message is shown.
            RecyclerViewHelper.loadMoreEnd(getAdapter());
        }
    }


    /**
     * 处理列表失败
     * @param currentPage 列表页数/第一页为：0
     * @param msg 自定义文字
     */
    public void handleListError(int currentPage,String msg){
        if(currentPage == 0){
            RecyclerViewHelper.finishRefreshFailed(getRefreshLayout());
            if(!StringUtils.isEmpty(msg)){
                showLoadFailed(msg);
            }
        }else{
            if(!StringUtils.isEmpty(msg)){
                showMessage(msg);
            }
            // A failed later page keeps the rows already loaded and only marks the adapter's
            // load-more as failed.
            RecyclerViewHelper.loadMoreFail(getAdapter());
        }
    }


    /**
     * 加载更多
     */
    public void finishLoadMore(){
        getAdapter().loadMoreComplete();
    }
}
