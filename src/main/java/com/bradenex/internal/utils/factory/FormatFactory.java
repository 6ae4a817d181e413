/*
 * String helpers for the UI: grouping numbers, rendering VND amounts with dot separators, bold and
 * green spans, stripping accents, formatting Unix-second timestamps and cutting a URL down to
 * scheme and host.
 */
package com.bradenex.internal.utils.factory;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.bradenex.internal.logger.LogUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

public class FormatFactory {

    public static final String DATETIME_FORMAT_ORDER_ITEM = "HH:mm dd/MM";

    public static String getDecimalFormat(long money) {
        // The grouping separator comes from the default locale, so 1234567 prints as 1,234,567
        // under an English locale.
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        String formatted = formatter.format(money);
        return formatted;
    }

    public static SpannableStringBuilder getBoldString(String content) {
        // Returns null, not an empty builder, for null or empty content, so callers must check.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder boldSpan = new SpannableStringBuilder(content);
        boldSpan.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return boldSpan;
    }

    public static String formatMoneyByVND(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        // Only one kind of separator is stripped: dots when any are present, otherwise commas, so
        // "1.500.000" becomes "1500000".
        if (money.contains(".")) {
            money = money.replaceAll("\\.", "");
        } else if (money.contains(",")) {
            money = money.replaceAll(",", "");
        }
        long longMoney = 0;
        try {
            // Unparseable text is logged and left at 0, so the method then returns "0".
            longMoney = Long.parseLong(money);
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }

        String formattedString = new DecimalFormat("###,###,###").format(longMoney);
        // Turns grouping commas into dots, so 1500000 ends as "1.500.000".
        if (formattedString.contains(",")) {
            formattedString = formattedString.replace(',', '.');
        }
        return formattedString;
    }


    /**
     * startIndex is inclusive and endIndex exclusive; both must fall within content with start not
     * past end, or setSpan throws.
     */
    public static SpannableStringBuilder getBoldString(String content, int startIndex, int endIndex) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder boldSpan = new SpannableStringBuilder(content);
        boldSpan.setSpan(
                new StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return boldSpan;
    }

    public static String getNormalizeString(String input) {
        // NFD splits accented letters into a base letter plus combining marks, which the non-ASCII
        // filter then drops, so "Việt" becomes "Viet"; a letter with no decomposition, such as
        // "đ", is removed entirely.
        String nfdNormalizedString = Normalizer.normalize(input, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("[^\\p{ASCII}]");
        return pattern.matcher(nfdNormalizedString).replaceAll("");
    }

    public static SpannableStringBuilder getColorFilterString(String textColorFilter, int startIndex, int endIndex) {
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(textColorFilter);
        ForegroundColorSpan greenColor = new ForegroundColorSpan(Color.rgb(0, 158, 0));
        textBuilder.setSpan(greenColor,
                startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textBuilder;
    }

    public static String convertTimestampToDateString(long timestampUnix, String format) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The input is in Unix seconds and is scaled to milliseconds; the calendar uses the
        // device's default time zone, so the same timestamp prints differently across zones.
        calendar.setTimeInMillis(timestampUnix * 1000L);
        String resultDate = DateFormat.format(format, calendar).toString();
        return resultDate;
    }

    public static String getCurrentTimestampToDateString(String format) {
        Calendar calendar = Calendar.getInstance();
        String resultDate = DateFormat.format(format, calendar).toString();
        return resultDate;
    }

    public static String getDomainFromUrl(String inputUrl) {
        String baseUrl = "";
        try {
            URL url = new URL(inputUrl);
            String domain = url.getHost();
            int httpsIndex = inputUrl.indexOf("://");
            baseUrl = inputUrl.substring(0, httpsIndex + 3) + domain;
        } catch (MalformedURLException e) {
            LogUtils.e(e.toString());
        }
        return baseUrl;
    }
}
