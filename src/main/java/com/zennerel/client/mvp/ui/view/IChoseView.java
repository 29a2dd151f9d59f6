/*
 * Generic screen for picking one kind of item: a list, empty, or failure.
 */
package com.zennerel.client.mvp.ui.view;

import java.util.List;

/**
 * @Description: 页面接口:预约表单的项目与选择列表(项目、门店、技师)
 */
public interface IChoseView<T> {

    void showList(List<T> list);

    void showEmpty(String msg);

    void showLoadFailed(String msg);

}
