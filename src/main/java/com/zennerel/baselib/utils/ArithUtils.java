/*
 * Adds and multiplies doubles through BigDecimal.valueOf, which starts from each value's shortest
 * decimal string, so 0.1 + 0.2 returns 0.3.
 */
package com.zennerel.baselib.utils;

import java.math.BigDecimal;

/**
 * 精确的加法与乘法（避免 double 直接运算的误差，如 0.1 + 0.2）
 */
public class ArithUtils {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
