package com.bradenex.gbusiness.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.utils.GenerateUtils;
import com.bradenex.utils.NumberUtils;

import java.util.regex.Pattern;

/**
 * Helpers of the business screens: firebase events, money text, phone calls, avatar initials and
 * screen sizes.
 */
public class Utils {

    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?");

    /** Hands the event to the app's Firebase logging (shopbase's Utils). */
    public static void logEventFirebase(String eventName, Bundle params, Context context) {
        com.bradenex.shopbase.utils.Utils.logFirebaseEvent(eventName, params != null ? params : new Bundle(), context);
    }

    public static void logFirebaseEvent(String eventName, Bundle params, Context context) {
        logEventFirebase(eventName, params, context);
    }

    public static boolean isValidContextForExecute(Context context) {
        return com.bradenex.ui.Utils.Utils.isValidContextForExecute(context);
    }

    /**
     * The avatar's initials: the first letters of the first and last words when twoLetters is set,
     * else the first letter of the name; upper case, without accents.
     */
    public static String genPreviewName(String name, boolean twoLetters) {
        if (StringUtils.isEmpty(name)) return "";
        String initials = GenerateUtils.genFistName(name);
        if (!twoLetters && initials.length() > 1) initials = initials.substring(0, 1);
        return initials;
    }

    public static String formatMoney(String money) {
        return com.bradenex.shopbase.utils.Utils.formatMoney(money);
    }

    public static String formatMoney(long money) {
        return com.bradenex.shopbase.utils.Utils.formatMoney(money);
    }

    public static String formatMoney(double money) {
        return com.bradenex.shopbase.utils.Utils.formatMoney(money);
    }

    public static String formatMoneyOrder(String money) {
        return NumberUtils.formatMoneyOrder(parseLong(replaceStringMoney(money)));
    }

    public static String formatMoneyOrder(long money) {
        return NumberUtils.formatMoneyOrder(money);
    }

    /** Opens the dialer with the number. */
    public static void makeCall(Activity activity, String phone) {
        if (activity == null || StringUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** The address with its house number hidden: every digit becomes '*'. */
    public static String getAddressMask(String address) {
        if (address == null) return "";
        return address.replaceAll("\\d", "*");
    }

    public static int dip2px(Context context, float dp) {
        if (context == null) return (int) dp;
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        if (context == null) return 0;
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Digits only, with an optional leading '+'. */
    public static boolean isNumericPhone(String phone) {
        return phone != null && phone.trim().matches("\\+?\\d+");
    }

    public static String[] extractNumbers(String text) {
        return gchat.ghtk.gservice.utils.Utils.extractNumbers(text);
    }

    public static String[] extractLinks(String text) {
        if (text == null) return new String[0];
        return TextUtils.extractLinks(text);
    }

    public static boolean isValidIpAddress(String ip) {
        return ip != null && gchat.ghtk.gservice.utils.Utils.isValidIpAddress(ip.trim());
    }

    /** Money text without its grouping dots, commas and spaces. */
    public static String replaceStringMoney(String money) {
        if (money == null) return "";
        return money.replace(".", "").replace(",", "").replace(" ", "").replace("đ", "");
    }

    public static long parseLong(String value) {
        if (value == null) return 0;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the text is a number. */
    public static boolean isCreatable(String value) {
        return value != null && NUMBER.matcher(value.trim()).matches();
    }

    public static Drawable convertViewToDrawable(View view) {
        return com.bradenex.ui.Utils.Utils.convertViewToDrawable(view);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** Turns the arrow up (expanded) or back down. */
    public static void animateArrow180(boolean expanded, View arrow) {
        if (arrow == null) return;
        ObjectAnimator.ofFloat(arrow, "rotation", arrow.getRotation(), expanded ? 180f : 0f).setDuration(200).start();
    }
}
