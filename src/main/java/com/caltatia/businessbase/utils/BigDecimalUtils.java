/*
 * Multiplies and subtracts doubles through BigDecimal to avoid binary rounding artifacts.
 */
package com.caltatia.businessbase.utils;

import java.math.BigDecimal;

/**
 * 精度丢失处理
 */
public class BigDecimalUtils {

    /**
     * double类型 乘方法
     */
    public static double multiply(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 × 3 gives 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }


    /**
     * double类型 减方法
     */
    public static double subtract(double v1, double v2) {
        // For example 1.0 − 0.9 returns 0.1, where plain double arithmetic gives
        // 0.09999999999999998.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return  b1.subtract(b2).doubleValue();
    }
}
