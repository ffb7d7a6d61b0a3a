/*
 * Shortens a count for display: values under 1000 print as they are, and larger ones become a
 * one-decimal number with suffix k (divided by 1000) or w (divided by 10000).
 */
package com.dorvevel.love.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * @return : String 类型为： 缩简版中文数量
 * */
public final class IntExtensionKt {
    public static final String short_(int count) {
        int divisor;
        String unit = "k";
        double value;
        if (count < 1000) {
            return String.valueOf(count);
        } else {
            // 9960 gives 9.96, which rounds to 10.0, so it moves to w rather than showing as
            // 10.0k.
            if (count >= 10000 || new BigDecimal(count / 1000.0).setScale(1, RoundingMode.HALF_EVEN).compareTo(BigDecimal.TEN) >= 0) {
                unit = "w";
                divisor = 10000;
            } else {
                divisor = 1000;
            }
            value = (double) count / divisor;
            return new DecimalFormat("#.0").format(value) + unit;
        }
    }
}
