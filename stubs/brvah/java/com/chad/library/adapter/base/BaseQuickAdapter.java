// A small stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project from its callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over one item layout: convert() binds each row; item and child clicks; paging through a
 * RequestLoadMoreListener, with a LoadMoreView footer row when one is set.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE = 0x00000222;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    /**
     * This starts as null, so there is no footer until setLoadMoreView. The library starts with a
     * default footer view.
     */
    private LoadMoreView loadMoreView;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** The item at a data position, or null outside the data. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the data (the list is kept, not copied) and resets paging to idle. */
    public void setNewData(@Nullable List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        if (newData.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(newData);
        if (start == 0) {
            // The footer row appears together with the first rows.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    // ---------------------------------------------------------------- clicks

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Called by BaseViewHolder for views given to addOnClickListener. */
    void onChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---------------------------------------------------------------- load more

    /** Sets the listener and enables load more. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        boolean hadFooter = hasLoadMoreFooter();
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadMoreStatus = LoadMoreView.STATUS_DEFAULT;
        footerChanged(hadFooter);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean hadFooter = hasLoadMoreFooter();
        loadMoreEnabled = enable;
        footerChanged(hadFooter);
    }

    public void setLoadMoreView(LoadMoreView view) {
        boolean hadFooter = hasLoadMoreFooter();
        loadMoreView = view;
        footerChanged(hadFooter);
    }

    /** The page arrived: back to idle, so the next bind of the footer (or last row) asks again. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** No more pages: shows the end view and stops asking until setNewData. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    /** The page failed: shows the fail view; a click on the footer asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        if (hasLoadMoreFooter()) {
            notifyItemChanged(data.size());
        }
    }

    private boolean hasLoadMoreFooter() {
        return loadMoreView != null && loadMoreEnabled && loadMoreListener != null && !data.isEmpty();
    }

    private void footerChanged(boolean hadFooter) {
        boolean hasFooter = hasLoadMoreFooter();
        if (hadFooter && !hasFooter) {
            notifyItemRemoved(data.size());
        } else if (!hadFooter && hasFooter) {
            notifyItemInserted(data.size());
        } else if (hasFooter) {
            notifyItemChanged(data.size());
        }
    }

    /** Asks for the next page once per idle period, outside the current layout pass. */
    private void requestLoadMoreIfIdle() {
        if (loadMoreStatus != LoadMoreView.STATUS_DEFAULT || !loadMoreEnabled
                || loadMoreListener == null || data.isEmpty()) {
            return;
        }
        loadMoreStatus = LoadMoreView.STATUS_LOADING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return data.size() + (hasLoadMoreFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_LOAD_MORE) {
            K holder = createBaseViewHolder(inflater.inflate(loadMoreView.getLayoutId(), parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreStatus == LoadMoreView.STATUS_FAIL && loadMoreListener != null) {
                        setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                        loadMoreListener.onLoadMoreRequested();
                    }
                }
            });
            return holder;
        }
        final K holder = createBaseViewHolder(inflater.inflate(layoutResId, parent, false));
        holder.setAdapter(this);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == TYPE_LOAD_MORE) {
            requestLoadMoreIfIdle();
            loadMoreView.convert(holder, loadMoreStatus);
            return;
        }
        convert(holder, data.get(position));
        if (loadMoreView == null && position == data.size() - 1) {
            // No footer: the last row coming into view asks for the next page.
            requestLoadMoreIfIdle();
        }
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    // ---------------------------------------------------------------- listeners

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
