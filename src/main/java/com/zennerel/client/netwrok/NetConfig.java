package com.zennerel.client.netwrok;

/**
 * @Description: 网络配置:服务器地址与分页大小
 */
public class NetConfig {

    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 10;

    /**
     * The server address is read from this system property, so a test can point the app at its
     * own server.
     */
    private static final String KEY_SERVER = "zennerel.server";
    private static final String DEFAULT_SERVER = "http://localhost:8080/";

    /**
     * 服务器地址,总是以"/"结尾
     */
    public static String getBaseUrl() {
        // The property is read on every call, so a change takes effect on the next request.
        String url = System.getProperty(KEY_SERVER);
        // A blank value counts as unset.
        if (url == null || url.trim().length() == 0) {
            url = DEFAULT_SERVER;
        }
        url = url.trim();
        // A trailing slash is added when missing, so a path like "user/login" joins with exactly
        // one slash.
        return url.endsWith("/") ? url : url + "/";
    }

    /** 商城页面地址 */
    public static String getShopUrl() {
        return getBaseUrl() + "shop";
    }

}
