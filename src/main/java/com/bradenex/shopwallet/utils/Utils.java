/*
 * Collects stateless helpers for the wallet screens: dp conversion, clickable span styling, money
 * formatting with German-locale grouping (dots as thousands separators), phone and account
 * masking, status bar styling, phone validation, storing wallet tokens in preferences and
 * compacting large amounts with suffixes. Every method is static and works on its arguments alone;
 * the only shared field is the phone Pattern.
 */
package com.bradenex.shopwallet.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.shopservice.data.model.wallet.ShopModel;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

public class Utils {

    /**
     * Uses the system display metrics rather than a context's, and the float result is truncated,
     * e.g. density 1.5 times 3 dp gives 4.5, returned as 4 px.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Only the first occurrence of textClick is styled, and an absent textClick returns the
     * spannable unchanged. The spannable must hold the same characters as text, because the
     * offsets are found in text.
     */
    public static Spannable setOnClickText(String text, String textClick, Spannable spannable, int textColor, ClickableSpan clickable) {
        int start = text.indexOf(textClick);
        if (start >= 0) {
            spannable.setSpan(clickable,
                    start,
                    textClick.length() + start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                    new ForegroundColorSpan(textColor),
                    start,
                    textClick.length() + start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannable;
    }

    public static String formatMoney(String amount) {

        try {
            // Long.parseLong rejects decimals and blank input, and the empty catch then returns
            // the input unchanged, e.g. "12.5" comes back as "12.5" while "1234567" becomes
            // "1.234.567".
            BigDecimal bigDecimal = new BigDecimal(Long.parseLong(amount));
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###.##");
            amount = decimalFormat.format(bigDecimal.longValue());
        } catch (Exception e) {
        }

        return amount;
    }

    /**
     * The pattern has no fraction digits, so with German grouping 1500000 becomes "1.500.000".
     */
    public static String formatMoney(int amount) {
        String money = "";
        try {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");
            money = money + (decimalFormat.format(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }

    /**
     * With no fraction digits the double is rounded using DecimalFormat's default HALF_EVEN mode,
     * e.g. 2.5 gives "2" and 1234.6 gives "1.235".
     */
    public static String formatMoney(double amount) {
        String money = "";
        try {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");
            money = money + (decimalFormat.format(amount));
        } catch (Exception e) {
            e.printStackTrace();
            money = "0";
        }

        return money;

    }

    /**
     * Positive amounts get a "+" prefix, negatives keep the formatter's minus and zero gets no
     * sign, e.g. 1500 gives "+1.500" and -1500 gives "-1.500".
     */
    public static String formatMoneySign(double amount) {
        String money = "";
        try {
            String stringSign = "";
            if (amount < 0) {
                stringSign = "";
            } else if (amount > 0) {
                stringSign = "+";
            }
            // Reassigning 0 turns a negative zero double into positive zero, so the formatter
            // prints "0" rather than "-0".
            if (amount == -0) {
                amount = 0;
            } else if (amount == 0) {
                amount = 0;
            }
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");
            money = money + stringSign + decimalFormat.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
            money = "0";
        }

        return money;

    }

    /**
     * Cuts at the first dot and parses through BigInteger, so "12.99" gives 12; longValue keeps
     * only the low 64 bits, so values beyond Long range wrap instead of failing. Non-numeric text
     * returns 0, but a null argument throws before the try.
     */
    public static Long parseLong(String stringLong) {
        String longString = stringLong;
        if (longString.contains(".")) {
            longString = longString.substring(0, longString.indexOf("."));
        }
        try {
            BigInteger bigInteger = new BigInteger(longString);
            return bigInteger.longValue();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Keeps all but the last seven characters, replaces the next three with "***" and keeps the
     * last four, e.g. "0912345678" becomes "091***5678"; eight characters or fewer come back
     * unmasked.
     */
    public static String getMaskPhone(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 8) {
            return phoneNumber;
        }
        return phoneNumber.substring(0, phoneNumber.length() - 7) + "***" + phoneNumber.substring(phoneNumber.length() - 4);
    }

    public static String getMaskAccount(String accountNumber) {
        if (StringUtils.isEmpty(accountNumber)) return "";
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtils.isEmpty(accountNumber)) {
            return "";
        }
        // Stars every character except the last four, e.g. "123456789" gives "*****6789"; four
        // characters or fewer leave the builder empty, so the account is returned as it came.
        if (accountNumber.length() > 4) {
            String informationText = accountNumber.substring(accountNumber.length() - 4);
            for (int i = 0; i < accountNumber.length() - 4; i++)
                stringBuilder.append("*");

            stringBuilder.append(informationText);
        }
        if (TextUtils.isEmpty(stringBuilder.toString()))
            return accountNumber;
        return stringBuilder.toString();
    }

    /**
     * XOR toggles the light status bar flag rather than setting it, so two calls in a row restore
     * the original icon style; color is a color resource id resolved through ContextCompat.
     */
    public static void setStatusBarColor(int color, FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!ContextUtils.isValidContext(activity)) return;
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            flags ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
        }
    }

    /**
     * OR always sets the light flag, giving dark icons on the white bar; like setStatusBarColor,
     * this does nothing below API 23 or for an activity that fails ContextUtils.isValidContext.
     */
    public static void setLightStatusBar(FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!ContextUtils.isValidContext(activity)) return;
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public static final Pattern PATTERN_PHONE = Patterns.PHONE;

    /**
     * The 9 to 12 length bounds are checked before the Patterns.PHONE regex and also count any
     * spaces, dashes or plus sign the regex accepts.
     */
    public static boolean isValidPhoneNumber(CharSequence target) {
        return target != null
                && target.length() >= 9
                && target.length() <= 12
                && PATTERN_PHONE.matcher(target).matches();
    }

    /**
     * Stores the access token with its expiry under the gateway domain key, then the access and
     * refresh tokens under their own keys; shop must be non-null.
     */
    public static void saveEpayData(ShopModel shop) {
        GHTKSharePreferences.saveTokenByDomain("https://ewallet-gateway.example", shop.getAccessToken(), shop.getExpiredTime());
        GHTKSharePreferences.putEpayToken(shop.getAccessToken());
        GHTKSharePreferences.putEpayRefreshToken(shop.getRefreshToken());
    }

    /**
     * Picks a suffix from the thousands group of the base-10 exponent: 1234 has index 3 and group
     * 1, giving "1k" with no decimals; 2500000 has index 6 and group 2, giving "2.5tr" with the
     * default locale's decimal mark. Below 1000, or from group 7 up, the value is printed plainly
     * with grouping. A negative value makes log10 return NaN, which casts to 0, so negatives also
     * take the plain branch.
     */
    public static String convertNumberMoney(float value) {
        String[] s = {" ", "k", "tr", "B", "T", "P", "E"}; // Divide up to Quintillion
        // Returned early because log10(0) is negative infinity.
        if (value == 0) return "0k";
        final int index = (int) Math.floor(Math.log10(value));
        final int group = index / 3;
        if (index >= 3 && group < s.length) {
            if (group == 1) {
                return new DecimalFormat("#0").format(value / Math.pow(10, group * 3)) + s[group];
            }
            return new DecimalFormat("#0.0").format(value / Math.pow(10, group * 3)) + s[group];
        } else {
            return new DecimalFormat("#,##0").format(value);
        }
    }


}
