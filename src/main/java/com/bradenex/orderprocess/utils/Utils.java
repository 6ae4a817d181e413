/*
 * Static helpers for order screens: email and phone validation, masking of phone numbers and
 * addresses for display, clock and relative-time text, span helpers for underlined, coloured,
 * clickable or icon-bearing text, and a choice of service domain from the account type. The
 * methods are independent of one another; the only state they touch is what the domain getters
 * read from the shared preferences.
 */
package com.bradenex.orderprocess.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.bradenex.common.R;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.fragment.ggold.utils.CenteredImageSpan;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * The email must be non-null. The pattern allows word characters, '-', '_', '.' and '+' before
     * the '@', then one or more "word." groups and a final part of at least two word characters.
     */
    public static boolean isValidEmail(String email) {
        String emailPattern = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$";
        return email.matches(emailPattern);
    }

    /**
     * Normalises first: strips '+', turns a leading "84" into "0", otherwise prefixes "0"; then
     * hides three digits. E.g. "+84912345678" becomes "0912345678", then "091***5678".
     */
    public static String getSecurityCustomerTelV3(String customer_tel) {
        if (!StringUtils.isEmpty(customer_tel)
                && customer_tel.length() > 2) {
            if (customer_tel.contains("+")) {
                customer_tel = customer_tel.replace("+", "");
            }
            if (customer_tel.substring(0, 2).equals("84")) {
                customer_tel = "0" + customer_tel.substring(2, customer_tel.length());
            } else {
                if (!customer_tel.substring(0, 1).equals("0")) {
                    customer_tel = "0" + customer_tel;
                }
            }
        }

        if (!StringUtils.isEmpty(customer_tel)
                && customer_tel.length() >= 10) {
            // Keeps all but the last 7 characters, then the last 4, so exactly 3 characters are
            // replaced by "***".
            customer_tel =
                    customer_tel.substring(0, customer_tel.length() - 7)
                            + "***" +
                            customer_tel.substring(customer_tel.length() - 4,
                                    customer_tel.length());
        }

        return customer_tel;
    }

    /**
     * Strings longer than 13 keep 5 characters at each end, length 4 keeps 1, lengths 5 to 13 keep
     * (length-3)/2 at each end (length 9 keeps 3), and 1 to 3 characters become "*** " with a
     * trailing space.
     */
    public static String getDetailAddressSecurity(String detailAddress) {
        if (StringUtils.isEmpty(detailAddress)) {
            return "";
        }
        if (detailAddress.length() > 3) {
            if (detailAddress.length() > 13) {
                return detailAddress.substring(0, 5) + "***" + detailAddress.substring(detailAddress.length() - 5,
                        detailAddress.length());
            } else if (detailAddress.length() == 4) {
                return detailAddress.substring(0, 1) + "***" + detailAddress.substring(detailAddress.length() - 1,
                        detailAddress.length());
            } else {
                int at = (detailAddress.length() - 3) / 2;
                return detailAddress.substring(0, at)
                        + "***" +
                        detailAddress.substring(detailAddress.length() - at, detailAddress.length());
            }
        }
        return "*** ";
    }

    public static String getCurrentTime() {
        try {
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat formattedTime;
            // Uses the device's default time zone and locale.
            formattedTime = new SimpleDateFormat("HH:mm");
            return formattedTime.format(currentTime);
        } catch (Exception ex) {
            return "";
        }
    }

    public static Spannable underlineString(String text) {
        Spannable spannableStringBuilder;
        spannableStringBuilder = new SpannableString(text);
        spannableStringBuilder.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return spannableStringBuilder;
    }

    public static boolean isValidPhoneNumber(CharSequence phone) {
        // Only lengths 9 to 12 inclusive reach the pattern check.
        if (phone == null || phone.length() < 9 || phone.length() > 12) {
            return false;
        }
        return PhoneUtils.PATTERN_PHONE.matcher(phone).matches();
    }

    public static boolean comparelist(List<String> a, List<String> b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        if (a.size() != b.size()) return false;
        // Same size plus containsAll ignores order but not duplicate counts exactly: a=["a","b"],
        // b=["a","a"] gives true, while the reverse gives false.
        return a.containsAll(b);
    }

    public static boolean compare(String a, String b) {
        return Objects.equals(a, b);
    }

    public static String getMaskPhone(String phone) {
        // Unlike getSecurityCustomerTelV3 there is no normalisation; any string over 8 characters
        // hides 3, e.g. "0912345678" becomes "091***5678".
        if (!com.bradenex.utils.StringUtils.isEmpty(phone) && phone.length() > 8) {
            return phone.substring(0, phone.length() - 7)
                    + "***" +
                    phone.substring(phone.length() - 4);
        }
        return phone;
    }

    /**
     * Convert timestamp to a relative time text such as "5 phút trước".
     */
    public static String covertTimesptampToTextMessage(long time) {
        long seconds = 0, minute = 0, hour = 0, day = 0;

        Date currentDate =  new Date();

        Date date =  new Date(time);

        long timeMilis = currentDate.getTime() - date.getTime();

        seconds = TimeUnit.MILLISECONDS.toSeconds(timeMilis);

        minute = TimeUnit.MILLISECONDS.toMinutes(timeMilis);

        hour = TimeUnit.MILLISECONDS.toHours(timeMilis);

        day = TimeUnit.MILLISECONDS.toDays(timeMilis);


        // Anything under 60 seconds, including a future timestamp with a negative difference, is
        // "Vừa xong". Years use 360 days and months 30 days, so 45 days gives "1 tháng trước" and
        // 90 minutes gives "1 giờ trước".
        if (seconds > 0 && seconds >= 60) {
            if (minute < 60) {
                return minute + " phút trước";
            } else if (hour < 24) {
                return hour + " giờ trước";
            } else if (day >= 7) {
                if (day > 360) {
                    return (day / 360) + " năm trước";
                } else if (day > 30) {
                    return (day / 30) + " tháng trước";
                } else {
                    return (day / 7) + " tuần trước";
                }
            } else if (day < 7) {
                return day + " ngày trước";
            }
        } else {
            return "Vừa xong";
        }
        return null;
    }

    public static Spannable setOnClickText(String text, String substring,Spannable spannable ,int color, ClickableSpan clickableSpan)
    {

        // Only the first occurrence is styled, and offsets come from text, so text must match the
        // spannable's content; if substring is absent the spannable is returned unchanged.
        int startIndexOfLink = text.indexOf(substring);
        if (startIndexOfLink >= 0)
        {
            spannable.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink
                    + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink
                    + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new ForegroundColorSpan(color),
                    startIndexOfLink, startIndexOfLink
                            + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    public static SpannableStringBuilder getSpannableContent(Context context, String substring, int indexFrontIcon, Bitmap frontIcon, int indexBehindIcon, Bitmap behindIcon) {
        SpannableStringBuilder builder = new SpannableStringBuilder(substring);

        // Icons are added only when frontIcon is non-null; both are scaled to a dp_15 square, and
        // each span covers the single character at its index, so both indexes must lie inside
        // substring.
        if (frontIcon != null) {
            int width =(int) context.getResources().getDimension(R.dimen.dp_15);
            int height =(int) context.getResources().getDimension(R.dimen.dp_15);
            Bitmap bitBehindLeft = Bitmap.createScaledBitmap(frontIcon, width, height, false);
            Bitmap bitBehind = Bitmap.createScaledBitmap(behindIcon, width, height, false);
            if (bitBehindLeft != null) {
                CenteredImageSpan spanLeft = new CenteredImageSpan(context, bitBehindLeft);
                builder.setSpan(spanLeft, indexFrontIcon, indexFrontIcon + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                CenteredImageSpan spanRight = new CenteredImageSpan(context, bitBehind);
                builder.setSpan(spanRight, indexBehindIcon, indexBehindIcon + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }
    public static BaseControllerV2.TypeDomain getDomainProfileType() {
        // MoShop accounts use a different domain type for profile calls and for the auto-package
        // calls below.
        return SharedPrefGChat.isMoShop() ? BaseControllerV2.TypeDomain.DOMAIN_X : BaseControllerV2.TypeDomain.DOMAIN_IGHTK;
    }
    public static BaseControllerV2.TypeDomain getDomainAutoPkg() {
        return SharedPrefGChat.isMoShop() ? BaseControllerV2.TypeDomain.DOMAIN_X_NEW : BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
    }
}
