/*
 * Static helpers shared by the screens. They cover text spans on the first match of a substring,
 * money and date formatting, lenient number parsing, phone-number prefix rewriting, and
 * validation. They also list the SIM subscriptions and give out notification ids. The id counters,
 * the name-to-id map and the area and province lookup maps are static, so their state lasts for
 * the whole process and is shared by every caller. Failures are mostly swallowed, and a default
 * value is returned instead.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.View;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;

import androidx.core.content.PermissionChecker;

import com.bradenex.utils.PermissionUtils;

import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.SimInfo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {


    public static final String[] simSlotName = {
            "extra_asus_dial_use_dualsim",
            "com.android.phone.extra.slot",
            "slot",
            "simslot",
            "sim_slot",
            "subscription",
            "Subscription",
            "phone",
            "com.android.phone.DialingMode",
            "simSlot",
            "slot_id",
            "simId",
            "simnum",
            "phone_type",
            "slotId",
            "slotIdx"
    };



    public static final int permissionCall_REQUEST_CODE = 222;
    /**
     * Paired by index with newHeaderPhone: the prefix at position i in this array maps to the
     * prefix at position i in newHeaderPhone.
     */
    private static String[] oldHeaderPhone = {"120", "121", "122", "126", "128", "123", "124", "125", "127", "129", "162", "163", "164", "165", "166", "167", "168", "169", "186", "188", "199"};
    private static String[] newHeaderPhone = {"70", "79", "77", "76", "78", "83", "84", "85", "81", "82", "32", "33", "34", "35", "36", "37", "38", "39", "56", "58", "59"};


    private static ArrayList<Integer> idNotification = new ArrayList<>();
    private static Map<String, Integer> kmIdNotification = new HashMap<>();
    public static Set<String> sListMIDSent = new HashSet<>();
    private static ArrayList<Integer> integersID = new ArrayList<>();

    public static int getIdLoading() {
        // The next id is one more than the last id in the list, starting at 1. Trimming to 50
        // entries removes only the oldest, so the sequence keeps rising: after 51 calls the list
        // holds 2..51 and the next id is 52.
        int idNotification = integersID.size() > 0 ? (1 + (integersID.get(integersID.size() - 1))) : 1;
        integersID.add(idNotification);
        if (integersID.size() > 50) integersID.remove(0);
        return idNotification;
    }

    public static Spannable changeColorOfStringWithoutBold(String wholeString, String stringForChange, Spannable WS, int color1) {
        // Only the first match is styled. The index is found in wholeString but applied to WS, so
        // WS must contain the same text at the same positions.
        int position = wholeString.indexOf(stringForChange);
        if (position >= 0) {
            ForegroundColorSpan ForegroundColour = new ForegroundColorSpan(color1);
            WS.setSpan(ForegroundColour, position, position + stringForChange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bold = new StyleSpan(Typeface.NORMAL);
            WS.setSpan(bold, position, position + (stringForChange.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return WS;
    }

    public static List<SimInfo> getInsertedSIMIds(Context context) {
        List<SimInfo> simInfos = new ArrayList<>();
        // Returns an empty list when READ_PHONE_STATE is not granted, when the API level is below
        // 22, or when the lookup fails part-way. In that last case, entries added before the
        // failure are kept.
        if (!PermissionUtils.hasPermissions(context,new String[]{Manifest.permission.READ_PHONE_STATE},99)) return simInfos;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                for (SubscriptionInfo info : manager.getActiveSubscriptionInfoList()) {
                    simInfos.add(new SimInfo(info.getSubscriptionId(), info.getSimSlotIndex(), info.getDisplayName().toString(), info.getNumber(), info.getCarrierName().toString()));
                }
            }
        } catch (Exception e) {
            // An empty message is logged as "[]" by error.
            Utils.error("");
        }
        return simInfos;
    }

    private static int getIdLoadingNotification() {
        // This counter is separate from getIdLoading, so both can return the same numbers. The 999
        // cap, like the 50 there, does not change the rising sequence.
        int idNotification = Utils.idNotification.size() > 0 ? (1 + (Utils.idNotification.get(Utils.idNotification.size() - 1))) : 1;
        Utils.idNotification.add(idNotification);
        if (Utils.idNotification.size() > 999) Utils.idNotification.remove(0);
        return idNotification;
    }

    /**
     * The first request for a name gives it a new id. Later requests for that name return the same
     * id for the life of the process.
     */
    public static int getIdNotification(String idName) {
        if (kmIdNotification.containsKey(idName))
            return kmIdNotification.get(idName);
        else {
            kmIdNotification.put(idName, getIdLoadingNotification());
            return kmIdNotification.get(idName);
        }
    }


    //param dp size
    public static int dpToPx(int dp) {
        // Uses the system display metrics, so no Context is needed; the result is truncated toward
        // zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * A number needs changing if it starts with an old prefix written as "0", "+84" or "84"; for
     * example "0120..." and "+84120..." both return true.
     */
    public static boolean isPhoneNumberNeedChange(String phone) {
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String regexA = "^0" + oldHeaderPhone[i];
            Pattern p = Pattern.compile(regexA);
            Matcher m = p.matcher(phone);
            if (m.find()) {
                return true;
            }
            String regexB = "^\\+84" + oldHeaderPhone[i];
            p = Pattern.compile(regexB);
            m = p.matcher(phone);
            if (m.find()) {
                return true;
            }
            String regexC = "^84" + oldHeaderPhone[i];
            p = Pattern.compile(regexC);
            m = p.matcher(phone);
            if (m.find()) {
                return true;
            }


        }
        return false;
    }

    /**
     * Rewrites the first matching old prefix to "0" followed by the paired new prefix, whichever
     * of the three forms matched. For example, "+841201234567" becomes "0701234567". Numbers with
     * no match come back unchanged.
     */
    public static String convertPhoneNumber(String phone) {
        //"Match with regex A <0><oldHeaderPhone>"
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String regexA = "^0" + oldHeaderPhone[i];
            Pattern p = Pattern.compile(regexA);
            Matcher m = p.matcher(phone);
            if (m.find()) {
                phone = m.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }
            String regexB = "^\\+84" + oldHeaderPhone[i];
            p = Pattern.compile(regexB);
            m = p.matcher(phone);
            if (m.find()) {
                phone = m.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }
            String regexC = "^84" + oldHeaderPhone[i];
            p = Pattern.compile(regexC);
            m = p.matcher(phone);
            if (m.find()) {
                phone = m.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }

        }
        return phone;
    }

    public static Spannable changeColorOfString(String wholeString, String stringForChange, Spannable WS, int color1) {
        int position = wholeString.indexOf(stringForChange);
        if (position >= 0) {
            ForegroundColorSpan ForegroundColour = new ForegroundColorSpan(color1);
            WS.setSpan(ForegroundColour, position, position + stringForChange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            WS.setSpan(bold, position, position + (stringForChange.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return WS;
    }

    public static String formatMoney(String number) {
        try {
            // The text must be a whole number for Long.parseLong. Input such as "12.5" or ""
            // fails, and the original text is returned untouched.
            BigDecimal decimal = new BigDecimal(Long.parseLong(number));
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            // The ',' grouping separator is forced whatever the locale; for example, "1234567"
            // gives "1,234,567".
            symbols.setGroupingSeparator(',');
            DecimalFormat format = new DecimalFormat("###,###.##", symbols);
            number = format.format(decimal.longValue()) + "";
        } catch (Exception e) {
        }
        return number;
    }

    public static String formatMoney(int number) {
        String money = "";
        try {
            // This and the double and long overloads use the default locale's separators. The
            // grouping size of 3 repeats for longer numbers too.
            DecimalFormat formatter = new DecimalFormat("###,###,###");
            money = formatter.format(number) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }

    public static String formatMoney(double number) {
        String money = "0";
        try {
            // No fraction digits are allowed, so the double is rounded to a whole number before
            // grouping.
            DecimalFormat formatter = new DecimalFormat("###,###,###");
            money = formatter.format(number) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }

    public static String formatMoney(long number) {
        String money = "0";
        try {
            DecimalFormat formatter = new DecimalFormat("###,###,###");
            money = formatter.format(number) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return money;
    }

    public static Spannable underlineString(String wholeString, String stringForChange, Spannable WS, int color1) {
        int position = wholeString.indexOf(stringForChange);
        if (position >= 0) {
            ForegroundColorSpan ForegroundColour = new ForegroundColorSpan(color1);
            WS.setSpan(ForegroundColour, position, position + stringForChange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bold = new StyleSpan(Typeface.NORMAL);
            WS.setSpan(bold, position, position + (stringForChange.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            WS.setSpan(new UnderlineSpan(), position, position + (stringForChange.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return WS;
    }

    public static Spannable updateFontSizeOfString(String wholeString, String stringForChange, Spannable WS, float ratio) {
        int position = wholeString.indexOf(stringForChange);
        if (position >= 0) {
            WS.setSpan(new RelativeSizeSpan(ratio), position, position + stringForChange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return WS;
    }

    public static Long parseLong(String number) {
        long longNumber = 0;
        // Everything from the first '.' on is dropped without rounding, so "12.9" gives 12 and
        // "-3.5" gives -3.
        if (number.contains(".")) {
            number = number.substring(0, number.indexOf("."));
        }
        try {
            // Text that is not a valid integer, including "" left over from ".5", gives 0. Values
            // beyond the long range wrap, because longValue keeps only the low 64 bits.
            BigInteger bigInteger = new BigInteger(number);
            longNumber = bigInteger.longValue();
        } catch (Exception e) {
        }
        return longNumber;
    }

    public static void error(String error) {
        // A null or empty message is logged as "[]", so the log line is never empty.
        if (error == null) error = "[]";
        if (error.equals("")) error = "[]";
        Log.e("[ERROR]" + getTag(), error);
    }

    protected static String getTag() {
        try {
            // The frame depth is fixed and counts getTag's own callers. Calling getTag from
            // anywhere other than inside error shifts which frame is named. A trace too short for
            // this index gives "[UNKNOW]".
            final int callerIndex = 4;
            StackTraceElement caller = Thread.currentThread().getStackTrace()[callerIndex];
            String callerClassName = caller.getClassName();
            callerClassName = callerClassName.substring(callerClassName.lastIndexOf(".") + 1);

            // The class name is cut after its last '.', so the tag looks like
            // "[Caller][method][line]".
            return "[" + callerClassName + "]" + "[" + caller.getMethodName() + "][" + caller.getLineNumber() + "]";
        } catch (Exception err) {
            return "[UNKNOW]";
        }
    }

    public static String convertStaffRole(String staffRole) {
        switch (staffRole) {
            case "admin":
                return "Quản trị";
            case "operator":
                return "Vận hành";
            case "cashier":
                return "Kế toán";
        }
        // Any role other than these three comes back as given; a null role throws in the switch.
        return staffRole;
    }

    public static boolean isValidIpAddress(String ip) {
        Pattern PATTERN = Pattern.compile(
                "^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}" +
                        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

        return PATTERN.matcher(ip).matches();
    }


    public static boolean selfPermissionGranted(String permission, Context context) {
        // Treated as granted if the check itself fails
        boolean result = true;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // Before Android M, use PermissionChecker
                result = PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
        }

        return result;
    }

    public final static boolean isValidMail(String target) {
        // The whole string must match the pattern, not only part of it.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public final static boolean isValidMobile(String phoneNumber) {

        return android.util.Patterns.PHONE.matcher(phoneNumber).matches();
    }

    // format date
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String getStringByDate(Date date) {
        return dayFormat.format(date);
    }

    public static String coverAreas(int area) {
        // Looks up areasHM; the map stays empty until callers add entries, and unknown codes give
        // "".
        if (areasHM.containsKey(area)) return areasHM.get(area);
        else return "";
    }

    public static HashMap<Integer, String> areasHM = new HashMap<>();

    public static String coverProvices(int provices) {
        // Same lookup as coverAreas, but in provicesHM.
        if (provicesHM.containsKey(provices)) return provicesHM.get(provices);
        else return "";
    }

    public static HashMap<Integer, String> provicesHM = new HashMap<>();

    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static Date getDateByString2(String dateString) {
        Date date = Calendar.getInstance().getTime();
        try {
            // Text that cannot be parsed as "yyyy-MM-dd HH:mm:ss" gives the current time instead.
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            date = Calendar.getInstance().getTime();
        }
        return date;
    }

    public static String getStringValue(String in) {
        return in == null ? "" : in;
    }

}
