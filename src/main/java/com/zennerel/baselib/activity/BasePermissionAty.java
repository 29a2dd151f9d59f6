/*
 * Base activity whose one added helper, showMessage, shows a short toast for a non-null message
 * and ignores null.
 */
package com.zennerel.baselib.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Activity基类
 */
public class BasePermissionAty extends AppCompatActivity {

    /**
     * 显示一条短提示
     */
    public void showMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
