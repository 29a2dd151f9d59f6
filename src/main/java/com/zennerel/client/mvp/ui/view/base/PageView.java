package com.zennerel.client.mvp.ui.view.base;

/**
 * Pageable display state contract.
 *
 * Adds page-count/empty-state semantics on top of the shared loading and message model.
 */
public interface PageView extends LoadingView {

    /**
     * Populate the UI model with total pages
     * @param pageCount     number of pages
     */
    void showPageCount(int totalSize, int pageCount);

    /**
     * currentPage tells the view which page the message refers to.
     */
    void showPageMessage(int currentPage, String message);

    /**
     * currentPage tells the view which page failed to load.
     */
    void showPageError(int currentPage, String error);

    /**
     * Empty state is toggled separately from the page count.
     */
    void showEmptyState();

    /**
     * Undoes showEmptyState once rows are available again.
     */
    void hideEmptyState();

}
