/*
 * Formats numbers as display strings, either with dot thousand separators or with a fixed number
 * of decimals; each method builds a new formatter on every call.
 */
package com.example.gchat.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {
    private static final float EPSILON = 1E-8f;
    private static DecimalFormat sCommonFormat = new DecimalFormat();
    private static final String NUMBER_FORMAT = "#,###,###.##";
    private static final String NUMBER_FORMAT_1 = "#.###.###,##";
    private static final String NUMBER_FORMAT_2 = "#,###,###";
    private static final String NUMBER_FORMAT_3 = "#.###.###.##";
    private static final String NUMBER_FORMAT_4 = "#0.00";
    private static final String NUMBER_FORMAT_5 = "#0.0";

    private static volatile DecimalFormat sValueFormat;
    public static String formatPriceDouble(String input) {
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setGroupingSeparator('.');

            DecimalFormat myFormatter = new DecimalFormat(NUMBER_FORMAT, symbols);
            return myFormatter.format(Double.valueOf(input));
        } catch (Exception exc) {
            return input;
        }
    }

    /**
     * German symbols give '.' grouping and the pattern has no fraction digits, so 1234567 gives
     * "1.234.567". Unlike formatPriceDouble, a non-integer string throws NumberFormatException.
     */
    public static String formatPriceNumber(String input) {
        DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        myFormatter.applyPattern(NUMBER_FORMAT_2);

        return myFormatter.format(Integer.parseInt(input));
    }

    public static String formatPriceNumber(int input) {
        DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        myFormatter.applyPattern(NUMBER_FORMAT_2);

        return myFormatter.format(input);
    }

    /**
     * Fractions are rounded half-even, so 2.5 gives "2" and 3.5 gives "4".
     */
    public static String formatPriceNumber(double input) {
        DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        myFormatter.applyPattern(NUMBER_FORMAT_2);

        return myFormatter.format(input);
    }

    public static String formatPriceNumber(long input) {
        DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        myFormatter.applyPattern(NUMBER_FORMAT_2);

        return myFormatter.format(input);
    }

    public static String format2Digit(float number) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(NUMBER_FORMAT_4);
            // Always two decimals, with a comma decimal mark from the locale turned into a dot:
            // 3.14159f gives "3.14".
            return decimalFormat.format(number).replace(",", ".");
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    public static String format1Digit(double number) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(NUMBER_FORMAT_5);
            String format = decimalFormat.format(number).replace(",", ".");
            // Drops a zero decimal: 3.0 gives "3", while 2.5 stays "2.5".
            if (format.contains(".0")) {
                format = format.replace(".0","");
            }
            return format;
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(number);
        }
    }


}
