/*
 * Paged diary list screen. Every call except showContent carries the page number, so each page's
 * data, empty or error result is handled on its own.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;

import java.util.List;

/**
 * @Description: 页面接口:日记列表
 */
public interface IDiaryListView {

    void showDiaryList(int page, List<IDiaryListEntity> list);

    void onPageLoaded(int page, int pageSize);

    void showContent();

    void showPageEmpty(int page, String msg);

    void showPageError(int page, String msg);

}
