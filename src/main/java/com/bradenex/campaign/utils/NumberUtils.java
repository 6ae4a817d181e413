/*
 * Formats numbers into display strings using fixed DecimalFormat patterns and chosen separators,
 * mostly with '.' between thousands. Each method builds its own formatter per call, so no
 * formatter is shared between calls. String inputs are parsed first, and each method handles
 * failure in its own way: return the input, return an empty string, or fall back to
 * String.valueOf.
 */
package com.bradenex.campaign.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {
    private static final String NUMBER_FORMAT = "#,###,###.##";
    private static final String NUMBER_FORMAT_1 = "#.###.###,##";
    private static final String NUMBER_FORMAT_2 = "#,###,###";
    private static final String NUMBER_FORMAT_3 = "#.###.###.##";
    private static final String NUMBER_FORMAT_4 = "#0.00"; //2 chữ số thập phân.
    private static final String NUMBER_FORMAT_5 = "#0.0"; //1 chữ số thập phân.

    private static DecimalFormat sCommonFormat = new DecimalFormat();
    private static final float EPSILON = 0.00000001f;
    private static volatile DecimalFormat sValueFormat;

    /**
     * Parses the string as a double and formats it with up to two decimals. On any failure,
     * including a null or non-numeric input, the input is returned as is.
     */
    public static String formatPriceDouble(String number) {
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(java.util.Locale.US);
            // Only the grouping separator is changed; the US decimal separator stays '.', so
            // 1234567.891 becomes 1.234.567.89.
            symbols.setGroupingSeparator('.');
            DecimalFormat formatter = new DecimalFormat(NUMBER_FORMAT, symbols);
            number = formatter.format(Double.valueOf(number));
        } catch (Exception e) {
        }
        return number;
    }

    /**
     * Parses a whole number and groups thousands with '.', so "1500000" becomes 1.500.000.
     * Decimals, values outside int range or null make parseInt throw, and the method then returns
     * an empty string.
     */
    public static String formatPriceNumber(String number) {
        try {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern(NUMBER_FORMAT_2);
            number = formatter.format(Integer.parseInt(number));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return number;
    }

    public static String formatPriceNumber(int number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern(NUMBER_FORMAT_2);
        return formatter.format(number);
    }
    /**
     * The pattern has no fraction digits, so the value is rounded half-even: 1234.6 gives 1.235
     * and 2.5 gives 2.
     */
    public static String formatPriceNumber(double number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern(NUMBER_FORMAT_2);
        return formatter.format(number);
    }
    public static String formatPriceNumber(long number){
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern(NUMBER_FORMAT_2);
        return formatter.format(number);
    }

    /**
     * Always shows two decimals, so 3.14159 becomes 3.14 and 3 becomes 3.00.
     */
    public static String format2Digit(float number){
        try {
            DecimalFormat decimalFormat = new DecimalFormat(NUMBER_FORMAT_4);
            // The default locale may use ',' as the decimal mark; replacing it always yields '.',
            // and the pattern has no grouping, so no other comma can appear.
            return decimalFormat.format(number).replace(",", ".");
        } catch (Exception e){
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    public static String format1Digit(double number){
        try {
            DecimalFormat decimalFormat = new DecimalFormat(NUMBER_FORMAT_5);
            String formatNumber = decimalFormat.format(number).replace(",", ".");
            // Drops a zero tenth: 2.0 becomes 2, while 2.5 stays 2.5. With one fraction digit the
            // string holds at most one '.0', so nothing else is removed.
            if(formatNumber.contains(".0")){
                formatNumber = formatNumber.replace(".0", "");
            }
            return formatNumber;
        } catch (Exception e){
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    /**
     * Groups thousands with ',' under US symbols, so 1234567 becomes 1,234,567; if formatting
     * throws, the result stays "0".
     */
    public static String formatMoneyOrder(long number) {
        String money = "0";
        try {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(java.util.Locale.US);
            formatter.applyPattern("#,###,###,###");
            money = formatter.format(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  money;
    }
}
