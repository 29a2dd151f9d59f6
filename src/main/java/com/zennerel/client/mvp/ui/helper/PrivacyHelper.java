/*
 * Keeps the user's consent to the privacy policy as one boolean in the app's private "privacy"
 * preferences. It reads false until onPrivacyAgreed stores true, and no method here sets it back
 * to false.
 */
package com.zennerel.client.mvp.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennerel.client.app.MddApp;

/**
 * 隐私政策：记录用户是否已同意。
 */
public class PrivacyHelper {

    private static final String PREFS_NAME = "privacy";
    private static final String KEY_AGREED = "privacyAgreed";

    private PrivacyHelper() {
    }

    private static SharedPreferences prefs() {
        return MddApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed() {
        return prefs().getBoolean(KEY_AGREED, false);
    }

    public static void onPrivacyAgreed() {
        prefs().edit().putBoolean(KEY_AGREED, true).apply();
    }
}
