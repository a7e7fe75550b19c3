/*
 * Turns a byte count into text with a unit suffix, dividing by 1024 per step and rounding half-up
 * to scale places.
 */
package com.telmeno.core.adcore.utils.common;

import java.math.BigDecimal;

/**
 * Formats byte counts for download notifications.
 */
public class DataUtils {

    public static String getFormatSize(double size, int scale) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Example: 1536 divides once to 1.5 with unit KB, so scale 1 gives "1.5KB"; sizes past TB
        // stay in TB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
