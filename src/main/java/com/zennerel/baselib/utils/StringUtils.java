/*
 * String checks and price text: emptiness, matching of mobile numbers and http(s) URLs, and a
 * price formatter that validates through BigDecimal.
 */
package com.zennerel.baselib.utils;

import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Exactly 11 digits starting with 1, checked after trimming; separators and country prefixes
     * do not match.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern URL = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);

    /** null 或长度为0 */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 价格文字：是数字时原样返回（去掉首尾空格），为空或不是数字时返回 fallback
     */
    public static String formatPrice(String price, String fallback) {
        if (isEmpty(price)) {
            return fallback;
        }
        String value = price.trim();
        try {
            // Only checks that the trimmed text parses as a BigDecimal; the text is returned
            // unrounded, so " 1e3 " becomes "1e3". A blank string trims to empty, fails to parse,
            // and gives the fallback.
            new BigDecimal(value);
            return value;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** 是否为11位手机号 */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /** 是否为 http/https 链接 */
    public static boolean isUrl(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }

    /** 设置价格文字，规则同 formatPrice */
    public static void setPrice(TextView textView, String price, String fallback) {
        if (textView != null) {
            textView.setText(formatPrice(price, fallback));
        }
    }
}
