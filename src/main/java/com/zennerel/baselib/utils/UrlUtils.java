/*
 * Splits a URL's query into a map of decoded keys and values, kept in the order they first appear.
 */
package com.zennerel.baselib.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 链接工具
 */
public class UrlUtils {

    /**
     * 取链接 ? 之后的参数（已URL解码）；不带 ? 的 "a=1&b=2" 整体按参数解析；没有参数时返回空Map
     */
    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        int start = url == null ? -1 : url.indexOf('?');
        // Without '?', the whole string is read as a query only if it contains '='; otherwise, and
        // for null, the map is empty.
        if (start < 0 && (url == null || !url.contains("="))) {
            return params;
        }
        // start is -1 when there is no '?', so substring(0) keeps the whole string.
        String query = url.substring(start + 1);
        // Drops any fragment after '#'.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair without '=' maps to an empty value, and a repeated key keeps its last value
            // at its first position. Example: "?a=1&b&a=3" gives {a=3, b=}.
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Malformed escapes, such as a lone '%', leave the text undecoded.
            return text;
        }
    }
}
