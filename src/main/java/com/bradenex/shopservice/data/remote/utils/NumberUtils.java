package com.bradenex.shopservice.data.remote.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Prices as the shop's screens show them, '.' grouping: "1234567" gives "1.234.567".
 */
public class NumberUtils {
    private static final String NUMBER_FORMAT = "#,###,###";

    /** Text that is not a whole int (null, "12.5", out of range) gives "". */
    public static String formatPriceNumber(String number) {
        try {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern(NUMBER_FORMAT);
            return formatter.format(Integer.parseInt(number));
        } catch (Exception e) {
            return "";
        }
    }
}
