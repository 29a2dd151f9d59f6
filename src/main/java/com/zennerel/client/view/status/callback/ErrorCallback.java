package com.zennerel.client.view.status.callback;

import android.view.View;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.loadsir.callback.Callback;

/**
 * 加载失败状态，显示传入的文字，点击重新加载
 */
public class ErrorCallback extends Callback {

    private static final String DEFAULT_MESSAGE = "加载失败，点击重试";

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_error;
    }

    @Override
    protected void onMessage(View root, String message) {
        TextView messageView = (TextView) root.findViewById(R.id.callback_tv_message);
        if (messageView != null) {
            messageView.setText(message != null ? message : DEFAULT_MESSAGE);
        }
    }

    @Override
    protected boolean reloadOnClick() {
        return true;
    }
}
