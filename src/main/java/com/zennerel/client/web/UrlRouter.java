package com.zennerel.client.web;

import com.zennerel.baselib.utils.UrlUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Routes a URL from a web page: app:// URLs become actions by their host, anything else is a
 * page to load.
 */
public class UrlRouter {

    private static final String APP_SCHEME = "app://";

    public static final int ACTION_CLOSE = 32;
    public static final int ACTION_SHARE = 35;
    public static final int ACTION_INTO = 41;
    public static final int ACTION_REFRESH = 43;

    private UrlRouter() {
    }

    public static void dispatch(String url, UrlHandler handler) {
        if (url == null || handler == null) {
            return;
        }
        if (!url.regionMatches(true, 0, APP_SCHEME, 0, APP_SCHEME.length())) {
            handler.onLoadUrl(url);
            return;
        }
        Map<String, String> params = UrlUtils.parseParams(url);
        String host = host(url);
        if ("close".equals(host)) {
            handler.onAction(ACTION_CLOSE, params);
        } else if ("share".equals(host)) {
            // The handlers read these keys without a null check.
            ensureKeys(params, "title", "link", "imgUrl", "content");
            handler.onAction(ACTION_SHARE, params);
        } else if ("into".equals(host)) {
            // A missing id, type or url becomes an empty string, the same as for share.
            ensureKeys(params, "id", "type", "url");
            handler.onAction(ACTION_INTO, params);
        } else if ("refresh".equals(host)) {
            handler.onAction(ACTION_REFRESH, params);
        } else if ("back".equals(host)) {
            // The message is null when the URL has no msg parameter.
            handler.onClose(params.get("msg"));
        }
        // Other app:// hosts are unknown actions and are ignored.
    }

    /**
     * The part after "app://" up to '/', '?' or '#', in lower case; e.g. "app://share?x=1" gives
     * "share".
     */
    private static String host(String url) {
        String rest = url.substring(APP_SCHEME.length());
        int end = rest.length();
        for (int i = 0; i < rest.length(); i++) {
            char c = rest.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                end = i;
                break;
            }
        }
        // Locale.US keeps lower-casing the same on every device locale, whereas a Turkish locale
        // would change how 'I' lower-cases.
        return rest.substring(0, end).toLowerCase(Locale.US);
    }

    private static void ensureKeys(Map<String, String> params, String... keys) {
        for (String key : keys) {
            // A key that is present but mapped to null is also replaced.
            if (params.get(key) == null) {
                params.put(key, "");
            }
        }
    }
}
