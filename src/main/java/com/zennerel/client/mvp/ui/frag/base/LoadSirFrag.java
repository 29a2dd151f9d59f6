/*
 * Base fragment that places its layout in a LoadService, so subclasses can show loading, error,
 * empty or content states over it. setContentView binds ButterKnife on the raw layout and then
 * registers it with LoadSir. If no content view was set that way, onActivityCreated registers the
 * fragment's current content view, so the show methods have a service to use. onReload shows
 * loading and calls the subclass's initView again.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.base.BaseViewFragment;
import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.status.callback.EmptyCallback;
import com.zennerel.client.view.status.callback.ErrorCallback;
import com.zennerel.client.view.status.callback.LoadingCallback;

public abstract class LoadSirFrag extends BaseViewFragment implements
		Callback.OnReloadListener {

	private LoadService loadService;
	private Unbinder unbinder;

	public boolean lazyLoadEnabled = true;
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This registers the view only when setContentView(View) never ran, for example when the
		// layout was set up another way, so that the show methods do not get a null service.
		if (loadService == null)
			initLoadService(getContentView());
	}
	@Override
	public void setContentView(View view) {
		unbinder = ButterKnife.bind(this, view);

		initLoadService(view);

		// loadService has to exist before this line because the wrapper it creates is what the
		// fragment shows.
		super.setContentView(loadService.getLoadLayout());
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// Inflated without attaching to the container, so LoadSir can wrap the view before it gets
		// a parent.
		View contentView = inflater.inflate(layoutResID, container, false);
		setContentView(contentView);
	}

	private void initLoadService(View view) {
		loadService = LoadSir.getDefault().register(view, this);
	}

	/** fragment销毁时，解绑视图 */
	@Override
	public void onDestroy() {
		if (unbinder != null) {
			unbinder.unbind();
		}

		super.onDestroy();
	}

	/** 显示错误状态 */
	public void showEmpty(String message) {
		loadService.showCallbackWithMessage(ErrorCallback.class, message);
	}
	/** 显示空数据状态 */
	public void showError(String message) {
		loadService.showCallbackWithMessage(EmptyCallback.class,message);
	}
	
	/** 显示加载状态 */
	public void showLoading() {
		// Only this show method checks for null, so a subclass can call showLoading before any
		// LoadService exists.
		if(loadService !=null)
			loadService.showCallback(LoadingCallback.class);
	}
	/** 显示成功状态 */
	public void showContent() {
		loadService.showSuccess();
	}
	public void showContentAfter(long millis) {
		loadService.showSuccessDelayed(millis);
	}

	/** 当刷新数据的时候，loadservice展示加载码界面，重新加载视图 */
	@Override
	public void onReload(View v) {
		// Re-entry point from the status page: show the loading state, then run the subclass's
		// initView request again.
		loadService.showCallback(LoadingCallback.class);
		initView(getContentView());
	}
	public void lazyLoad(){
		
	}
	/** 初始化操作(loadservice会根据它再被调用的时候进行相应的操作) */
	protected abstract void initView(View view);
}
