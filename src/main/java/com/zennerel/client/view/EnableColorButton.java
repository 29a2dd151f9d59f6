/*
 * Button whose text colour follows its enabled state.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class EnableColorButton extends AppCompatButton {

    @ColorInt
    private int enabledTextColor;

    @ColorInt
    private int disabledTextColor;

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Zero counts as not set, so the text colour changes only when the matching field holds a
        // non-zero colour.
        if(enabled&&enabledTextColor!=0){
            setTextColor(enabledTextColor);
        }
        if(!enabled&&disabledTextColor!=0){
            setTextColor(disabledTextColor);
        }
    }

    public EnableColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
