/*
 * Turns raw numbers, timestamps, text and URLs into display strings and styled spans for the UI.
 * Every method is static and keeps no state, so calls can be made in any order. Money helpers
 * group digits in threes, date helpers pass a pattern to Android's DateFormat, and span helpers
 * wrap the input in a SpannableStringBuilder with one span over a given range.
 */
package com.bradenex.shopservice.data.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Locale;

/**
 * Tiện ích chỉnh sửa format cho số, ngày tháng, trạng thái dữ liệu cho phù hợp hiển thị cho người dùng
 */
public class FormatFactory {
    /**
     * Pattern for the date helpers below: 24-hour hour and minute, then day and month, with no
     * year.
     */
    public static final String DATETIME_FORMAT_ORDER_ITEM = "HH:mm dd/MM";

    /**
     * Hiển thị số đơn vị tiền
     */
    public static String formatMoneyByVND(String money) {
        // Empty or null input yields an empty string rather than "0".
        if (TextUtils.isEmpty(money))
            return "";
        // Only one kind of separator is stripped: dots if any are present, otherwise commas, so
        // "12,500" becomes "12500".
        if (money.contains("."))
            money = money.replaceAll("\\.", "");
        else if (money.contains(","))
            money = money.replaceAll(",", "");
        // Text that still fails to parse, such as letters, is shown as 0.
        long val = 0;
        try {
            val = Long.parseLong(money);
        } catch (NumberFormatException e) {
            val = 0;
        }

        // DecimalFormat uses the default locale's grouping mark; where that is a comma it is
        // swapped for a dot below, so 12500 prints as "12.500".
        DecimalFormat myFormatter = new DecimalFormat("###,###,###");
        String moneyFormatted = myFormatter.format(val);
        if (moneyFormatted.contains(",")) {
            moneyFormatted = moneyFormatted.replace(',','.');
        }
        return moneyFormatted;
    }

    /**
     * Groups digits with the default locale's separator and, unlike formatMoneyByVND, does not
     * swap commas for dots.
     */
    public static String getDecimalFormat(long number) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
        return decimalFormat.format(number);
    }

    /**
     * Returns null for empty content; otherwise the whole string is bold.
     */
    public static SpannableStringBuilder getBoldString(String content) {
        if (TextUtils.isEmpty(content))
            return null;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * start and end must satisfy 0 <= start <= end <= content length, or setSpan throws.
     */
    public static SpannableStringBuilder getBoldString(String content, int start, int end) {
        if (TextUtils.isEmpty(content))
            return null;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Dùng để chuẩn hóa chuỗi tiếng việt không dấu.
     *
     * @param input String nhập vào
     * @return Chuỗi nhập vào nhưng không có dấu
     */
    public static String getNormalizeString(String input) {
        // NFD splits accented letters into a base letter plus combining marks, and the regex then
        // deletes every non-ASCII character, so "Việt" becomes "Viet".
        return Normalizer.normalize(input, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    public static SpannableStringBuilder getColorFilterString(String content, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Colours the range in a fixed green, rgb(0, 158, 0); the same range rules as
        // getBoldString apply.
        builder.setSpan(new ForegroundColorSpan(Color.rgb(0, 158, 0)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static String convertTimestampToDateString(long timestamp, String format) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // timestamp is in seconds and is scaled to milliseconds, so 90 becomes 90000 ms; the
        // default time zone applies.
        calendar.setTimeInMillis(timestamp * 1000);
        return DateFormat.format(format, calendar).toString();
    }

    public static String getCurrentTimestampToDateString(String format) {
        // Formats the device's current time with the given pattern.
        Calendar calendar = Calendar.getInstance();
        return DateFormat.format(format, calendar).toString();
    }

    public static String getDomainFromUrl(String url) {
        try {
            URL u = new URL(url);
            String domainName = u.getHost();
            return url.substring(0, url.indexOf("://") + 3) + domainName;
        } catch (MalformedURLException e) {
            // An unparsable URL gives an empty string.
            return "";
        }
    }
}
