package com.zennerel.client.mvp.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zennerel.client.app.MddApp;

/**
 * 用户信息：登录信息与所在城市，保存在 SharedPreferences "user" 中。
 */
public class UserHelper {

    private static final String PREFS_NAME = "user";

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_CITY_ID = "cityId";
    private static final String KEY_CITY_NAME = "cityName";

    /** City used until the user picks another one. */
    private static final String DEFAULT_CITY_ID = "1";
    private static final String DEFAULT_CITY_NAME = "杭州";

    private UserHelper() {
    }

    private static SharedPreferences prefs() {
        return MddApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return prefs().getString(KEY_USER_ID, "");
    }

    /**
     * The server identifies the user by the user id, so the token is the saved user id.
     */
    public static String getToken() {
        return getUserId();
    }

    public static String getCityId() {
        String cityId = prefs().getString(KEY_CITY_ID, "");
        // A missing or empty stored city falls back to the default, so the city id and name are
        // never empty.
        return TextUtils.isEmpty(cityId) ? DEFAULT_CITY_ID : cityId;
    }

    public static String getCityName() {
        String cityName = prefs().getString(KEY_CITY_NAME, "");
        return TextUtils.isEmpty(cityName) ? DEFAULT_CITY_NAME : cityName;
    }

    public static String getPhone() {
        return prefs().getString(KEY_PHONE, "");
    }

    public static String getUserName() {
        return prefs().getString(KEY_USER_NAME, "");
    }

    public static boolean isLogin() {
        // Login state rests only on a non-empty user id; phone and name are not checked.
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * 持久化登录信息。The password is accepted for the caller's sake but not stored: nothing
     * reads it back, and it should not sit in plain preferences.
     */
    public static void saveLoginInfo(String userId, String phone, String imageUrl, String userName, String pwd) {
        // The three keys go in one edit, so they change together. The city keys are left alone, so
        // a new login keeps the chosen city. A null value removes its key, and a null user id then
        // reads back as "".
        prefs().edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_PHONE, phone)
                .putString(KEY_USER_NAME, userName)
                .apply();
    }
}
