/*
 * Turns numbers into display strings that use '.' as the thousands separator. formatPriceDouble
 * uses US symbols with '.' grouping and keeps up to two decimals. The formatPriceNumber overloads
 * use German symbols and show no decimals. format2Digit and format1Digit give fixed decimals with
 * any ',' separator changed to '.'. Each call builds its own formatter, so no formatter state is
 * shared between calls.
 */
package vn.obtenia.ghtk_pro.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

    private final static String NUMBER_FORMAT = "#,###,###.##";
    private final static String NUMBER_FORMAT_1 = "#.###.###,##";
    private final static String NUMBER_FORMAT_2 = "#,###,###";
    private final static String NUMBER_FORMAT_3 = "#.###.###.##";
    private final static String NUMBER_FORMAT_4 = "#0.00";
    private final static String NUMBER_FORMAT_5 = "#0.0";
    private final static float EPSILON = 1e-8f;

    private volatile static DecimalFormat sValueFormat;
    private static DecimalFormat sCommonFormat = new DecimalFormat();

    /**
     * Groups with "." on US symbols, so "1234567.891" gives "1.234.567.89". Text that does not
     * parse is returned unchanged.
     */
    public static String formatPriceDouble(String price) {
        try {
            String output = price;
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setGroupingSeparator('.');
            DecimalFormat formatDivider = new DecimalFormat(NumberUtils.NUMBER_FORMAT, symbols);
            // The pattern keeps at most two fraction digits, rounding half-even, so "1234.567"
            // becomes "1.234.57".
            output = formatDivider.format(Double.valueOf(price));
            return output;
        } catch (Exception e) {
            return price;
        }
    }

    public static String formatPriceNumber(String price){
        DecimalFormat formatter;
        formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern(NUMBER_FORMAT_2);
        // parseInt is not inside a try, so text that is not a number, or that is out of int range,
        // throws NumberFormatException to the caller; "1500000" gives "1.500.000".
        price = formatter.format(Integer.parseInt(price));
        return price;
    }

    public static String formatPriceNumber(int price){
        DecimalFormat formatter;
        formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern(NUMBER_FORMAT_2);
        String output = formatter.format(price);
        return output;
    }

    public static String formatPriceNumber(double price){
        DecimalFormat formatter;
        formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern(NUMBER_FORMAT_2);
        // The fraction is rounded away half-even with no decimals shown, so 1234.6 gives "1.235"
        // and 2.5 gives "2".
        String output = formatter.format(price);
        return output;
    }

    public static String formatPriceNumber(long price){
        DecimalFormat formatter;
        formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern(NUMBER_FORMAT_2);
        String output = formatter.format(price);
        return output;
    }

    public static String format2Digit(float number){
        try {
            String output;
            DecimalFormat formatter;
            String decimalPattern = NUMBER_FORMAT_4;
            formatter = new DecimalFormat(decimalPattern);
            // The pattern takes the default locale's decimal separator, and the replace turns a
            // ',' into '.', so 3.14159f gives "3.14" under any locale.
            output = formatter.format(number).replace(",",".");
            return output;
        }catch (Exception e){
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    public static String format1Digit(double number){
        try {
            String output;
            DecimalFormat formatter;
            String decimalPattern = NUMBER_FORMAT_5;
            formatter = new DecimalFormat(decimalPattern);
            output = formatter.format(number).replace(",",".");
            // A zero fraction is dropped, so 5.0 gives "5.0" and then "5", while 5.26 rounds to
            // "5.3" and is kept.
            if(output.contains(".0")){
                output = output.replace(".0","");
            }
            return output;
        }catch (Exception e){
            e.printStackTrace();
            return String.valueOf(number);
        }
    }
}
