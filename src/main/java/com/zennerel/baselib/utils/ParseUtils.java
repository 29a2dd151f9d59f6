/*
 * Int parsing that delegates to NumberUtils.toInt, so bad input gives 0.
 */
package com.zennerel.baselib.utils;

/**
 * 解析工具
 */
public class ParseUtils {

    /** 文字转int，为空或不是数字时返回0 */
    public static int toInt(String text) {
        return NumberUtils.toInt(text);
    }
}
