/*
 * Formats numbers as text, with dots between thousands groups in most methods, and tests doubles
 * and floats for near-zero. Nullable Double inputs map to "..." or "0" rather than throwing, and
 * several formatters return "0" early when the value is within a small tolerance of zero.
 */
package vn.bradenex.epay.wallet.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class NumberUtils {

    private static final float EPSILON = 1e-8f;
    private static final double EPSILON_DOUBLE = 0.00000001;

    /**
     * Formats with comma grouping and then turns the commas into dots, e.g. 1234567 becomes
     * "1.234.567".
     */
    public static String decimalFormat(int amount) {
        return new DecimalFormat("#,###,###,###")
                .format(amount)
                .replace(",", ".");
    }

    public static String decimalFormat(String amount) {
        // Both separators are stripped before validating, so "1.234.567" and "1,234,567" both
        // become "1,234,567"; any other non-digit gives "0". A digit run too long for a long makes
        // parseLong throw, and the stripped digits come back unformatted.
        String amountTemp = amount.replace(",", "");
        amountTemp = amountTemp.replace(".", "");
        if (amountTemp.isEmpty() || !Pattern.matches("[0-9]+", amountTemp)) {
            return "0";
        }

        try {
            BigDecimal amountLong = new BigDecimal(Long.parseLong(amountTemp));

            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
            otherSymbols.setGroupingSeparator(',');
            return new DecimalFormat("#,###,###,###", otherSymbols).format(amountLong.longValue());
        } catch (Exception ex) {}
        return amountTemp;
    }

    public static String decimalFormat(double amount) {
        return new DecimalFormat("#,###,###,###")
                .format(amount)
                .replace(",", ".");
    }

    public static String decimalFormatMoney(int amount) {
        // The " đ" suffix is a literal part of the pattern, so 50000 becomes "50.000 đ".
        return new DecimalFormat("#,###,###,### đ")
                .format(amount)
                .replace(",", ".");
    }

    public static String decimalFormatMoney(long amount) {
        return new DecimalFormat("#,###,###,### đ")
                .format(amount)
                .replace(",", ".");
    }

    public static String decimalFormatMoney(Double amount) {
        if (amount == null) return "...";
        return new DecimalFormat("#,###,###,### đ")
                .format(amount)
                .replace(",", ".");
    }

    private static DecimalFormat df1 = new DecimalFormat("#.#");
    private static DecimalFormat df2 = new DecimalFormat("#.##");

    public static String formatDouble2Percent(Double value) {
        if (value == null) return "...";
        if (isZero(value)) return "0";
        return df2.format(value);
    }

    public static String formatDouble2PercentV2(Double value) {
        if (value == null) return "...";
        if (isZero(value)) return "0";

        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        // Formats in US style, then swaps separators through a '+' placeholder so they do not
        // collide: 1234.5 becomes "1,234.5", then "1,234+5", "1.234+5" and finally "1.234,5".
        return new DecimalFormat("#,###,###.##", otherSymbols).format(value)
                .replace(".", "+")
                .replaceAll(",", ".")
                .replace("+", ",");
    }

    public static String format2DoubleAfterDot(Double value) {
        if (value == null) return "0";
        if (isZero(value)) return "0";
        return df2.format(value).replace(",", ".");
    }

    public static String formatDouble2PercentVNFormat(Double value) {
        if (value == null) return "...";
        if (isZero(value)) return "0";
        return df2.format(value).replace(".", ",");
    }

    public static String formatDouble1Decimal(Double value) {
        if (value == null) return "...";
        if (isZero(value)) return "0";
        return df1.format(value);
    }

    /**
     * Tolerance here is 1e-11. A null Double throws on unboxing, and the catch turns that into
     * true.
     */
    private static boolean isZero(Double value) {
        try {
            return Math.abs(value) <= 0.00000000001;
        } catch (Exception ignore) {
            return true;
        }
    }

    public static boolean isZero(float value) {
        return Math.abs(value - 0f) < EPSILON;
    }

    public static double roundNumber(double value, int precision) {
        // Rounds half up at the given decimal place, e.g. 3.14159 with precision 2 gives
        // round(314.159) = 314, then 3.14.
        return Math.round(value * Math.pow(10, precision)) / Math.pow(10, precision);
    }

    public static String roundNumberV2(double value, int precision) {
        // Truncates toward zero instead of rounding, e.g. 3.149 with precision 2 gives 314, then
        // 3.14, and finally "3,14".
        return String.valueOf((long) (value * Math.pow(10, precision)) / Math.pow(10, precision)).replace('.', ',');
    }

    public static boolean isZero(double value) {
        return value >= -EPSILON_DOUBLE && value <= EPSILON_DOUBLE;
    }
}
