/*
 * Defines the loading state by its layout only; message handling and click behaviour are left to
 * the Callback base.
 */
package com.zennerel.client.view.status.callback;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.views.loadsir.callback.Callback;

/**
 * 加载中状态
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_loading;
    }
}
