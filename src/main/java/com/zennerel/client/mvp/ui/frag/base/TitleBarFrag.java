/*
 * Fragment base that puts a TitleBar in front of an inflated layout and binds ButterKnife views
 * after each setContentView. addTitleLayout inflates the resource, wraps it with a centered title,
 * and sets the wrapper as the content view. The title bar and the wrapper are kept in fields, so
 * subclasses can reach the bar through getTitleBar.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.base.BaseViewFragment;
import com.zennerel.client.view.titlebar.TitleBar;

public class TitleBarFrag extends BaseViewFragment {

	private Unbinder unbinder;
	
	private ViewGroup rootView;
	private View contentView;
	private TitleBar titleBar;

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		// Binding runs on getContentView() after super has stored the view, so the binding covers
		// the whole shown hierarchy, title bar included.
		unbinder = ButterKnife.bind(this, getContentView());
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		unbinder = ButterKnife.bind(this, getContentView());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	public void addTitleLayout(int resId, String title) {
		// Inflated with no parent, so the root's layout params from the XML are dropped, and
		// wrapWithTitle adds MATCH_PARENT params instead.
		contentView = LayoutInflater.from(context).inflate(resId, null);

		rootView = wrapWithTitle(contentView, title, TitleBar.TitleGravity.CENTER);

		setContentView(rootView);
	}

	public ViewGroup wrapWithTitle(View contentView, String title, TitleBar.TitleGravity gravity) {
		titleBar = new TitleBar.Builder(context).setTitle(title, gravity).build();

		// LinearLayout content gets a vertical LinearLayout wrapper with the bar at index 0, above
		// the content. Any other root goes into a FrameLayout, where the bar is added last and so
		// is drawn on top of the content's upper edge.
		if (contentView instanceof LinearLayout) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);

			LinearLayout wrapper = new LinearLayout(context);

			wrapper.setOrientation(LinearLayout.VERTICAL);
			wrapper.addView(titleBar, 0);
			wrapper.addView(contentView, params);

			return wrapper;
		} else {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

			FrameLayout wrapper = new FrameLayout(context);

			wrapper.addView(contentView, layoutParams);
			wrapper.addView(titleBar);

			return wrapper;
		}
	}

	public TitleBar getTitleBar() {
		return titleBar;
	}
	
}
