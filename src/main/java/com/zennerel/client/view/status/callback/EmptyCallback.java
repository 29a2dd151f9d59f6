/*
 * Defines the empty-data state for the Callback base: the layout it inflates, how a message
 * reaches that layout's message text view, and that a tap on the view asks for a reload.
 */
package com.zennerel.client.view.status.callback;

import android.view.View;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.loadsir.callback.Callback;

/**
 * 空数据状态，显示传入的文字（为 null 时保留布局里的默认文字），点击重新加载
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_empty;
    }

    @Override
    protected void onMessage(View root, String message) {
        if (message != null) {
            ((TextView) root.findViewById(R.id.callback_tv_message)).setText(message);
        }
    }

    @Override
    protected boolean reloadOnClick() {
        return true;
    }
}
