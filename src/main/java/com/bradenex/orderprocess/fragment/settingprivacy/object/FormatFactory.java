/*
 * Static helpers that turn raw values into display text: number and decimal formatting, bold or
 * coloured spans, accent stripping, timestamp-to-date strings, scheme-and-host extraction from a
 * URL, and phone normalising, masking and checking. The methods share no state, and each one
 * builds its formatter on every call.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;

import com.bradenex.base.log.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Locale;

public class FormatFactory {
    public static final String FORMAT_DD_MM_YYYY = "dd/MM/yyyy";
    public static final String DATETIME_FORMAT_ORDER_ITEM = "HH:mm dd/MM";
    public static final String FORMAT_YYYY_MM_DD_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZ";

    private static final String NUMBER_FORMAT_2 = "#0.00";


    /**
     * Groups digits in threes using the default locale's grouping separator, so 1234567 becomes
     * "1,234,567" where that separator is a comma.
     */
    public static String getDecimalFormat(long value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
        return decimalFormat.format(value);
    }


    /**
     * Returns null, not an empty span, for null or empty input, so callers must check the result
     * before using it.
     */
    public static SpannableStringBuilder getBoldString(String s) {
        if (TextUtils.isEmpty(s))
            return null;

        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * type is a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC, and it is
     * applied over the whole string.
     */
    public static SpannableStringBuilder setTextFontString(String s, int type) {
        if (TextUtils.isEmpty(s))
            return null;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        spannableString.setSpan(
                new StyleSpan(type),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * start must not exceed end, and both must lie between 0 and the string length, or setSpan
     * throws.
     */
    public static SpannableStringBuilder getBoldString(String s, int start, int end) {
        if (TextUtils.isEmpty(s))
            return null;

        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex then
     * deletes every non-ASCII character, so "é" becomes "e"; a character with no ASCII base letter
     * is dropped entirely.
     */
    public static String getNormalizeString(String input) {
        String nrmVersion = Normalizer.normalize(input, Normalizer.Form.NFD);
        return nrmVersion.replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Colours the range from start to end in a fixed green, RGB 0, 158, 0, with the same range
     * rules as setSpan.
     */
    public static SpannableStringBuilder getColorFilterString(final String s, int start, int end) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(0, 158, 0)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * timestamp is in epoch milliseconds and is rendered in the device's default time zone with an
     * Android DateFormat pattern such as FORMAT_DD_MM_YYYY.
     */
    public static String convertTimestampToDateString(long timestamp, String format) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTimeInMillis(timestamp);
        return DateFormat.format(format, cal).toString();

    }

    public static String getCurrentTimestampToDateString(String format) {
        Calendar cal = Calendar.getInstance();
        return DateFormat.format(format, cal).toString();
    }


    /**
     * Keeps only the scheme, the "://" and the host of a well-formed URL, dropping any port, path
     * and query; a malformed URL is logged and gives an empty string.
     */
    public static String getDomainFromUrl(String fullURL) {
        try {
            URL url = new URL(fullURL);
            String host = url.getHost();
            return fullURL.substring(0, fullURL.indexOf("://") + 3) + host;
        } catch (MalformedURLException e) {
            Logger.e(e.toString());
        }
        return "";
    }

    /**
     * Null input, or input of two characters or fewer, is returned unchanged. Otherwise plus signs
     * are removed, a leading "84" is replaced with "0", and a number that doesn't start with "0"
     * gets one added in front. For example, "+84912345678" becomes "0912345678", then start is 3
     * and end is 6, which gives "091***5678".
     */
    public static String getSecurityCustomerTel(String phone) {
        String prefix;
        String resultPhone;
        if (phone != null && phone.length() > 2) {
            if (phone.contains("+")) {
                phone = phone.replace("+", "");
            }
            prefix = phone.substring(0, 2);
            if (prefix.equals("84")) {
                resultPhone = "0" + phone.substring(2, phone.length());
            } else if (!phone.substring(0, 1).equals("0")) {
                resultPhone = "0" + phone;
            } else {
                resultPhone = phone;
            }
        } else {
            resultPhone = phone;
        }

        // mask three digits before the last four
        if (resultPhone != null && resultPhone.length() >= 10) {
            int start = resultPhone.length() - 7;
            int end = resultPhone.length() - 4;
            resultPhone = resultPhone.substring(0, start) + "***" + resultPhone.substring(end, resultPhone.length());
        }

        return resultPhone;
    }

    /**
     * Accepts 10 to 13 characters inclusive, then requires the whole string to match Android's
     * Patterns.PHONE.
     */
    public static boolean validCellPhone(String cellPhone) {
        if (TextUtils.isEmpty(cellPhone))
            return false;
        else if (cellPhone.length() < 10 || cellPhone.length() > 13)
            return false;
        return Patterns.PHONE.matcher(cellPhone).matches();
    }

    /**
     * Always gives two decimals, so 3.14159f gives "3.14" and 2f gives "2.00"; the replace turns a
     * locale's comma decimal separator into a dot, and if formatting throws, String.valueOf is
     * returned instead.
     */
    public static String format2Decimal(float f) {
        try {
            DecimalFormat df = new DecimalFormat(NUMBER_FORMAT_2);
            return df.format(f).replace(",", ".");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(f);
    }

}
