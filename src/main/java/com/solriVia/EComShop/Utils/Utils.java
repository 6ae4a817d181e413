/*
 * Gathers static helpers used across the app: logging with tags taken from the caller's stack
 * frame, span styling of a substring, permission checks and requests, temp file creation, number,
 * money and date formatting, phone-prefix rewriting, accent stripping and a timed expiry for a
 * saved package filter. Most helpers stand alone. The logging methods all depend on getTag reading
 * a fixed stack depth. The two filter-clearing methods and checkTimeSetDefaultFilterCondition
 * share one preferences file and its keys. getDayOrHourSinceCurrent chains the date conversion
 * helpers. Many helpers catch exceptions and return a fallback (0, an empty string, the input
 * unchanged, the current time or null) instead of throwing.
 */
package com.solriVia.EComShop.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Models.SharedPreferencesKey;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * Read only by logCustomEvent, which returns at once when this is false; as a public static,
     * one change applies to the whole process.
     */
    public static Boolean logEvent = true;
    public static final String KEY_GHTK = "ghtk";
    public static final String KEY_SHOPEE = "shopee";

    /**
     * Pattern used by format2Digit: at least one integer digit and exactly two fraction digits, so
     * 5 prints as 5.00 and 0.5 as 0.50.
     */
    private static final String NUMBER_FORMAT_4 = "#0.00";

    public static final SimpleDateFormat dayVnFormat2 = new SimpleDateFormat("dd/MM/yyyy");

    public static final SimpleDateFormat dayAndMonth = new SimpleDateFormat("dd/MM");

    /**
     * Prefix tables for isPhoneNumberNeedChange and convertPhoneNumber, matched by position: the
     * entry at index i of oldHeaderPhone is replaced by the entry at the same index of
     * newHeaderPhone, so both arrays must keep the same length (21 each) and order. For example,
     * index 0 maps 120 to 70.
     */
    private static String[] oldHeaderPhone = {"120", "121", "122", "126", "128", "123", "124", "125", "127", "129", "162", "163", "164", "165", "166", "167", "168", "169", "186", "188", "199"};
    private static String[] newHeaderPhone = {"70", "79", "77", "76", "78", "83", "84", "85", "81", "82", "32", "33", "34", "35", "36", "37", "38", "39", "56", "58", "59"};

    /**
     * FULL_DATE_FORMAT is the pattern getDayOrHourSinceCurrent uses both to parse its timeStr and
     * to compare times, so callers must pass text in this shape.
     */
    public static String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Uses the window token of the currently focused view; when nothing has focus, the resulting
     * exception is caught and printed, and the call does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * colorResource is a color resource id, not a color value; it is resolved against the activity
     * and darkened before being applied. Below API 21 the call has no effect.
     */
    public static void setStatusBar(Activity activity, int colorResource) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(darkenColor(ContextCompat.getColor(activity, colorResource)));
        }
    }

    /**
     * Scales the HSV value (brightness) by 0.8 and keeps hue and saturation, e.g. a value of 1.0
     * becomes 0.8. Color.HSVToColor(float[]) returns an opaque color, so any alpha in the input is
     * dropped.
     */
    private static @ColorInt
    int darkenColor(@ColorInt int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    /**
     * Returns false for a null activity or when there is no active network; the service is looked
     * up through the application context.
     */
    public static boolean isInternetConnected(Activity activity) {

        if (activity == null)
            return false;

        ConnectivityManager connMgr = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        return isConnected;
    }

    /**
     * Estimates how many characters fit by integer-dividing the view width by the text size, keeps
     * five fewer and appends an ellipsis. Example: 300 and 15 give 20 slots, so content longer
     * than 15 characters becomes its first 15 plus "...". textSize must be non-zero, and the
     * estimate must be at least 5 for non-empty content, or the division or substring throws.
     */
    public static String subStringByViewSize(String content, int sizeViewImage, int textSize) {
        int viewSize = sizeViewImage / textSize;
        int subStringValue = viewSize - 5;

        if (content.length() > subStringValue) {
            content = content.substring(0, subStringValue) + "...";
        }

        return content;
    }

    /**
     * Text that fails to parse gives 0, so a result of 0 does not tell a real zero from bad input.
     */
    public static double parseDouble(String str) {
        double value = 0;
        try {
            value = Double.parseDouble(str);
        } catch (NumberFormatException ex) {

        }
        return value;
    }

    /**
     * Any NumberFormatException, including those from null, empty or out-of-range text, gives 0.
     * Fractions are not accepted, so "12.5" also gives 0.
     */
    public static int parseInt(String str) {
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (NumberFormatException ex) {

        }
        return value;
    }

    /**
     * Unlike parseInt, this tolerates a fractional part by cutting at the first dot. It parses
     * through BigInteger, so digit strings longer than a long still parse, but longValue then
     * keeps only the low 64 bits and such values wrap. Text with no digits before the dot, such as
     * ".5", becomes empty and gives 0.
     */
    public static Long parseLong(String dataStr) {
        String value = dataStr;

//      Drop the fractional part, e.g. 100.0000 to 100
        if (dataStr.contains(".")) {
            value = dataStr.substring(0, dataStr.indexOf("."));
        }

        try {
            return (new BigInteger(value).longValue());
        } catch (Exception ex) {
            return (long) 0;
        }
    }

    public static void logCustomEvent(String eventName, ArrayList<Pair<String, String>> attributies) {
        if (!Utils.logEvent)
            return;

    }

    /**
     * Finds only the first occurrence of pStringCanChange in pContent and applies color and bold
     * at that index in pText, so pContent must hold the same characters as pText. Example: content
     * "Total: 50" with target "50" styles indices 7 to 9. pText is changed in place and returned;
     * if the target is absent it is returned unchanged.
     */
    public static Spannable changeColorOfString(String pContent, String pStringCanChange, Spannable pText, int pColor) {
        int startIndex = pContent.indexOf(pStringCanChange);
        if (startIndex >= 0) {
            pText.setSpan(new ForegroundColorSpan(pColor), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return pText;
    }

    /**
     * Builds a tag such as [MainActivity][onCreate][42] from stack frame 4, counted from the top
     * of the current thread's stack. The index assumes getTag is called directly by one of the
     * logging methods below and that those are called directly by app code; an extra wrapper layer
     * shifts which frame is reported. Any failure, such as a shorter stack, gives [UNKNOW].
     */
    protected static String getTag() {
        try {
            StackTraceElement callStack = Thread.currentThread().getStackTrace()[4];
            return "[" + callStack.getClassName().substring(callStack.getClassName().lastIndexOf(".") + 1) + "]" + "[" + callStack.getMethodName() + "][" + callStack.getLineNumber() + "]";
        } catch (Exception e) {
            return "[UNKNOW]";
        }
    }

    /**
     * Each logging method maps null or empty text to "[]" so a placeholder is logged instead of a
     * blank message, and prefixes the level to the caller tag, e.g.
     * [VERBOSE][MainActivity][onCreate][42].
     */
    public static void verbose(String messages) {
        if (messages == null) {
            messages = "[]";
        }
        if (messages.equals("")) {
            messages = "[]";
        }

        Log.v("[VERBOSE]" + getTag(), messages);
    }

    public static void debug(String messages) {
        if (messages == null) {
            messages = "[]";
        }
        if (messages.equals("")) {
            messages = "[]";
        }

        Log.d("[DEBUG]" + getTag(), messages);
    }

    /**
     * Log adds the throwable's stack trace after the message.
     */
    public static void debug(String messages, Throwable throwable) {
        if (messages == null) {
            messages = "[]";
        }
        if (messages.equals("")) {
            messages = "[]";
        }

        Log.d("[DEBUG]" + getTag(), messages, throwable);
    }

    public static void info(String messages) {
        if (messages == null) {
            messages = "[]";
        }
        if (messages.equals("")) {
            messages = "[]";
        }

        Log.i("[INFO]" + getTag(), messages);
    }

    public static void warn(String messages) {
        if (messages == null) {
            messages = "[]";
        }
        if (messages.equals("")) {
            messages = "[]";
        }

        Log.w("[WARN]" + getTag(), messages);
    }

    public static void error(String messages) {
        if (messages == null) {
            messages = "[]";
        }
        if (messages.equals("")) {
            messages = "[]";
        }

        Log.e("[ERROR]" + getTag(), messages);
    }

    public static void error(String messages, Throwable throwable) {
        if (messages == null) {
            messages = "[]";
        }
        if (messages.equals("")) {
            messages = "[]";
        }

        Log.e("[ERROR]" + getTag(), messages, throwable);
    }

    /**
     * A NORMAL StyleSpan adds neither bold nor italic, so the matched text keeps whatever weight
     * other spans give it and only the color changes visibly.
     */
    public static Spannable changeColorOfStringWithoutBold(String pContent, String pStringCanChange, Spannable pText, int pColor) {
        int startIndex = pContent.indexOf(pStringCanChange);
        if (startIndex >= 0) {
            pText.setSpan(new ForegroundColorSpan(pColor), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pText.setSpan(new StyleSpan(Typeface.NORMAL), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return pText;
    }

    /**
     * The style span applied is BOLD_ITALIC, so the matched text is drawn both bold and italic in
     * the given color.
     */
    public static Spannable changeColorOfStringWithoutItalic(String pContent, String pStringCanChange, Spannable pText, int pColor) {
        int startIndex = pContent.indexOf(pStringCanChange);
        if (startIndex >= 0) {
            pText.setSpan(new ForegroundColorSpan(pColor), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pText.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return pText;
    }

    public static Spannable changeColorOfStringWithItalic(String pContent, String pStringCanChange, Spannable pText, int pColor) {
        int startIndex = pContent.indexOf(pStringCanChange);
        if (startIndex >= 0) {
            pText.setSpan(new ForegroundColorSpan(pColor), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pText.setSpan(new StyleSpan(Typeface.ITALIC), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return pText;
    }

    /**
     * Adds only a background span; foreground color and style are left as they are. The same
     * first-occurrence rule as changeColorOfString applies.
     */
    public static Spannable backgroundColorOfString(String pContent, String pStringCanChange, Spannable pText, int pColor) {
        int startIndex = pContent.indexOf(pStringCanChange);
        if (startIndex >= 0) {
            pText.setSpan(new BackgroundColorSpan(pColor), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return pText;
    }

    /**
     * When the permission is missing, this starts the system prompt with request code 1 and
     * returns false at once; the user's answer arrives later in the activity's permission-result
     * callback, so callers should retry their action from there.
     */
    public static boolean isGrantPermission(Activity activity, String permission) {

        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only checks and never prompts. An empty array returns true, and a null activity returns
     * false before any check.
     */
    public static boolean checkGrantPermissions(Activity activity, String[] permissions) {
        if (activity == null)
            return false;

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for every permission in one request with code 1, the same code isGrantPermission uses,
     * so the result callback cannot tell the two apart by code. Returns true once the request is
     * issued, not when permissions are granted.
     */
    public static boolean setGrantPermissions(Activity activity, String[] permissions) {
        try {
            ActivityCompat.requestPermissions(activity, permissions, 1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Create temp file in DCIM/temp for storing camera data
     *
     * @return temp File, or null on error
     */
    public static File createTemporateFileWithFileProvider() {
        File imageFile = null;
        try {
            // The timestamp forms the name prefix, and createTempFile adds its own generated part
            // before the .jpg suffix, so two files made in the same second still get distinct
            // names.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";

            // Files go into a temp folder under the public DCIM directory; any failure here or
            // during creation leaves imageFile null, and that null is what the caller receives.
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "temp/");

            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            imageFile = File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, storageDir /* directory */);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageFile;
    }

    /**
     * Unlike createTemporateFileWithFileProvider, failures propagate to the caller. The folder is
     * a hidden .temp directory at the root of external storage. part must be at least three
     * characters long, as File.createTempFile requires.
     */
    public static File createTemporaryFile(String part, String ext) throws Exception {
        File tempDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");

        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        return File.createTempFile(part, ext, tempDir);
    }

    /**
     * Fits the longer side to maxSize and keeps the aspect ratio. Example: 400x200 with maxSize
     * 100 gives ratio 2, so width 100 and height 50. A square image takes the else branch and
     * becomes maxSize on both sides. Images smaller than maxSize are scaled up.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();


        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Integer division truncates, so 1500 bytes reports 1 and anything under 1024 bytes reports 0.
     */
    public static long getSizeKBOfFile(File file) {
        long fileSizeInKB = file.length() / 1024;
        return fileSizeInKB;
    }

    /**
     * Maps the exact label text to a numeric status; any other text gives 0, and a null name
     * throws because a switch on a null String does.
     */
    public static int packageStatusIdRenderByName(String name) {
        int id = 0;
        switch (name) {
            case "Chưa tiếp nhận":
                id = 1;
                break;

            case "Đã tiếp nhận":
                id = 2;
                break;

            case "Đã điều phối lấy hàng/Đang lấy hàng":
                id = 12;
                break;

            case "Đã lấy hàng/Đã nhập kho":
                id = 3;
                break;

            case "Không lấy được hàng":
                id = 7;
                break;

            case "Delay lấy hàng":
                id = 8;
                break;

            case "Đã điều phối giao hàng/Đang giao hàng":
                id = 4;
                break;

            case "Đã giao hàng/Chưa đối soát":
                id = 5;
                break;

            case "Đã đối soát":
                id = 6;
                break;

            case "Không giao được hàng":
                id = 9;
                break;

            case "Delay giao hàng":
                id = 10;
                break;

            case "Đã đối soát trả hàng":
                id = 11;
                break;
        }

        return id;
    }

    /**
     * Reverse lookup keyed by the id as text, with an extra entry for -1 that
     * packageStatusIdRenderByName does not produce. Unknown ids give an empty string. Several
     * labels here are shorter than the names the other method accepts, so passing this output back
     * to packageStatusIdRenderByName can return 0 (id 3 is one case).
     */
    public static String packageStatusIDRenderById(String id) {
        String name = "";
        switch (id) {
            case "1":
                name = "Chưa tiếp nhận";
                break;

            case "2":
                name = "Đã tiếp nhận";
                break;

            case "3":
                name = "Đã lấy hàng";
                break;

            case "4":
                name = "Đang giao hàng";
                break;

            case "5":
                name = "Đã giao hàng";
                break;

            case "6":
                name = "Đã đối soát";
                break;

            case "7":
                name = "Không lấy được";
                break;

            case "8":
                name = "Delay lấy hàng";
                break;

            case "9":
                name = "Không giao được hàng";
                break;

            case "10":
                name = "Delay giao hàng";
                break;

            case "11":
                name = "Đã trả hàng";
                break;

            case "12":
                name = "Đang lấy hàng";
                break;

            case "-1":
                name = "Giao hàng một phần";
                break;
        }

        return name;
    }


    /**
     * Accepts only whole numbers that fit a long; anything else, such as "12.5" or "1,000", is
     * returned as given. The German locale supplies '.' as the grouping separator, so "1234567"
     * becomes "1.234.567".
     */
    public static String formatMoneySimple(String moneyStr) {
        try {
            long value = Long.parseLong(moneyStr);
            BigDecimal bigDecimal = new BigDecimal(value);

            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");

            return decimalFormat.format(bigDecimal.longValue());
        } catch (Exception e) {
            return moneyStr;
        }
    }

    /**
     * Same grouping as formatMoneySimple, e.g. 1500000 becomes "1.500.000"; negative values keep
     * the formatter's leading minus.
     */
    public static String formatMoney(int money) {
        String amount = "";
        try {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            amount = String.format("") + formatter.format(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    public static String formatMoney(long money) {
        String amount = "0";
        try {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            amount = String.format("") + formatter.format(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    /**
     * Positive amounts get an explicit "+", negative ones rely on the minus the formatter prints,
     * and zero gets no sign. Example: 2500 gives "+2.500", -2500 gives "-2.500" and 0 gives "0".
     */
    public static String formatMoneySign(double money) {
        String amount = "0";
        try {
            String sign = "";
            if (money < 0) {
                sign = "";
            } else if (money > 0) {
                sign = "+";
            }

            // -0.0 == 0.0 is true, so both zeros are reset to positive zero; DecimalFormat would
            // otherwise print a negative zero as "-0".
            if (money == -0.0 || money == 0.0) {
                money = 0.0;
            }

            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            amount = sign + formatter.format(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    /**
     * Fractions are rounded to a whole number with DecimalFormat's default HALF_EVEN mode, e.g.
     * 2.5 gives "2" and 3.5 gives "4".
     */
    public static String formatMoney(double money) {
        String amount = "0";
        try {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            amount = String.format("") + formatter.format(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    /**
     * Same as formatMoneySimple apart from the pattern; since the value is a long, the optional
     * fraction digits never appear and the output is the same.
     */
    public static String formatMoney(String moneyStr) {
        try {
            long value = Long.parseLong(moneyStr);
            BigDecimal bigDecimal = new BigDecimal(value);

            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###.##");

            return decimalFormat.format(bigDecimal.longValue());
        } catch (Exception e) {
            return moneyStr;
        }
    }

    /**
     * The pattern has no required integer digit, so values below 1 print without a leading zero
     * ("0.5" gives ".50"). The separators come from the device's default locale. Text that is not
     * a number throws NumberFormatException, which is not caught here.
     */
    public static String formatDistance(String distance) {
        Double distanceValue = Double.valueOf(distance);
        NumberFormat number1 = new DecimalFormat("#,###.00");
        String numberValue = number1.format(distanceValue);
        return numberValue;
    }

    /**
     * Removes only the package id filter key; commit writes synchronously, so the value is gone
     * before this returns.
     */
    public static void clearnPackageIDFilterSharedData(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPref = context.getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove("pkgID");
        editor.commit();
    }

    /**
     * Resets the package filter: it marks no filter as saved and removes the date range, status,
     * customer fields and the expiry stamp read by checkTimeSetDefaultFilterCondition.
     */
    public static void clearnAllPackageFilterSharedData(Context context) {
        if (context == null)
            return;

        SharedPreferences sharedPref = context.getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("FilterStateSaved", false);
        editor.remove("pkgCreatedStartTime");
        editor.remove("pkgCreatedEndTime");
        editor.remove(SharedPreferencesKey.FILTER_PACKAGE_STATUS);
        editor.remove("pkgCustomerName");
        editor.remove("pkgCustomerTel");
        editor.remove("FilterTimeOut");
        editor.commit();
    }

    /**
     * Runs only while a filter is marked as saved. On the first check it stores an expiry stamp 20
     * minutes ahead, and on later checks it clears the whole filter once that stamp has passed.
     * The stamp is never moved forward, so a filter expires 20 minutes after the first check, not
     * after the last.
     */
    public static void checkTimeSetDefaultFilterCondition(Context context) {
        if (context == null)
            return;

        SharedPreferences sharedPref = context.getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
        boolean isSavedState = sharedPref.getBoolean("FilterStateSaved", false);
        if (isSavedState) {
            String onTime = sharedPref.getString("FilterTimeOut", null);
            if (onTime != null) {
                if (onTime.length() > 0) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date timeOut = format.parse(onTime);
                        Date timeCurrent = Calendar.getInstance().getTime();

                        // Clearing also sets FilterStateSaved to false, so later calls do nothing
                        // until a filter is saved again.
                        if (timeCurrent.after(timeOut)) {
                            clearnAllPackageFilterSharedData(context);
                        }
                    } catch (Exception e) {
                        // A stamp that cannot be parsed is treated as expired.
                        e.printStackTrace();
                        clearnAllPackageFilterSharedData(context);
                    }
                } else {
                    // Calendar.MONTH is zero-based, hence the +1. Fields are joined without zero
                    // padding (month 3 is written as 3, not 03); the parse above still reads this
                    // back, because numeric fields split by delimiters accept fewer digits.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MINUTE, 20);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);

                    String outDate = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("FilterTimeOut", outDate);
                    editor.commit();
                }
            } else {
                // Same stamp as the branch above, here for a missing value rather than an empty
                // one.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, 20);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);

                String outDate = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;

                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("FilterTimeOut", outDate);
                editor.commit();
            }
        }
    }

    /**
     * Uses the platform default charset both to turn the input into bytes and to turn the decoded
     * bytes into text; input that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static String decodeBase64(String encodeStr) {
        byte[] decodedBytes = Base64.decode(encodeStr.getBytes(), Base64.DEFAULT);
        String decodedString = new String(decodedBytes);
        return decodedString;
    }

    /**
     * For each old prefix p, tests three anchored forms: 0p, +84p (the plus is escaped for the
     * regex) and 84p. Example: "0120..." or "+84120..." returns true, and a number that already
     * starts with a new prefix returns false. Up to 63 patterns are compiled on each call.
     */
    public static boolean isPhoneNumberNeedChange(String phoneNumber) {

        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String oldPhoneType = "0" + oldHeaderPhone[i];
            Pattern pattern = Pattern.compile("^" + oldPhoneType);
            Matcher matcher = pattern.matcher(phoneNumber);
            boolean isPhoneNumber = matcher.find();

            if (isPhoneNumber) {
                return true;
            }

            oldPhoneType = "\\+84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + oldPhoneType);
            matcher = pattern.matcher(phoneNumber);
            isPhoneNumber = matcher.find();

            if (isPhoneNumber) {
                return true;
            }

            oldPhoneType = "84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + oldPhoneType);
            matcher = pattern.matcher(phoneNumber);
            isPhoneNumber = matcher.find();

            if (isPhoneNumber) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces the first matching form with "0" plus the new prefix at the same index, so
     * international forms also come back in the leading-zero form. Example: "+841201234567"
     * becomes "0701234567". Numbers with no old prefix are returned unchanged.
     */
    public static String convertPhoneNumber(String phoneNumber) {
        boolean isPhoneNumber = false;

        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String oldPhoneType = "0" + oldHeaderPhone[i];
            Pattern pattern = Pattern.compile("^" + oldPhoneType);
            Matcher matcher = pattern.matcher(phoneNumber);
            isPhoneNumber = matcher.find();

            if (isPhoneNumber) {
                phoneNumber = matcher.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }

            oldPhoneType = "\\+84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + oldPhoneType);
            matcher = pattern.matcher(phoneNumber);
            isPhoneNumber = matcher.find();

            if (isPhoneNumber) {
                phoneNumber = matcher.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }

            oldPhoneType = "84" + oldHeaderPhone[i];
            pattern = Pattern.compile("^" + oldPhoneType);
            matcher = pattern.matcher(phoneNumber);
            isPhoneNumber = matcher.find();

            if (isPhoneNumber) {
                phoneNumber = matcher.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }
        }

        return phoneNumber;
    }

    /**
     * Strips every dot and comma, then accepts only digits; any other text, including an empty
     * string, gives -1. Example: "1.234.567" gives 1234567, and "12.50" gives 1250 because the
     * decimal mark is dropped too. Digit strings too long for a long make Long.valueOf throw
     * NumberFormatException.
     */
    public static long convertMoneyStringToLong(String moneyString) {

        if (moneyString.contains(".")) {
            moneyString = moneyString.replace(".", "");
        }

        if (moneyString.contains(",")) {
            moneyString = moneyString.replace(",", "");
        }

        Pattern r = Pattern.compile("^[0-9]{1,}$");
        Matcher m = r.matcher(moneyString);

        if (m.matches()) {
            return Long.valueOf(moneyString);
        }

        return -1;
    }

    /**
     * Check whether the active code contains characters other than letters and digits
     *
     * @param activeCode is user input
     * @return true if activeCode is invalid, otherwise is false
     */
    public static boolean isInvalidActiveCode(String activeCode) {
        boolean findStr = false;
        String uCaseActiveCode = activeCode.toUpperCase();
        // The negative lookahead matches any run of characters outside A-Z and 0-9, and finding
        // one means the code is invalid. Uppercasing first lets lowercase letters pass, while
        // accented letters stay outside A-Z and fail. An empty code has nothing to find, so it
        // counts as valid.
        Pattern r = Pattern.compile("((?![A-Z0-9]).)+");
        Matcher m = r.matcher(uCaseActiveCode);
        findStr = m.find();

        return findStr;
    }

    /**
     * Empty text matches because the star allows zero digits; signs, spaces and decimal points do
     * not match.
     */
    public static boolean isNumeric(String text) {
        return text.matches("^[0-9]*$");
    }

    /**
     * Format value with 2 digits after the decimal point, using '.' as separator.
     * Example: 39.333 --> 39.33
     */
    public static String format2Digit(float value) {
        // The pattern has no grouping, so the only possible comma is a locale's decimal separator;
        // replacing it gives a '.' result whatever the device locale.
        try {
            NumberFormat nf4 = new DecimalFormat(NUMBER_FORMAT_4);
            String result = nf4.format(value).replace(",", ".");
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return String.valueOf(value);
        }
    }

    /**
     * The deadline is the parsed time plus 24 hours, and the remaining time is split into days,
     * hours and minutes. Example: a cause time 2 h 30 min ago leaves 21 h 30 min, which gives
     * "21h30p". An empty format, a parse failure, a passed deadline or under one minute left gives
     * "".
     */
    public static String caculatorTimeRemain(String causeTimeStr, String format) {
        if (format.isEmpty()) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            Date causeTime = simpleDateFormat.parse(causeTimeStr);
            //Current date
            Date currentDate = Calendar.getInstance().getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(causeTime);
            calendar.add(Calendar.HOUR_OF_DAY, 24);
            Date resultTime = calendar.getTime();

            long diffTime = resultTime.getTime() - currentDate.getTime();
            // Integer division truncates toward zero; once the deadline has passed, all three
            // parts are zero or negative, so neither branch below is taken.
            long diffDays = diffTime / (24 * 60 * 60 * 1000);

            long remainTime = diffTime - (diffDays * 24 * 60 * 60 * 1000);

            int diffHours = (int) (remainTime / (60 * 60 * 1000));

            remainTime = remainTime - (diffHours * 60 * 60 * 1000);
            int diffMinute = (int) remainTime / (60 * 1000);

            if (diffHours > 0 || diffDays > 0) {
                // Days are folded back into hours, so 1 day 2 hours 5 minutes prints as "26h5p".
                String remainTimeResult = (diffDays * 24 + diffHours) + "h" + diffMinute + "p";
                return remainTimeResult;
            } else if (diffMinute > 0) {
                String remainTimeResult = diffMinute + "p";
                return remainTimeResult;
            }

        } catch (Exception ex) {
        }

        return "";
    }


    /**
     * Calculate days and hours remaining from currently time to timeStr plus cycle days
     *
     * @param timeStr is time that want to calculate how many days remaining
     * @param cycle   is number of days added to timeStr
     * @return a string in format n ngay m gio. Return empty string on error or when the result time is not after currently time
     */
    public static String getDayOrHourSinceCurrent(String timeStr, int cycle) {
        String resultTime = "";
        try {
            // Formatting now and parsing it back drops the milliseconds, so both ends of the
            // difference have whole-second precision.
            String currentTime = convertDateToString(new Date(), FULL_DATE_FORMAT);
            // Shifts timeStr forward by cycle days; if timeStr cannot be parsed, the helper
            // returns it unchanged, and convertStringToDate then returns the current time.
            String strResultTime = convertStringToDateTime(timeStr, FULL_DATE_FORMAT, FULL_DATE_FORMAT, cycle);
            long diff = convertStringToDate(strResultTime, FULL_DATE_FORMAT).getTime() - convertStringToDate(currentTime, FULL_DATE_FORMAT).getTime();
            if (diff > 0) {
                long day = diff / (24 * 60 * 60 * 1000);
                // Example: 2 days 5 hours left gives "2 ngày 5 giờ". Exactly 3 days gives "3 ngày
                // " with a trailing space. Anything under one hour gives "0 ngày ".
                if (day > 0) {
                    // Whole hours left after removing full days; the % 24 keeps the value within
                    // one day.
                    long hour = (diff - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) % 24;
                    if (hour > 0) {
                        resultTime = day + " ngày " + hour + " giờ";
                    } else {
                        resultTime = day + " ngày ";
                    }
                } else {
                    long hour = (diff - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) % 24;
                    if (hour > 0) {
                        resultTime = day + " ngày " + hour + " giờ";
                    } else {
                        resultTime = day + " ngày ";
                    }
                }

            } else {
                resultTime = "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return resultTime;
    }

    /**
     * A formatting failure, including a null date, is caught and gives an empty string.
     */
    public static String convertDateToString(Date date, final String format) {
        String dateStr = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        try {
            dateStr = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateStr;
    }

    /**
     * Convert String Date to expect String Date
     *
     * @param strDate   is Date that need convert format
     * @param inFormat  is format of input date string
     * @param outFormat is format of result string date
     * @return string date formated
     */
    public static String convertStringToDateTime(String strDate, final String inFormat, final String outFormat) {
        try {
            Calendar cal = Calendar.getInstance();

            // The input is parsed with English symbols, so month or day names in inFormat read the
            // same on any device, while the output uses the device locale. On any parse failure
            // the input string is returned as given.
            SimpleDateFormat inDateFormat = new SimpleDateFormat(inFormat, Locale.ENGLISH);

            SimpleDateFormat outDateFormat = new SimpleDateFormat(outFormat);
            Date date = inDateFormat.parse(strDate);
            cal.setTime(date);
            strDate = outDateFormat.format(cal.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strDate;
    }

    /**
     * Convert String Date time to expect String Date time, shifted by cycle days
     *
     * @param strDate   is Date that need convert format
     * @param inFormat  is format of input date string
     * @param outFormat is format of result string date
     * @param cycle     is number day add for String date
     * @return string date formated
     */
    public static String convertStringToDateTime(String strDate, final String inFormat, final String outFormat, int cycle) {
        try {
            Calendar cal = Calendar.getInstance();

            SimpleDateFormat inDateFormat = new SimpleDateFormat(inFormat, Locale.ENGLISH);

            SimpleDateFormat outDateFormat = new SimpleDateFormat(outFormat);
            Date date = inDateFormat.parse(strDate);
            cal.setTime(date);
            // Adding to DAY_OF_YEAR carries into months and years, and a negative cycle moves the
            // date back; e.g. adding 3 days to the 30th of a 31-day month lands on the 2nd of the
            // next month.
            cal.add(Calendar.DAY_OF_YEAR, cycle);
            strDate = outDateFormat.format(cal.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strDate;
    }

    /**
     * outFormat is the pattern strDate is parsed with. On a parse failure the current time is
     * returned, which callers cannot tell apart from a successful parse.
     */
    public static Date convertStringToDate(String strDate, final String outFormat) {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(outFormat);
        try {
            date = formatter.parse(strDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return date;
    }

    /**
     * Adds color, a NORMAL style and an underline to the first occurrence only, with the same
     * index rule as changeColorOfString.
     */
    public static Spannable underlineString(String pContent, String pStringCanChange, Spannable pText, int pColor) {
        int startIndex = pContent.indexOf(pStringCanChange);
        if (startIndex >= 0) {
            pText.setSpan(new ForegroundColorSpan(pColor), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pText.setSpan(new StyleSpan(Typeface.NORMAL), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pText.setSpan(new UnderlineSpan(), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return pText;
    }

    /**
     * Check permission re-export package.
     *
     * @return true is can re-export.
     */
    public static boolean checkShopCanReExport() {
        return !SharedPref.isTypeMarketPlaceShop();
    }

    /**
     * Lowercases first so capitals are caught, then maps each accented vowel to its base letter
     * and đ to d. Example: "Đường" becomes "đường", then "đưong" after the o pass, "đuong" after
     * the u pass and finally "duong".
     */
    public static String getNormalizeString(String param) {
        param = param.toLowerCase();
        String[] a = {"á", "à", "ả", "ã", "ạ", "ă", "ắ", "ằ", "ẳ", "ẵ", "ặ", "â", "ấ", "ầ", "ẩ", "ẫ", "ậ"};
        String[] e = {"é", "è", "ẻ", "ẽ", "ẹ", "ê", "ế", "ề", "ể", "ễ", "ệ"};
        String[] i = {"i", "í", "ì", "ỉ", "ĩ", "ị"};
        String[] y = {"y", "ý", "ỳ", "ỷ", "ỹ", "ỵ"};
        String[] o = {"ó", "ò", "ỏ", "õ", "ọ", "ô", "ố", "ồ", "ỗ", "ộ", "ổ", "ơ", "ớ", "ờ", "ở", "ỡ", "ợ"};
        String[] u = {"ú", "ù", "ủ", "ũ", "ụ", "ư", "ứ", "ừ", "ử", "ữ", "ự", "u\u0300"};

        for (String aVal : a) {
            if (param.contains(aVal)) {
                param = param.replaceAll(aVal, "a");
            }
        }
        for (String eVal : e) {
            if (param.contains(eVal)) {
                param = param.replaceAll(eVal, "e");
            }
        }
        for (String iVal : i) {
            if (param.contains(iVal)) {
                param = param.replaceAll(iVal, "i");
            }
        }
        for (String yVal : y) {
            if (param.contains(yVal)) {
                param = param.replaceAll(yVal, "y");
            }
        }
        for (String oVal : o) {
            if (param.contains(oVal)) {
                param = param.replaceAll(oVal, "o");
            }
        }
        for (String uVal : u) {
            if (param.contains(uVal)) {
                param = param.replaceAll(uVal, "u");
            }
        }

        param = param.replaceAll("đ", "d");
        return param;
    }

    public static boolean isValidEmail(String email) {
        String regex = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$";

        return email.matches(regex);
    }

    /**
     * The ClickableSpan reacts to taps only if the TextView showing pText has a movement method
     * such as LinkMovementMethod. Only the first occurrence is linked.
     */
    public static Spannable setOnClickText(String pContent, String pStringCanChange, Spannable pText, int pColor, ClickableSpan pClick) {
        int startIndex = pContent.indexOf(pStringCanChange);
        if (startIndex >= 0) {
            pText.setSpan(pClick, startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pText.setSpan(new ForegroundColorSpan(pColor), startIndex, startIndex + pStringCanChange.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return pText;
    }

    /**
     * 24-hour clock, zero-padded, e.g. 09:05 or 17:30.
     */
    public static String getCurrentTime() {
        try {
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            String result = dateFormat.format(date);

            return result;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Filled lazily by getListShopFragileKM and shared by every caller.
     */
    private static Set<String> sListShopFragileKM = new HashSet<>();

    /**
     * Fills the set on first use, or again whenever it is found empty. The same set instance is
     * returned to every caller, so changes a caller makes are seen by all later calls.
     */
    public static Set<String> getListShopFragileKM() {
        if (sListShopFragileKM.isEmpty()) {
            String[] listShopString = new String[]{"S15115150", "S16245157", "S14218534", "S14295844", "S16872241",
                    "S16941796", "S18326652", "S6976312", "S18310322", "S14568292", "S214852", "S12763199", "S13439720",
                    "S1427649", "S14658694", "S15461575", "S15600118", "S11053118", "S10525343", "S9702285", "S10752968",
                    "S1593157", "S3892075", "S7221344", "S13203806", "S13252919", "S118208", "S17707586", "S44905", "S6382406", "S23304"};

            List<String> arrayList = Arrays.asList(listShopString);
            sListShopFragileKM.addAll(arrayList);
        }

        return sListShopFragileKM;
    }

    /**
     * getPackageInfo throws when no package has that id, and the catch turns this into false; any
     * other failure is also reported as not installed.
     */
    public static boolean existAppOnDevice(String uriAppId, Context context) {
        boolean appInstalled = false;

        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(uriAppId, 0);
            appInstalled = true;

        } catch (Exception e) {
        }

        return appInstalled;
    }

    public static String getStringValue(String value) {
        return value == null ? "" : value;
    }
}
