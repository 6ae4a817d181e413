/*
 * Static helpers that turn raw values into display text: grouped numbers, money, bold or coloured
 * spans, masked phone numbers, accent-free strings, dates from second-based timestamps, and the
 * scheme and host of a URL. Each method stands alone and keeps no state.
 */
package vn.bradenex.gcore.factory;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.bradenex.logger.LogUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Locale;

public class FormatFactory {
    /**
     * A pattern for the dateFormat parameters below, giving hour:minute day/month.
     */
    public final static String DATETIME_FORMAT_ORDER_ITEM = "HH:mm dd/MM";

    /**
     * Groups digits in threes using the default locale's separator, e.g. 1500000 gives 1,500,000
     * in an English locale.
     */
    public static String getDecimalFormat(long value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###");
        return decimalFormat.format(value);
    }

    /**
     * "1500000" (or "1.500.000") gives "1.500.000"; the work is done by the internal FormatFactory.
     */
    public static String formatMoneyByVND(String money) {
        return com.bradenex.internal.utils.factory.FormatFactory.formatMoneyByVND(money);
    }

    public static SpannableStringBuilder getBoldString (String input) {
        // Null or empty input gives null rather than an empty builder, so callers must check.
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        SpannableStringBuilder sbuilder = new SpannableStringBuilder(input);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        sbuilder.setSpan(bold, 0, input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sbuilder;
    }

    /**
     * startBold and endBold must lie within 0 to input.length(), otherwise setSpan throws.
     */
    public static SpannableStringBuilder getBoldString (String input, int startBold, int endBold) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        SpannableStringBuilder sbuilder = new SpannableStringBuilder(input);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        sbuilder.setSpan(bold, startBold, endBold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sbuilder;
    }

    /**
     * Masks the middle of a phone number: "0912345678" becomes "091***5678". Null, or fewer than 10
     * characters, comes back as given.
     */
    public static String getSecurityCustomerTel(String customerTel) {
        if (customerTel == null || customerTel.length() < 10) {
            return customerTel;
        }
        return customerTel.substring(0, customerTel.length() - 7) + "***"
                + customerTel.substring(customerTel.length() - 4);
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and stripping every
     * non-ASCII character drops the marks, e.g. café gives cafe. Non-ASCII letters without a
     * decomposition vanish entirely, and input must not be null.
     */
    public static String getNormalizeString(String input) {
        String nfdNormalizedString = Normalizer.normalize(input, Normalizer.Form.NFD);
        return nfdNormalizedString.replaceAll("[^\\p{ASCII}]","");
    }

    /**
     * startColor and endColor are character indexes, not colours; the colour is always the fixed
     * green given here.
     */
    public static SpannableStringBuilder getColorFilterString (String input, int startColor, int endColor) {
        SpannableStringBuilder sbuilder = new SpannableStringBuilder(input);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(0, 158, 0));
        sbuilder.setSpan(colorSpan, startColor, endColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sbuilder;
    }

    public static String convertTimestampToDateString(long timestampLong, String dateFormat) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        // The timestamp is in seconds, so it is scaled to milliseconds, e.g. 60 becomes 60000.
        c.setTimeInMillis(timestampLong * 1000);
        return DateFormat.format(dateFormat, c).toString();
    }

    public static String getCurrentTimestampToDateString(String dateFormat) {
        Calendar c = Calendar.getInstance();
        return DateFormat.format(dateFormat, c).toString();
    }

    public static String getDomainFromUrl(String urlString) {
        try {
            URL aURL = new URL(urlString);
            String domain = aURL.getHost();

            String protocol = urlString.substring(0, urlString.indexOf("://") + 3);
            return protocol + domain;
        } catch (MalformedURLException e) {
            LogUtils.e(e.toString());
        }

        return "";
     }
}
