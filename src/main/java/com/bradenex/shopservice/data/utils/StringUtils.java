/*
 * Small static helpers for blank checks and for money strings grouped with dots or shortened with
 * unit suffixes.
 */
package com.bradenex.shopservice.data.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils {

    /**
     * Whitespace-only strings count as empty here, unlike the CharSequence overload, which checks
     * only length.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEmpty(CharSequence s) {
        if (s == null) {
            return true;
        }
        return s.length() == 0;
    }

    public static String formatMoney(long number) {
        try {
            // German symbols with explicit separators give dot grouping on any device locale, so
            // 1234567 becomes "1.234.567"; on any exception "0" is returned.
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.GERMAN);
            dfs.setDecimalSeparator(',');
            dfs.setGroupingSeparator('.');
            String formattedNumber = new DecimalFormat("###,###,###", dfs).format(number);
            return formattedNumber + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Convert từ số --> chuỗi số rút gọn (thêm k, tr, v...v) để hiển thị.
     */
    public static String convertNumberMoney(float number){
        if(number==0) return "0k";
        String suffix[] = new String[]{" ", "k", "tr", "B", "T", "P", "E"};
        // exponent is the digit count minus one and hang picks the suffix: 2500000 gives exponent
        // 6 and hang 2, so 2.5 plus "tr". Values under 1000 print in full, and hang 1 shows no
        // decimal places.
        int exponent = (int) Math.floor(Math.log10(number));
        int hang = exponent / 3;
        if(exponent<3 || hang>=7) return new DecimalFormat("#,##0").format(number);
        else if(hang==1)
            return new DecimalFormat("#0").format(number / Math.pow(10, hang * 3)) + suffix[hang];
        else
            return new DecimalFormat("#0.0").format(number / Math.pow(10, hang * 3)) + suffix[hang];
    }
}
