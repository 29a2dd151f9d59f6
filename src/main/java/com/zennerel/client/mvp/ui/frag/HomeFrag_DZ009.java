package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.client.mvp.ui.frag.base.LoadSirFrag;

/**
 * 首页
 */
public class HomeFrag_DZ009 extends LoadSirFrag {

    TextView mTvFlashTimeTime;
    TextView mTvFlashTime;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_home);
        mTvFlashTime = (TextView) getContentView().findViewById(R.id.home_TvFlashTime);
        mTvFlashTimeTime = (TextView) getContentView().findViewById(R.id.home_TvFlashTimeTime);
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * 秒杀标题的“更多”图标
     */
    public void setMoreIcon(TextView view, @DrawableRes int resId) {
    }

    /**
     * 秒杀倒计时
     */
    public void setFlashTime(boolean isStart, String hour, String min, String sec) {
    }
}
