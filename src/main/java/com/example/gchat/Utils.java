/*
 * Collects static helpers used across the app: rolling id generators for loading indicators and
 * notifications, phone-prefix rewriting, money and date formatting, span styling of substrings,
 * permission and package checks, and copying a shared content Uri into a cache folder. Several
 * helpers keep process-wide mutable state in static fields (the id lists, the
 * conversation-to-notification map, the area and province lookup maps and two shared
 * SimpleDateFormat instances), and none of them is synchronized. copyFileToCache chains
 * fixFileName, getFileName and getCacheDir in that order, and error depends on getTag reading a
 * fixed depth of the current call stack.
 */
package com.example.gchat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.content.PermissionChecker;

import com.example.gchat.internalchat.OrderDetail.Model.SimInfo;
import com.bradenex.utils.PermissionUtils;

import gchat.ghtk.gservice.EcomModels.MenuItemCustomize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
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
    public static final int permissionCall_REQUEST_CODE = 222;
    /**
     * Old prefixes, paired by index with newHeaderPhone: entry i here is replaced by entry i
     * there, so both arrays must keep the same length (21 entries each) and the same order.
     */
    private static String[] oldHeaderPhone = new String[]{
            "120",
            "121",
            "122",
            "126",
            "128",
            "123",
            "124",
            "125",
            "127",
            "129",
            "162",
            "163",
            "164",
            "165",
            "166",
            "167",
            "168",
            "169",
            "186",
            "188",
            "199"
    };
    /**
     * Replacement prefixes for oldHeaderPhone at the same index; convertPhoneNumber always writes
     * them after a leading "0".
     */
    private static String[] newHeaderPhone = new String[]{
            "70",
            "79",
            "77",
            "76",
            "78",
            "83",
            "84",
            "85",
            "81",
            "82",
            "32",
            "33",
            "34",
            "35",
            "36",
            "37",
            "38",
            "39",
            "56",
            "58",
            "59"
    };

    /**
     * History of ids handed out by getIdLoading, newest last and trimmed to 50 entries; only the
     * last element is read to compute the next id.
     */
    private static ArrayList<Integer> integersID = new ArrayList<>();

    /**
     * Returns the previous id plus one, starting at 1 on the first call. For example, after ids 1
     * to 50 the list holds 50 entries, so the next call returns 51, appends it and drops 1 so the
     * size stays 50. Ids keep rising across the trimming and are never reused within the process.
     */
    public static int getIdLoading() {
        int id;
        int maxValue = 50;
        if (integersID.size() > 0) {
            id = 1 + integersID.get(integersID.size() - 1).intValue();
            integersID.add(id);
            if (integersID.size() > maxValue) {
                integersID.remove(0);
            }
        } else {
            id = 1;
            integersID.add(id);
        }
        return id;
    }

    /**
     * Only the first occurrence of substr in str is styled, with the color plus a NORMAL style
     * span. Indices found in str are applied to spannable, so str must be the same text the
     * spannable holds. When there is no match, the spannable is returned unchanged.
     */
    public static Spannable changeColorOfStringWithoutBold(String str, String substr, Spannable spannable, int color) {
        int start = str.indexOf(substr);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Builds one SimInfo per active subscription when READ_PHONE_STATE is held. It returns an
     * empty list without that permission or below API 22 (LOLLIPOP_MR1). If any step throws,
     * entries gathered before the failure stay in the returned list, because the catch wraps the
     * whole loop.
     */
    public static List<SimInfo> getInsertedSIMIds(Context context) {
        List<SimInfo> mSimIds = new ArrayList<SimInfo>();
        if (PermissionUtils.hasPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE}, 99)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    List<SubscriptionInfo> lstSubscriptionInfo = ((SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).getActiveSubscriptionInfoList();
                    for (SubscriptionInfo sub : lstSubscriptionInfo) {
                        SimInfo simInfo = new SimInfo(sub.getSubscriptionId(), sub.getSimSlotIndex(), sub.getDisplayName().toString(), sub.getNumber(), sub.getCarrierName().toString());
                        mSimIds.add(simInfo);
                    }
                }
            } catch (Exception e) {
                // error turns this empty message into "[]" and tags it with the calling method.
                error("");
            }
        }
        return mSimIds;
    }

    /**
     * Notification id history, capped at 999 entries and kept separate from integersID so the two
     * counters never interfere.
     */
    private static ArrayList<Integer> idNotification = new ArrayList<>();

    /**
     * Same rolling scheme as getIdLoading with a cap of 999: it returns the last id plus one, or 1
     * when the list is empty.
     */
    private static int getIdLoadingNotification() {
        int id;
        int maxValue = 999;
        if (idNotification.size() > 0) {
            id = 1 + idNotification.get(idNotification.size() - 1).intValue();
            idNotification.add(id);
            if (idNotification.size() > maxValue) {
                idNotification.remove(0);
            }
        } else {
            id = 1;
            idNotification.add(id);
        }
        return id;
    }

    /**
     * Maps a conversation to the notification id it was given, so every notification for one
     * conversation reuses a single id.
     */
    private static Map<String, Integer> kmIdNotification = new HashMap<>();

    /**
     * The first call for a conversation draws a new id from getIdLoadingNotification and stores
     * it, and later calls return the stored id. For example, conversations "a", then "b", then "a"
     * get 1, 2 and 1. HashMap accepts a null key, so null gets its own id too.
     */
    public static int getIdNotification(String conversationID) {
        if (kmIdNotification.containsKey(conversationID)) {
            return kmIdNotification.get(conversationID);
        } else {
            kmIdNotification.put(conversationID, getIdLoadingNotification());
            return kmIdNotification.get(conversationID);
        }
    }


    /**
     * Uses the system display metrics, so no Context is needed. The float result is truncated: at
     * density 1.5, 3 dp gives 4.5 and returns 4 px.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Checks whether str starts with any old prefix in one of three forms: "0" + prefix, "+84" +
     * prefix (the plus is escaped for the regex) or "84" + prefix. It returns at the first hit,
     * and a str shorter than the prefix simply fails to match.
     */
    public static boolean isPhoneNumberNeedChange(String str) {
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String mystring = "0" + oldHeaderPhone[i];
            Pattern pattern = Pattern.compile("^" + mystring);
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return true;
            }

            mystring = "\\+84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + mystring);
            matcher = pattern.matcher(str);
            if (matcher.find()) {
                return true;
            }

            mystring = "84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + mystring);
            matcher = pattern.matcher(str);
            if (matcher.find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites the first matching old prefix to "0" plus the new prefix at the same index, then
     * stops. All three forms are checked for each index before moving on. Example: "+84120123456"
     * matches at i = 0 and becomes "070123456", while input that matches nothing is returned as
     * is.
     */
    public static String convertPhoneNumber(String str) {
        String output = str;
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String mystring = "0" + oldHeaderPhone[i];
            Pattern pattern = Pattern.compile("^" + mystring);
            Matcher matcher = pattern.matcher(output);
            if (matcher.find()) {
                output = matcher.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }

            mystring = "\\+84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + mystring);
            matcher = pattern.matcher(output);
            if (matcher.find()) {
                output = matcher.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }

            mystring = "84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + mystring);
            matcher = pattern.matcher(output);
            if (matcher.find()) {
                output = matcher.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }

        }
        return output;
    }

    /**
     * Parses num as a long and groups digits with an explicit comma, so "1234567" gives
     * "1,234,567". Any input that is not a plain integer, including decimals, blanks or null,
     * makes parsing throw, and the original argument is returned unchanged.
     */
    public static String formatMoney(String num) {
        String pattern = "###,###.##";
        try {
            BigDecimal bd = new BigDecimal(Long.parseLong(num));
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setGroupingSeparator(',');
            DecimalFormat df = new DecimalFormat(pattern, symbols);
            num = df.format(bd.longValue());
        } catch (Exception e) {

        }
        return num;
    }

    /**
     * Unlike the String overload, this takes grouping symbols from the default locale, so the
     * separator may not be a comma. The result is an empty string only if formatting throws.
     */
    public static String formatMoney(int num) {
        String strResult = "";
        try {
            // Create an instance of DecimalFormat
            DecimalFormat df = new DecimalFormat("###,###,###");

            // format the number
            strResult = "" + df.format(num);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strResult;
    }

    /**
     * The pattern has no fraction digits, so the value is rounded with DecimalFormat's default
     * HALF_EVEN mode. For example, 2.5 gives "2" and 1234.6 gives "1,235".
     */
    public static String formatMoney(double number) {
        String strResult = "0";
        try {
            // Create an instance of DecimalFormat
            DecimalFormat df = new DecimalFormat("###,###,###");

            // format the number
            strResult = "" + df.format(number);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strResult;
    }

    /**
     * Same pattern and locale-dependent separator as the int overload; the result is "0" only if
     * formatting throws.
     */
    public static String formatMoney(long num) {
        String strResult = "0";
        try {
            // Create an instance of DecimalFormat
            DecimalFormat df = new DecimalFormat("###,###,###");

            // format the number
            strResult = "" + df.format(num);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strResult;
    }

    /**
     * parse long value from string. There is some integer number with .0 end, then need converted to long correctly
     */
    public static Long parseLong(String str) {
        // Cuts the text at the first dot, then parses it through BigInteger, so "12.0" gives 12
        // and non-numeric text gives 0. Values too large for a long keep only their low 64 bits
        // instead of failing. A null str throws at contains, before the try.
        String text = str;
        if (text.contains(".")) {
            text = text.substring(0, text.indexOf("."));
        }
        Long longValue = 0L;
        try {
            longValue = new BigInteger(text).longValue();
        } catch (Exception ex) {

        }
        return longValue;
    }

    /**
     * Null and empty messages are both logged as "[]". The log tag is "[ERROR]" followed by
     * getTag's description of the caller.
     */
    public static void error(String error) {
        if (error == null) {
            error = "[]";
        }
        if (error.equals("")) {
            error = "[]";
        }

        Log.e("[ERROR]" + getTag(), error);
    }

    protected static String getTag() {
        try {
            // Frame 4 is expected to be the method that called error: the stack-trace frames come
            // first, then getTag, then error. Calling getTag from any other depth reports a
            // different frame.
            final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            String sptag = ste[4].getClassName().substring(ste[4].getClassName().lastIndexOf(".") + 1);
            // The resulting tag looks like "[Foo][bar][42]": the simple class name, the method
            // name and the line number.
            sptag = "[" + sptag + "]" + "[" + ste[4].getMethodName() + "]" + "[" + ste[4].getLineNumber() + "]";
            return sptag;
        } catch (Exception ex) {
            // Any failure, including a stack too short to have index 4, falls back to this fixed
            // tag.
            return "[UNKNOW]";
        }
    }

    /**
     * Matches the three role strings exactly and case-sensitively, and returns any other value
     * unchanged. A null role throws NullPointerException from the string switch.
     */
    public static String convertStaffRole(String role) {

        switch (role) {
            case "admin":
                role = "";
                break;
            case "cashier":
                role = "";
                break;
            case "operator":
                role = "";
                break;
            default:
                break;
        }
        return role;
    }

    public static boolean isValidIpAddress(String ipAddress) {
        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(ipAddress);
        return m.matches();
    }

    /**
     * Same as changeColorOfStringWithoutBold except that the range is made bold; only the first
     * occurrence is styled.
     */
    public static Spannable changeColorOfString(String str, String substr, Spannable spannable, int color) {
        int start = str.indexOf(substr);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Adds an UnderlineSpan on top of the color and the normal style, over the same
     * first-occurrence range.
     */
    public static Spannable underlineString(String str, String substr, Spannable spannable, int color) {
        int start = str.indexOf(substr);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * proportion scales the match relative to the surrounding text size, so 1.5f makes it 50%
     * larger.
     */
    public static Spannable updateFontSizeOfString(String str, String substr, Spannable spannable, float proportion) {
        int start = str.indexOf(substr);
        if (start >= 0) {
            spannable.setSpan(new RelativeSizeSpan(proportion), start, substr.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * On API 23 and above it asks the Context directly, and on older versions it uses
     * PermissionChecker. result starts as true, so if either check throws, the method reports the
     * permission as granted.
     */
    public static boolean selfPermissionGranted(String permission, Context context) {
        boolean result = true;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                result = PermissionChecker.checkSelfPermission(context, permission)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        } catch (Exception ex) {
        }

        return result;
    }

    /**
     * matches requires the whole string to fit Android's EMAIL_ADDRESS pattern, not just part of
     * it.
     */
    public static boolean isValidMail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Also a whole-string match, this time against Android's PHONE pattern, so it checks the shape
     * of the text only.
     */
    public static boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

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

    public static Set<String> sListMIDSent = new HashSet<>();

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must be used from one thread at
     * a time. It formats in the default time zone.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Produces the date only, as a zero-padded year-month-day string, and drops the time of day.
     */
    public static String getStringByDate(Date date) {
        return dayFormat.format(date);

    }

    public static HashMap<Integer, String> areasHM = new HashMap<>();

    /**
     * Returns the stored name for areaID, or an empty string when that id has not been put into
     * areasHM.
     */
    public static String coverAreas(int areaID) {
        if (areasHM.containsKey(areaID)) {
            return areasHM.get(areaID);
        }
        return "";
    }

    public static HashMap<Integer, String> provicesHM = new HashMap<>();

    /**
     * Same lookup as coverAreas, but it reads provicesHM.
     */
    public static String coverProvices(int provicesID) {
        if (provicesHM.containsKey(provicesID)) {
            return provicesHM.get(provicesID);
        }
        return "";
    }

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text in the default time zone. On a ParseException it returns
     * the current time, so callers cannot tell bad input from now. Parsing is lenient by default,
     * so month 13 rolls into the next year instead of failing.
     */
    public static Date getDateByString2(String currentDateandTime) {
        Date newTime = Calendar.getInstance().getTime();
        try {
            newTime = dateFormat.parse(currentDateandTime);
        } catch (ParseException e) {
            newTime = Calendar.getInstance().getTime();
        }
        return newTime;
    }

    public static void showDialogAction(String strTitle, String message) {
        ArrayList<MenuItemCustomize> aListMessageStatuses = new ArrayList<>();
        aListMessageStatuses.add(new MenuItemCustomize("1", "", R.drawable.ic_cancel_24dp, ""));
    }

    /**
     * Launches the package only when isAppInstalled and isAppEnabled both agree, and does nothing
     * if no launch intent exists. Otherwise a toast shows which check failed.
     */
    public static void backToAppCOD(Activity activity) {
        if (Utils.isAppInstalled(activity, "")) {
            if (Utils.isAppEnabled(activity, "")) {
                PackageManager pkManager = activity.getPackageManager();
                Intent appStartIntent = pkManager.getLaunchIntentForPackage("");
                if (null != appStartIntent) {
                    activity.startActivity(appStartIntent);
                }
            } else {
                Toast.makeText(activity, "Example COD app is not enable.", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "Example COD app is not installed.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * GET_ACTIVITIES only affects what gets loaded; the result depends solely on whether
     * NameNotFoundException is thrown.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A package that is not found reports false, the same as a disabled one.
     */
    public static boolean isAppEnabled(Context context, String packageName) {
        boolean appStatus = false;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                appStatus = applicationInfo.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appStatus;
    }


    /**
     * Null passes through unchanged, and copyFileToCache checks for it; any other name comes back
     * trimmed.
     */
    public static String fixFileName(String name) {
        if (name != null) {
            name = name.replaceAll("", "");
            name = name.trim();
        }
        return name;
    }

    /**
     * For content Uris, it asks the resolver for the DISPLAY_NAME column. If that yields nothing
     * or throws, it falls back to the last segment of the Uri path, so "/docs/a.pdf" gives
     * "a.pdf".
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    // The finally closes the cursor even when reading the row throws.
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Copies the Uri's bytes into a sharing folder under the cache directory and returns the
     * file's absolute path. It returns an empty string when no name is found or the name would
     * land outside that folder. It returns null when any step throws, and a partly written file
     * stays in place.
     */
    public static String copyFileToCache(Context context, Uri uri) {
        String outputString = "";
        InputStream is = null;
        FileOutputStream os = null;
        try {
            String fileName = Utils.fixFileName(Utils.getFileName(context, uri));
            if (fileName == null) {
                return "";
            }
            File dirPath = new File(getCacheDir(context), "sharing/");
            // The mkdirs result is ignored; if the folder cannot be created, the FileOutputStream
            // constructor throws and the method returns null.
            dirPath.mkdirs();
            File outFile = new File(dirPath, fileName);
            // Canonical paths resolve ".." segments and symlinks, so a name like "../x" falls
            // outside dirPath and is refused. The appended separator stops a sibling folder whose
            // name merely starts with "sharing" from passing the prefix test.
            if (!outFile.getCanonicalPath().startsWith(dirPath.getCanonicalPath() + File.separator)) {
                return "";
            }
            is = context.getContentResolver().openInputStream(uri);
            os = new FileOutputStream(outFile);
            // 20 KiB chunks; each write covers only the bytes actually read, so the last partial
            // chunk is copied exactly.
            byte[] buffer = new byte[20 * 1024];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            outputString = outFile.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception ex) {
            }
        }
        return outputString;
    }

    /**
     * Prefers the app's external cache when the storage state is unknown or starts with
     * MEDIA_MOUNTED, which also covers the read-only mounted state. It then tries the internal
     * cache and finally returns a File built from an empty path.
     */
    public static File getCacheDir(Context context) {
        // if mounted, then get the external cache dir.
        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
        }
        if (state == null || state.startsWith(Environment.MEDIA_MOUNTED)) {
            try {
                File extCacheDir = context.getApplicationContext().getExternalCacheDir();
                if (extCacheDir != null) {
                    return extCacheDir;
                }
            } catch (Exception e) {
            }
        }
        // get the cache dir.
        try {
            File path = context.getApplicationContext().getCacheDir();
            if (path != null) {
                return path;
            }
        } catch (Exception e) {
        }
        // return a default.
        return new File("");
    }

    /**
     * Maps null to an empty string, so callers can concatenate or compare the result without a
     * null check.
     */
    public static String getStringValue(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }
}
