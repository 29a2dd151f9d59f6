package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.frag.base.TitleBarFrag;

/**
 * 我的
 */
public class MineFrag_DZ008 extends TitleBarFrag {

    public static MineFrag_DZ008 newInstance() {
        return new MineFrag_DZ008();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        addTitleLayout(R.layout.fragment_mine, "我的");
    }
}
