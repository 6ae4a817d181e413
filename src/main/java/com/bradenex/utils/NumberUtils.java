/*
 * Static helpers that turn numbers and numeric strings into display text, pick a random int in a
 * closed range, and test values against zero tolerances. Most formatters build a new DecimalFormat
 * on each call from a fixed pattern with US or German symbols, so the grouping character comes
 * from the locale named in that method. The fixed-digit formatters use the default locale and then
 * turn ',' into '.'.
 */
package com.bradenex.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class NumberUtils {

    private static DecimalFormat sCommonFormat;
    private static volatile DecimalFormat sValueFormat;
    static {
        sCommonFormat = new DecimalFormat();
    }

    private static final String NUMBER_FORMAT = "#,###,###.##";
    /**
     * Strict bound for the float isZero: a difference of exactly 1E-8f is not zero.
     */
    private static final float EPSILON = 1E-8f;
    private static final double EPSILON_DOUBLE = 1E-8;

    private static final String NUMBER_FORMAT_1 = "#.###.###,##";
    private static final String NUMBER_FORMAT_2 = "#,###,###";
    private static final String NUMBER_FORMAT_3 = "#.###.###.##";
    private static final String NUMBER_FORMAT_4 = "#0.00";
    private static final String NUMBER_FORMAT_5 = "#0.0";

    /**
     * Groups with "." on US symbols, so 1234567.891 gives "1.234.567.89". Text that does not
     * parse as a number is returned unchanged.
     */
    public static String formatPriceDouble(String s) {
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setGroupingSeparator('.');
            DecimalFormat format = new DecimalFormat(NUMBER_FORMAT, symbols);
            // Double.valueOf throws on non-numeric text and on null; the catch leaves s as given,
            // so null comes back as null.
            s = format.format(Double.valueOf(s));

        } catch (Exception ignored) {
        }

        return s;
    }

    /**
     * Both ends are included: min 3 and max 5 give nextInt(3), so 0..2, plus 3. With max below min
     * the bound is zero or negative and nextInt throws.
     */
    public static int randInt(int min, int max) {
        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();
        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        return rand.nextInt((max - min) + 1) + min;
    }

    public static String formatPriceNumber(String value) {
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.GERMANY);
        // In the pattern ',' marks groups of three, and German symbols print it as '.', so 1234567
        // gives "1.234.567".
        format.applyPattern(NUMBER_FORMAT_2);

        // parseInt throws NumberFormatException for null, for decimals such as "12.5" or for
        // values beyond int range, and nothing here catches it.
        return format.format(Integer.parseInt(value));
    }

    public static String formatPriceNumber(Integer value) {
        if (value == null) {
            return "0";
        }
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.GERMANY);
        format.applyPattern(NUMBER_FORMAT_2);

        return format.format(value);
    }

    public static String formatPriceNumber(double value) {
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.GERMANY);
        format.applyPattern(NUMBER_FORMAT_2);

        // The pattern has no fraction digits, so the value rounds half-even: 2.5 gives "2", 3.5
        // gives "4".
        return format.format(value);
    }

    /**
     * Groups with commas, so 1234567 gives "1,234,567"; rounded half-even like formatPriceNumber.
     */
    public static String formatPriceNumberWithComma(double value) {
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        format.applyPattern(NUMBER_FORMAT_2);

        return format.format(value);
    }

    public static String formatPriceNumber(long value) {
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.GERMANY);
        format.applyPattern(NUMBER_FORMAT_2);

        return format.format(value);
    }

    // thêm số 0 khi là số lẻ
    public static String format2Digit(float step) {
        try {
            DecimalFormat f = new DecimalFormat(NUMBER_FORMAT_4);

            // The pattern keeps exactly two decimals, so 1.5f gives "1.50". A default locale with
            // ',' as decimal separator is normalised to '.'.
            return f.format(step).replace(",", ".");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return String.valueOf(step);
    }

    public static String format1Digit(double step) {
        try {
            DecimalFormat f = new DecimalFormat(NUMBER_FORMAT_5);
            String text = f.format(step).replace(",", ".");

            // The pattern has no grouping and one decimal, so ".0" can only be a zero fraction:
            // 3.0 shows as "3", while 2.5 stays "2.5".
            if(text.contains(".0")) {
                text = text.replace(".0", "");
            }

            return text;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return String.valueOf(step);
    }

    /**
     * Unboxing a null d throws, and the catch keeps isZero true, so null counts as zero; the bound
     * here is 1e-11.
     */
    private static boolean isZero(final Double d) {
        boolean isZero = true;
        try {
            isZero = Math.abs(d) <= 1e-11;
        } catch (Exception ignored) {}
        return isZero;
    }

    public static boolean isZero(float d) {

        return Math.abs(d - 0) < EPSILON;
    }

    public static boolean isZero(double d) {

        return d >= -EPSILON_DOUBLE && d <= EPSILON_DOUBLE;
    }

    /** An order's amount with comma thousands separators, e.g. 1500000 as "1,500,000". */
    public static String formatMoneyOrder(long number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###,###,###");
        return formatter.format(number);
    }
}
