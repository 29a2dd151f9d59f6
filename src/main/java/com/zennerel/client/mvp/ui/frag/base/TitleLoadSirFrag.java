/*
 * Adds a LoadService to the title-bar fragment so loading and status pages can replace the
 * content. After TitleBarFrag sets and binds the view, the LoadService is registered on the inner
 * layout when addTitleLayout made a titled wrapper, and on the given view otherwise. With a title,
 * this keeps the bar visible while loading and status pages cover only what lies under it.
 * onReload shows loading and calls the subclass's initView.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.view.LayoutInflater;
import android.view.View;

import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.status.callback.LoadingCallback;
import com.zennerel.client.view.titlebar.TitleBar;

public abstract class TitleLoadSirFrag extends TitleBarFrag
	implements Callback.OnReloadListener {

protected LoadService loadService;

private View innerContentView;

private View titledRootView;

@Override
public void setContentView(View view) {
    // super sets and binds the view first; the LoadService is registered afterwards.
    super.setContentView(view);
    initLoadService(view);
}

@Override
public void setContentView(int layoutResID) {
    // The super call inflates the layout and passes it to setContentView(View), which registers
    // LoadService on the view that is shown.
    super.setContentView(layoutResID);
}

@Override
public void addTitleLayout(int resId, String title) {
    innerContentView = LayoutInflater.from(context).inflate(resId, null);
    // titledRootView is set before setContentView, so initLoadService sees it and registers the
    // inner layout instead of the wrapper.
    titledRootView = wrapWithTitle(innerContentView, title, TitleBar.TitleGravity.CENTER);
    setContentView(titledRootView);
}

/** 有标题栏时，由LoadService托管标题栏下方的内容视图 */
private void initLoadService(View view) {
    if (titledRootView == null)
        loadService = LoadSir.getDefault().register(view, this);
    else
        loadService = LoadSir.getDefault().register(innerContentView, this);
}

/** 当刷新数据的时候，loadservice展示加载码界面，重新加载视图 */
@Override
public void onReload(View v) {
    loadService.showCallback(LoadingCallback.class);
    initView(getContentView());
}

/** 初始化操作(loadservice会根据它再被调用的时候进行相应的操作) */
protected abstract void initView(View contentView);

public void showLoading() {
    // Unlike LoadSirFrag, there is no null check here, so this fails if no content view has been
    // set yet.
    loadService.showCallback(LoadingCallback.class);
}

/**
 * With addTitleLayout this is the title bar plus the layout.
 */
@Override
public View getContentView() {
    return super.getContentView();
}

}
