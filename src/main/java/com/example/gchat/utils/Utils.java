/*
 * Static helpers for a chat app: sequential ID counters for loading indicators and notifications,
 * rewriting of phone number prefixes through two parallel prefix tables, money formatting and
 * lenient number parsing, error logging tagged with the caller's class, method and line, role
 * labels, IPv4 checks, text span styling and runtime permission checks. The ID lists and the
 * message-to-notification map are plain static collections, so their contents live as long as the
 * process and are shared by every caller.
 */
package com.example.gchat.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.PermissionChecker;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    public final static int permissionCall_REQUEST_CODE = 222;

    /**  Số nhà mạng cũ: đứng sau 0, +84 hoặc 84  */
    private static String oldHeaderPhone[] = {"120","121","122","126","128","123","124","125","127","129","162","163","164","165","166","167","168","169","186","188","199"};

    /**  Số nhà mạng mới, cùng vị trí với số cũ tương ứng */
    private static String newHeaderPhone[] = {"70","79","77","76","78","83","84","85","81","82","32","33","34","35","36","37","38","39","56","58","59"};

    /*** LOADING ***/
    private static ArrayList<Integer> integersID = new ArrayList<>();

    /**
     * Returns 1 on the first call, then one more than the last value handed out. Trimming the list
     * to 50 entries only bounds memory: the next value comes from the newest element, so after 51
     * calls the list holds 2..51 and the next call still returns 52.
     */
    public static int getIdLoading () {
        int result = 1;

        if (integersID.size() > 0) {
            result = integersID.get(integersID.size() - 1) + 1;
            integersID.add(result);
            if (integersID.size() > 50) {
                integersID.remove(0);
            }
        } else {
            integersID.add(result);
        }
        return result;
    }

    /*** NOTIFICATION ***/
    private static ArrayList<Integer> idNotification = new ArrayList<>();

    /**
     * Entries are only ever added, so a message ID keeps the same notification ID until the
     * process ends.
     */
    private static Map<String, Integer> kmIdNotification = new HashMap<>();

    /**
     * Same scheme as getIdLoading with a window of 999 entries. Dropping the oldest entry never
     * lowers the next value.
     */
    private static int getIdLoadingNotification () {
        int result = 1;

        if (idNotification.size() > 0) {
            result = idNotification.get(idNotification.size() - 1) + 1;
            idNotification.add(result);
            if (idNotification.size() > 999) {
                idNotification.remove(0);
            }
        } else {
            idNotification.add(result);
        }
        return result;
    }

    /**
     * The first call for a message ID allocates a fresh number and stores it, and later calls
     * return the stored one. For example "a" gives 1, "b" gives 2, and "a" again gives 1.
     */
    public static int getIdNotification (String idMessage) {
        if (kmIdNotification.containsKey(idMessage)) {
            return kmIdNotification.get(idMessage);
        } else {
            kmIdNotification.put(idMessage, getIdLoadingNotification());
        }
        return kmIdNotification.get(idMessage);
    }

    /**
     * convert dp (density-independent pixels) to pixels
     * @param dp
     * @return  int
     * */
    public static int dpToPx(int dp) {
        // Uses the system display metrics rather than a particular context's. The cast truncates,
        // so 3 dp at density 1.5 is 4.5 and becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * For each old prefix, in table order, tries three forms anchored at the start: leading 0, +84
     * and 84. It returns true on the first hit. Only the prefix is checked, not the length, so
     * "0120" alone counts.
     */
    public static boolean isPhoneNumberNeedChange (String phoneNumber) {
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String headerPhone = "0" + oldHeaderPhone[i];
            Pattern pattern = Pattern.compile("^" + headerPhone);
            Matcher matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) {  //  tồn tại chuỗi bắt đầu với header phone
                return true;
            }
            // The backslash makes the plus a literal character. Without it the regex would read
            // the plus as a quantifier.
            headerPhone = "\\+84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + headerPhone);
            matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) {
                return true;
            }

            headerPhone = "84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + headerPhone);
            matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same search order as isPhoneNumberNeedChange, but replaces the matched prefix with
     * "0" plus the new prefix at the same index. All three input forms therefore come out in
     * leading-zero form: "841201234567" matches "84120" and becomes "0701234567".
     */
    public static String convertPhoneNumber (String phoneNumber) {
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String headerPhone = "0" + oldHeaderPhone[i];
            Pattern pattern = Pattern.compile("^" + headerPhone);
            Matcher matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) {  //  tồn tại chuỗi bắt đầu với header phone
                String replaceWith = "0" + newHeaderPhone[i];
                phoneNumber = matcher.replaceFirst(replaceWith);
                return phoneNumber;
            }
            headerPhone = "\\+84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + headerPhone);
            matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) {
                String replaceWith = "0" + newHeaderPhone[i];
                phoneNumber = matcher.replaceFirst(replaceWith);
                return phoneNumber;
            }

            headerPhone = "84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + headerPhone);
            matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) {
                String replaceWith = "0" + newHeaderPhone[i];
                phoneNumber = matcher.replaceFirst(replaceWith);
                return phoneNumber;
            }
        }
        // No old prefix matched, so the input is returned unchanged.
        return phoneNumber;
    }

    /**
     * The input must parse as a long, so "1234567" becomes "1,234,567". Input with a fraction or
     * other characters, such as "12.5", makes parsing throw, and the swallowed exception returns
     * the input as given. Null also comes back as null.
     */
    public static String formatMoney(String value) {
        try {
            BigDecimal decimal = new BigDecimal(Long.parseLong(value));
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setGroupingSeparator(',');
            String patern = "###,###.##";
            DecimalFormat decimalFormat = new DecimalFormat(patern, symbols);
            value = decimalFormat.format(decimal.longValue());
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Uses the default locale's symbols, so the grouping character may not be a comma. Unlike the
     * double and long overloads, a failure yields an empty string instead of "0".
     */
    public static String formatMoney(int value) {
        String price = "";
        try {
            price += new DecimalFormat("###,###,###").format(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return price;
    }

    /**
     * The pattern has no fraction digits, so DecimalFormat rounds to a whole number with its
     * default half-even mode: 2.5 gives "2" and 3.5 gives "4".
     */
    public static String formatMoney(double value) {
        String price = "";
        try {
            price += new DecimalFormat("###,###,###").format(value);
        } catch (Exception ex) {
            ex.printStackTrace();
            price = "0";
        }
        return price;
    }

    /**
     * Same pattern and default-locale grouping as the int overload, returning "0" on failure.
     */
    public static String formatMoney(long value) {
        String price = "";
        try {
            price += new DecimalFormat("###,###,###").format(value);
        } catch (Exception ex) {
            ex.printStackTrace();
            price = "0";
        }
        return price;
    }

    /**
     * Drops everything from the first dot, so "12.99" gives 12 and "-3.7" gives -3.
     * BigInteger.longValue keeps only the low 64 bits, so digits beyond the long range wrap
     * instead of failing. Unparsable text, and ".5" (which leaves an empty string), give 0. A null
     * value throws, because contains runs outside the try.
     */
    public static Long parseLong(String value) {
        String newValue = value;
        if (value.contains(".")) {
            newValue = newValue.substring(0,value.indexOf("."));
        }

        try {
            BigInteger bigInt = new BigInteger(newValue);
            return bigInt.longValue();
        } catch (Exception ex) {
            return 0l;
        }
    }

    /**
     * Null and empty messages both become "[]", so Log.e always receives a non-empty message. The
     * tag is "[ERROR]" followed by the caller description from getTag.
     */
    public static void error(String value) {
        String log = "[]";
        if (value != null) {
            log = value;
        }
        
        if ("".equals(value)) {
            log = "[]";
        }
        
        Log.e("[ERROR]" + Utils.getTag(), log);

    }

    protected static String getTag() {
        // Get stack
        try {
            // Index 4 counts past the frames of the stack-trace call itself, getTag and error, to
            // reach the code that called error. Calling getTag by any other route shifts which
            // frame is named. A stack that is too short throws, and the catch below turns that
            // into "[UNKNOW]".
            StackTraceElement stack = Thread.currentThread().getStackTrace()[4];

            // Return [ClassName][MethodName()][line]:
            return "["+(stack.getClassName()).substring(stack.getClassName().lastIndexOf(".") + 1)+"]"+"["+stack.getMethodName()+"]"+"["+stack.getLineNumber()+"]";
        } catch (Exception e) {
            // Ignore exception and return unknown
            return "[UNKNOW]";
        }
    }

    /**
     * Maps the three known role keys to display labels and returns any other value unchanged. A
     * null role throws NullPointerException, as switch on a null String does.
     */
    public static String convertStaffRole (String role) {
        switch (role) {
            case "admin":
                role = "Quản trị";
                break;
            case "cashier":
                role = "Kế toán";
                break;
            case "operator":
                role = "Vận hành";
                break;
            default:break;
        }

        return role;
    }

    public static boolean isValidIpAddress(String ip) {
        String PATTERN = "^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
        Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }

    /**
     * Styles only the first occurrence of word. The index is taken from text, so text must hold
     * the same characters as spannableText or the span lands elsewhere. With the
     * exclusive-exclusive flags, characters inserted at either edge are not covered. An empty word
     * gives a zero-length span at 0.
     */
    public static Spannable changeColorOfString(String text, String word, Spannable spannableText, int color) {
        int start = text.indexOf(word);
        if (start < 0) {
            return spannableText;
        }
        spannableText.setSpan(new ForegroundColorSpan(color), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * Applies the same first-occurrence rule, but pairs the colour with a normal style span and an
     * underline instead of bold.
     */
    public static Spannable underlineString(String text, String word, Spannable spannableText, int color) {

        int start = text.indexOf(word);
        if (start < 0) {
            return spannableText;
        }
        spannableText.setSpan(new ForegroundColorSpan(color), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.NORMAL), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new UnderlineSpan(), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * size multiplies the current text size, so 1.5f makes the word half again as large and 0.5f
     * halves it.
     */
    public static Spannable updateFontSizeOfString(String text, String word, Spannable spannableText, float size) {
        int start = text.indexOf(word);
        if (start < 0) {
            return spannableText;
        }
        spannableText.setSpan(new RelativeSizeSpan(size), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableText;
    }

    /**
     * Any exception thrown while checking leaves result true, so a null context reports the
     * permission as granted.
     */
    public static boolean selfPermissionGranted(String permission, Context context) {
        // Treated as granted if the check itself fails
        boolean result = true;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android M and above: use Context#checkSelfPermission
                result = context.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                // Below Android M: use PermissionChecker
                result = PermissionChecker.checkSelfPermission(context, permission)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        } catch (Exception ex) {
        }

        return result;
    }

    public static String getStringValue(String input) {
        // Turns null into an empty string and returns any other value unchanged.
        return input == null ? "" : input;
    }

    public static Set<String> sListMIDSent = new HashSet<>();
}
