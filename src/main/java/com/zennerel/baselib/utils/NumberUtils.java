/*
 * Parses numbers from text and returns 0 for null, blank, non-numeric, NaN or infinite input.
 */
package com.zennerel.baselib.utils;

/**
 * 数字转换，为空或不是数字时返回0
 */
public class NumberUtils {

    public static double parseDouble(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            return Double.isNaN(value) || Double.isInfinite(value) ? 0 : value;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 带小数的文字取整数部分，如 "60.0" → 60 */
    public static int toInt(String text) {
        return (int) toLong(text);
    }

    public static long toLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            // Non-integer text such as "60.5" goes through parseDouble and is truncated toward
            // zero to 60; values beyond the long range are clamped by the cast.
            return (long) parseDouble(text);
        }
    }
}
