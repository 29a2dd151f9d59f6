/*
 * Keeps the empty state's message handling and tap-to-reload, and changes only the inflated
 * layout.
 */
package com.zennerel.client.view.status.callback;

import com.zennerel.android.jlfhz.R;

/**
 * 加载失败状态，显示传入的文字，点击重新加载
 */
public class ErrorCallback extends EmptyCallback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_error;
    }
}
