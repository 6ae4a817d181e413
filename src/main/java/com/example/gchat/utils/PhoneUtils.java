/*
 * Normalizes, validates, masks and dials phone numbers written with a leading 0, with a bare 84
 * prefix or with neither. getPhoneNumber and formatPhoneToSearch strip a prefix to get the short
 * local form, while getValidPhoneNumber, getValidPhoneNumberWithPlus and makeCall add 84 or +84.
 * Validation uses two regular expressions plus length checks, and call and makeCall turn a number
 * into a tel: URI for the dialer. No state is kept between calls.
 */
package com.example.gchat.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * Each group of three alternatives accepts one number shape in three spellings: with a leading
     * 0, with 84, or bare. For example 0912345678, 84912345678 and 912345678 match the first three
     * branches in turn.
     */
    public static final Pattern PATTERN_PHONE = Pattern.compile(
            "(^(0[98753])[0-9]{8}" +
                    "|^(84)[98753][0-9]{8}" +
                    "|^([98753])[0-9]{8}" +
                    "|^(06)[0-9]{7,8}" +
                    "|^(84)6[0-9]{7,8}" +
                    "|^6[0-9]{7,8}" +
                    "|^(02)[0-9]{9}" +
                    "|^(84)2[0-9]{8,9}" +
                    "|^2[0-9]{9})$");

    /**
     * Accepts 0 followed by one of 9, 8, 3, 5, 7 or 2 and then 8 or 9 digits, or 84 followed by
     * exactly 9 digits. So 0912345678 and 84912345678 pass, but the bare 912345678 does not.
     */
    public static final Pattern PATTERN_PHONE_CUSTOMER = Pattern.compile(
            "(^(09|08|03|05|07|02)[0-9]{8,9}$)|(^(84)[0-9]{9}$)");

    /**
     * Removes only one prefix: a leading 0, or a leading 84 when the string is longer than 9
     * characters, so 0912345678 and 84912345678 both become 912345678. A 9-character string
     * starting with 84 is kept whole. Null or empty input gives an empty string.
     */
    public static String getPhoneNumber(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.startsWith("0")) {
                phone = phone.substring(1);
            } else if (phone.length() > 9 && phone.startsWith("84")) {
                phone = phone.substring(2);
            }
        } else {
            phone = "";
        }
        return phone;
    }
    /**
     * 0912345678 becomes 84912345678 and a 9-character 912345678 gets 84 prepended. Any other
     * string, including one already starting with 84, comes back unchanged.
     */
    public static String getValidPhoneNumber(String phone) {
        if (!StringUtils.isEmpty(phone)) {
            if (phone.startsWith("0")) {
                phone = "84" + phone.substring(1);
            } else if (phone.length() == 9) {
                phone = "84" + phone;
            }
        } else {
            phone = "";
        }
        return phone;
    }
    /**
     * Checks length only: at least 9 characters passes, and no pattern is applied.
     */
    public static boolean isValidPhoneCustomerScreenCreateOrder(final CharSequence target) {
        if (target == null || target.length() < 9) return false;
        return true;
    }

    /**
     * 0912345678, 912345678 and 84912345678 all give +84 912345678. The branches run in order, so
     * a 9-character string starting with 84 gets the prefix added rather than stripped.
     */
    public static String getValidPhoneNumberWithPlus(String phone) {
        if (!StringUtils.isEmpty(phone)) {
            if (phone.startsWith("0")) {
                phone = "+84 " + phone.substring(1);
            } else if (phone.length() == 9) {
                phone = "+84 " + phone;
            } else if (phone.startsWith("84")) {
                phone = "+84 " + phone.substring(2);
            }
        } else {
            phone = "";
        }
        return phone;
    }

    /**
     * Keeps all but the last 7 characters, then three asterisks, then the last 4, hiding the 3
     * characters in between. For example 0912345678 (length 10) becomes 091***5678. Strings of 8
     * characters or fewer come back unchanged.
     */
    public static String getMaskPhone(String phone) {
        if (!StringUtils.isEmpty(phone) && phone.length()>8) {
            return phone.substring(0, phone.length()-7) + "***" + phone.substring(phone.length()-4);
        }
        return phone;
    }

    /**
     * Strips a prefix only when the text matches PATTERN_PHONE, so other search text is left as
     * typed. 0912345678 becomes 912345678 and 84912345678 loses its 84. The 9-character match
     * 849123456 is kept, because the length test treats it as already local.
     */
    public static String formatPhoneToSearch(String phone) {
        if (!StringUtils.isEmpty(phone)) {
            if(isValidPhoneNumber(phone)) {
                if (phone.startsWith("0")) {
                    phone = phone.substring(1);
                } else if (phone.length() != 9 && phone.startsWith("84")) {
                    phone = phone.substring(2);
                }
            }
        } else {
            phone = "";
        }
        return phone;
    }
    /**
     * Null or empty text is rejected before matching, and the whole text must match PATTERN_PHONE.
     */
    public static boolean isValidPhoneNumber(final CharSequence target) {
        if (TextUtils.isEmpty(target)) return false;
        Matcher matcher = PATTERN_PHONE.matcher(target);
        return matcher.matches();
    }

    /**
     * Lengths outside 9 to 12 are rejected before matching, and the pattern itself only lets 10 or
     * 11 characters through.
     */
    public static boolean isValidPhoneCustomer(final CharSequence target) {
        if (target == null || target.length() < 9 || target.length() > 12) return false;
        Matcher matcher = PATTERN_PHONE_CUSTOMER.matcher(target);
        return matcher.matches();
    }

    /**
     * Opens the dialer rather than placing the call, using the spaced +84 form in the tel: URI,
     * and only when some activity can handle the intent.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + getValidPhoneNumberWithPlus(phone)));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Builds +84 without a space: 0912345678 and 84912345678 both become +84912345678, and a
     * 9-character number gets +84 in front. Nothing happens for an invalid activity or an empty
     * number.
     */
    public static void makeCall(FragmentActivity fragmentActivity, String telNo) {
        if (!ContextUtils.isValidContext(fragmentActivity)) return;
        Bundle bundle = new Bundle();
        bundle.putString("tel", telNo);

        if(!StringUtils.isEmpty(telNo)) {
            if(telNo.startsWith("0"))
                telNo = "+84"+telNo.substring(1);
            else if(telNo.startsWith("84"))
                telNo = "+"+telNo;
            else if(telNo.length()==9)
                telNo = "+84"+telNo;

            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + telNo));
            fragmentActivity.startActivity(intent);
        }
    }

    /**
     * Keeps the first 4 and last 3 characters and puts one asterisk in place of each character
     * between them, so 0912345678 becomes 0912***678. Null or empty gives an empty string, and
     * input shorter than 4 characters throws from substring.
     */
    public static String getMaskPhone4Asterisk(String phoneNumber) {
        String maskPhoneNumber = "";

        if (!StringUtils.isEmpty(phoneNumber)) {
            String firstCharacter = phoneNumber.substring(0, 4);
            String lastCharacters = phoneNumber.substring(phoneNumber.length() - 3);

            int numberOfAsterisk = phoneNumber.length() - 7;
            for (int i = 0; i < numberOfAsterisk; i++) {
                maskPhoneNumber += "*";
            }

            maskPhoneNumber = firstCharacter + maskPhoneNumber + lastCharacters;
        }

        return maskPhoneNumber;

    }
}
