package com.caltatia.businessbase.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money display: formatDecimal cuts a value to two decimals, formatPrice drops the trailing zeros
 * ("12.50" shows as "12.5", "12.00" as "12").
 */
public class NumberFormatUtils {

    public static String formatDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    public static String formatPrice(String value) {
        if (value == null || value.isEmpty()) {
            return "0";
        }
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }
}
