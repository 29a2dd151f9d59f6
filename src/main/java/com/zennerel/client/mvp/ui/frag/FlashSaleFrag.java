/*
 * Turns the home fragment it extends into the flash-sale screen. It overrides two things: how the
 * "more" icon sits beside a TextView, and how the countdown text is built. The two TextViews it
 * writes to, mTvFlashTimeTime and mTvFlashTime, come from the parent class.
 */
package com.zennerel.client.mvp.ui.frag;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.PriceTextBuilder;

/**
 * Class: 秒杀fragment
 */

public class FlashSaleFrag extends HomeFrag_DZ009 {
    /**
     * Creates the fragment with an empty arguments Bundle, so nothing is passed in this way.
     */
    public static FlashSaleFrag newInstance() {
        Bundle args = new Bundle();
        FlashSaleFrag fragment = new FlashSaleFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setMoreIcon(TextView view, @DrawableRes int resId) {
        Drawable drawable;
        // Only zero versus non-zero matters here. Any non-zero resId shows the fixed
        // home_spike_more drawable, and zero removes the right-hand icon.
        if (resId != 0) {
            drawable = getResources().getDrawable(R.drawable.home_spike_more);
        } else {
            drawable = null;
        }
        /// 这一步必须要做,否则不会显示.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void setFlashTime(boolean isStart, String hour, String min, String sec) {
        // Builds styled text such as "距开始 01:20:05" when isStart is true and hour, min and sec are
        // "01", "20" and "05". Each number is followed by a setRoundBackground call with the
        // primary text colour, white and 5, while the colons get no such call.
        mTvFlashTimeTime.setText(
                new PriceTextBuilder.Builder()
                        .append("距" + (isStart ? "开始" : "结束") + " ")
                        .setForegroundColor(getResources().getColor(R.color.textColorPrimary))
                        .append(hour)
                        .setRoundBackground(getResources().getColor(R.color.textColorPrimary),
                                Color.WHITE, 5)
                        .append(":")
                        .append(min)
                        .setRoundBackground(getResources().getColor(R.color.textColorPrimary),
                                Color.WHITE, 5)
                        .append(":")
                        .append(sec)
                        .setRoundBackground(getResources().getColor(R.color.textColorPrimary),
                                Color.WHITE, 5)
                        .create()
        );
        // After the countdown is written, the separate label's colour is set from txt_home_beau on
        // each update.
        mTvFlashTime.setTextColor(getActivity().getResources().getColor(R.color.txt_home_beau));
    }
}
