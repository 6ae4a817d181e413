/*
 * Static helpers shared across an Android app: logging tagged with the calling frame, lenient
 * parsing of numbers and dates that falls back to zero or the current time, span builders that
 * style the first match of a substring inside a Spannable, package and permission checks, expand
 * and collapse animations for views, lookup tables from codes to display labels, and conversion of
 * chat text with mentions, hashtags, links and phone numbers into HTML. Many public static fields
 * hold mutable state seen by every caller, such as the date formatters, the lazily filled
 * station-name map and the id pool. createPlaneNames must run before getGroupJob can resolve
 * groups other than 21.
 */
package com.bradenex.ghtk1001.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;
import androidx.loader.content.CursorLoader;

import com.bradenex.shopservice.data.model.campaign.Author;
import com.example.gchat.data.model.PropertyType;
import com.bradenex.ghtk1001.R;
import com.bradenex.utils.NumberUtils;
import com.google.gson.Gson;
import com.belmerel.fbreaction.ReactType;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Utils {
    /**
     * GHTK_PHONE_VERSION_CODE is the value getVersionAppPhone returns. Values like these fit the
     * verCode argument of isAppInstalled, which answers false for a package that is installed but
     * has a lower versionCode.
     */
    public static final int GHTK_PHONE_VERSION_CODE = 24;
    public static final int GHTK_VOIP_VERSION_CODE = 3;
    public static final int GHTK_PHONE_VERSION_CODE_V2 = 37;
    public static final int GHTK_CHAT_VERSION_CODE = 1;

    /**
     * Package names in the form that isPackageInstalled, isAppInstalled and getVerApp take as
     * their packageName argument.
     */
    public static final String GHTK_GCALL_PACKAGE_NAME = "vn.bradenex.phone";
    public static final String GHTK_VOIP_PACKAGE_NAME = "voip.bradenex.vn";

    /**
     * Scan states numbered 0 to 2. They are plain ints rather than an enum, so the compiler does
     * not stop an out-of-range value from being passed where one of these is expected.
     */
    public static final int CHUA_SCAN = 0;
    public static final int SCAN = 1;
    public static final int DA_SCAN = 2;

    /**
     * Object-kind codes 1 to 3, again plain ints with no type checking.
     */
    public static final int BAG = 1;
    public static final int ORDER = 2;
    public static final int USER = 3;

    public static final String ARROW_UP = "\u2191";
    public static final String ARROW_DOWN = "\u2193";
    /**
     * Matches '#' followed by 1 to 50 characters drawn from ASCII letters, digits, underscore,
     * hyphen and the precomposed Vietnamese vowels and đ/Đ in both cases. Group 1 is the '#' and
     * group 2 the tag body. With find(), a longer run yields only its first 50 characters as the
     * match.
     */
    private static final String regexHashTag = "(#)([A-Za-z0-9àáãạảăắằẳẵặâấầẩẫậèéẹẻẽêềếểễệđìíĩỉịòóõọỏôốồổỗộơớờởỡợùúũụủưứừửữựỳỵỷỹýÀÁÃẠẢĂẮẰẲẴẶÂẤẦẨẪẬÈÉẸẺẼÊỀẾỂỄỆĐÌÍĨỈỊÒÓÕỌỎÔỐỒỔỖỘƠỚỜỞỠỢÙÚŨỤỦƯỨỪỬỮỰỲỴỶỸÝ\\_\\-]{1,50})";
    private static final String regexMention = "(<@)([A-Za-z0-9\\_\\-]{1,50}|all)>";
    /**
     * Anchored with ^ and $, so find() only succeeds when the whole input is a link;
     * formatStringWithLinkAndPhone relies on this by testing one word at a time. The scheme is
     * optional, host labels are lowercase and joined by a single '-' or '.', the last label has 2
     * to 5 lowercase letters, then an optional port of up to 5 digits and any path. "shop.vn/a"
     * matches, "Shop.vn" does not.
     */
    public static final String regexDetectLinkV2 = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
    /**
     * A prefix "+84", "84" or "0", then one of 3, 5, 7, 8, 9, then exactly 8 digits ending at a
     * word boundary. "0912345678" splits as group 1 "09" and group 2 "12345678", 10 characters;
     * the "84" and "+84" forms give 11 and 12. There is no anchor at the start, so find() also
     * hits a number embedded after other characters.
     */
    public static final String regexDetectPhoneNumberV2 = "((?:\\+84|84|0)[35789])([0-9]{8})\\b";


    /**
     * Compiled once at class load. A Pattern can be shared, and each use builds its own Matcher.
     * The fields are public and not final, so assigning a new Pattern changes how
     * formatStringWithLinkAndPhone detects text.
     */
    public static Pattern patternLinkWebV2 = Pattern.compile(regexDetectLinkV2);
    public static Pattern patternPhoneNumberV2 = Pattern.compile(regexDetectPhoneNumberV2);

    public static Pattern patternMention = Pattern.compile(regexMention);
    /**
     * Built from the same expression text as regexHashTag, written out a second time. Editing only
     * one of the two makes them disagree.
     */
    public static Pattern patternHashTag = Pattern.compile("(#)([A-Za-z0-9àáãạảăắằẳẵặâấầẩẫậèéẹẻẽêềếểễệđìíĩỉịòóõọỏôốồổỗộơớờởỡợùúũụủưứừửữựỳỵỷỹýÀÁÃẠẢĂẮẰẲẴẶÂẤẦẨẪẬÈÉẸẺẼÊỀẾỂỄỆĐÌÍĨỈỊÒÓÕỌỎÔỐỒỔỖỘƠỚỜỞỠỢÙÚŨỤỦƯỨỪỬỮỰỲỴỶỸÝ\\_\\-]{1,50})");

    public static final String[] simSlotName = {"extra_asus_dial_use_dualsim", "com.android.phone.extra.slot", "slot",
            "simslot", "sim_slot", "subscription", "Subscription", "phone", "com.android.phone.DialingMode", "simSlot",
            "slot_id", "simId", "simnum", "phone_type", "slotId", "slotIdx"};

    public static String MESSAGE_NOTIFI_EXSTS_BAG_HH = "Đang làm bao Hỗn Hợp.\nNên bạn không được tạo bao Giao / Trả.";
    public static String MESSAGE_NOTIFI_EXSTS_BAG_D_R = "Đang làm bao Giao / Trả.\nNên bạn không được tạo bao Hỗn Hợp.";

    /**
     * Forty colours parsed when the class initialises; some values repeat, for example #77a1e5.
     * Color.parseColor throws IllegalArgumentException for a malformed entry, and a throw here
     * fails class initialisation, which makes every later use of Utils fail too.
     */
    public static int[] chartColor = {Color.parseColor("#2f7ed8"), Color.parseColor("#00DB6F"), Color.parseColor("#77a1e5"),
            Color.parseColor("#8bbc21"), Color.parseColor("#910000"), Color.parseColor("#1aadce"),
            Color.parseColor("#492970"), Color.parseColor("#f28f43"), Color.parseColor("#77a1e5"),
            Color.parseColor("#77a1e5"), Color.parseColor("#77a1e5"), Color.parseColor("#9A00DB"),
            Color.parseColor("#FFE500"), Color.parseColor("#FF4200"), Color.parseColor("#70A900"),
            Color.parseColor("#0d233a"), Color.parseColor("#DB7200"), Color.parseColor("#0000EA"),
            Color.parseColor("#1FCAEA"), Color.parseColor("#DB261C"), Color.parseColor("#A98816"),
            Color.parseColor("#5C6BC0"), Color.parseColor("#009688"), Color.parseColor("#CDDC39"),
            Color.parseColor("#03A903"), Color.parseColor("#EAB81F"), Color.parseColor("#7200EB"),
            Color.parseColor("#E91E63"), Color.parseColor("#64DD17"), Color.parseColor("#AEEA00"),
            Color.parseColor("#FDD835"), Color.parseColor("#E65100"), Color.parseColor("#795548"),
            Color.parseColor("#F4511E"), Color.parseColor("#FF6E40"), Color.parseColor("#546E7A"),
            Color.parseColor("#795548"), Color.parseColor("#F4511E"), Color.parseColor("#A98816"),
            Color.parseColor("#5C6BC0")};


    /**
     * Each constant pairs an int id with a display title. The ids do not follow declaration order
     * (the first constant has 7), so ordinal() cannot stand in for getId().
     */
    public enum LeaveTypeId {
        NGHI_KHONG_LƯƠNG(7, "Nghỉ không lương"),
        PHEP_THANG(1, "Nghỉ phép"),
        NHAN_SU_KET_HON(2, "Nhân sự kết hôn"),
        CON_KET_HON(3, "Con kết hôn"),
        NGUOI_THAN_MAT(4, "Người thân mất"),
        NGHI_DE(5, "Nghỉ đẻ"),
        VO_SINH(6, "Vợ sinh");
        /**
         * Package-private and mutable. Enum constants exist once per process, so a change through
         * the setters is seen by every user of the constant.
         */
        int id;
        String title;

        LeaveTypeId(int id, String title) {
            this.id = id;
            this.title = title;
        }


        public String getTitle() {
            return title;
        }


        /**
         * Replaces the title of a process-wide constant; getTitle(int) and every other reader see
         * the new text from then on.
         */
        public void setTitle(String title) {
            this.title = title;
        }


        public void setId(int id) {
            this.id = id;
        }


        public int getId() {
            return id;
        }

        /**
         * Linear search over values(), which returns a fresh array on each call. getTitle(7)
         * returns the first constant's title; an id that matches no constant, such as 8, returns
         * "".
         */
        public static String getTitle(int id) {
            for (int i = 0; i < LeaveTypeId.values().length; i++) {
                LeaveTypeId leaveTypeId = LeaveTypeId.values()[i];
                if (leaveTypeId.id == id) return leaveTypeId.title;
            }
            return "";
        }

    }

    /**
     * Ids are not contiguous (1 to 4, 31 to 35, 100), and unlike LeaveTypeId there is no static
     * lookup from an id back to a constant.
     */
    public enum ReportOrderId {
        HANG_GIA_TRI_CAO(1, "Hàng giá trị cao"),
        HANG_DE_VO(2, "Hàng dễ vỡ"),
        HANG_CAM(3, "Hàng cấm"),
        HANG_CAM_VU_KHI(31, "Vũ khí"),
        HANG_CAM_CHAT_KICH_THICH(32, "Chất kích thích"),
        HANG_CAM_HOA_CHAT_DOC_HAI(33, "Hóa chất độc hại"),
        HANG_CAM_CHAT_DE_CHAY_NO(34, "Chất dễ cháy nổ"),
        HANG_CAM_KHAC(35, "Hàng cấm khác"),
        KHAC(4, "Khác"),
        CHUYYEN_BO(100, "Chuyển bộ");
        int id;
        String title;

        ReportOrderId(int id, String title) {
            this.id = id;
            this.title = title;
        }


        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {
            this.title = title;
        }


        public void setId(int id) {
            this.id = id;
        }


        public int getId() {
            return id;
        }
    }

    /**
     * Only the names and the declaration order carry meaning; inserting or reordering constants
     * changes what ordinal() returns for each one.
     */
    public enum TypeListBagOrder {
        TONG_NHAP_KHO,
        NHAP_KHO,
        TRUNG_CHUYEN,
        DIEM_TRUNG_CHUYEN,
        TONG_XUAT_KHO,
        XUAT_KHO
    }

    /**
     * Needs the window token of the view that currently has focus. When no view is focused,
     * getCurrentFocus() returns null and the resulting exception is caught and written through
     * error, so the method never throws.
     */
    public static void hideKeyboard(Activity a) {
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(
                    a.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
            error(ex.getMessage());
        }

    }

    /**
     * Scales the longer side to maxSize and keeps the aspect ratio. A 4000x3000 image with maxSize
     * 1000 has ratio 1.33, so width becomes 1000 and height 1000/1.33 = 750. A square image takes
     * the else branch and becomes maxSize by maxSize. Smaller images are enlarged the same way,
     * and the true flag asks for filtered scaling.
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

    public static boolean isInternetConnected(Activity a) {
        return isInternetAvailable();
    }

    /**
     * Returns consecutive chunks of at most divideNumber items: 5 items with divideNumber 2 give
     * [0,2), [2,4) and [4,5). The chunks are subList views backed by the input, so a structural
     * change to the input list later invalidates them. divideNumber must be positive, because
     * count only advances by that amount.
     */
    public static List<List<String>> getListDivideBySize(List<String> list, int divideNumber) {
        List<List<String>> listPartition = new ArrayList<>();
        int count = 0;
        while (count < list.size()) {
            listPartition.add(list.subList(count, Math.min(count + divideNumber, list.size())));
            count = count + divideNumber;
        }
        return listPartition;
    }

    public static Spannable spannableString(String string, int color_background, int color_frontgroud) {

        // Color.WHITE has the int value -1, so passing it for either colour is read as unset. Both
        // spans cover the whole string with exclusive bounds, so text later inserted at either end
        // is not coloured.
        Spannable spannable = new SpannableString(string);
        // A colour counts as set unless it is -1. The two wrappers below pass -1 to
        // leave one kind of span out.
        if (color_frontgroud != -1) {
            spannable.setSpan(new ForegroundColorSpan(color_frontgroud), 0, string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (color_background != -1) {
            spannable.setSpan(new BackgroundColorSpan(color_background), 0, string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;

    }

    public static Spannable spannableStringWithBackground(String string, int color_background) {
        return spannableString(string, color_background, -1);
    }

    public static Spannable spannableStringWithForeground(String string, int color_frontgroud) {
        return spannableString(string, -1, color_frontgroud);
    }


    /**
     * Returns a boxed Double that is never null: 0.0 for null, an empty string or text that
     * Double.parseDouble rejects, the last case also logged at error level. parseDouble trims
     * surrounding whitespace, so " 2.5 " gives 2.5, and it also accepts forms such as "1e3".
     */
    public static Double toDouble(String d) {
        Double ret = 0.0;

        if (d == null) return ret;
        if (d.equals("")) return ret;

        try {
            ret = Double.parseDouble(d);
        } catch (Exception e) {
            error(e.getMessage());
        }
        return ret;
    }

    /**
     * Returns 0 for null, empty or unparsable input, logging through info. Integer.parseInt does
     * not trim and rejects decimals and values beyond int range, so " 5", "12.0" and "3000000000"
     * all give 0.
     */
    public static int toInt(String s) {
        int ret = 0;

        if (s == null) return ret;
        if (s.equals("")) return ret;

        try {
            ret = Integer.parseInt(s);
        } catch (Exception e) {
            info(e.getMessage());
        }
        return ret;
    }

    /**
     * Strips spaces, parentheses, '+', '.' and '-': "+84 (91) 234-5678" becomes "84912345678".
     * Only the ASCII space is removed, so tabs stay. A null argument throws.
     */
    public static String trimPhoneNumberString(String str) {
        return str.replace(" ", "").replace("(", "").replace("+", "").replace(")", "").replace(".", "").replace("-", "");
    }

    // LOGGING SECTION

    protected static String getTag() {
        try {
            // Takes the stack frame at depth 4, a depth that assumes the chain current-thread
            // stack capture, getTag, one of the logging methods below, then their caller. Calling
            // getTag through an extra wrapper shifts which method gets named. The simple class
            // name follows the last '.', so "com.x.Foo" gives "Foo"; a stack too short falls back
            // to "[UNKNOW]".
            StackTraceElement s = Thread.currentThread().getStackTrace()[4];
            int idx = s.getClassName().lastIndexOf(".");
            return "[" + s.getClassName().substring(idx + 1) + "][" + s.getMethodName() + "][" + s.getLineNumber() + "]";
        } catch (Exception e) {
            return "[UNKNOW]";
        }
    }

    /**
     * Null and empty messages become "[]" so every call writes a visible line. This same guard
     * opens each logging method below.
     */
    public static void verbose(String s) {
        if (s == null) s = "[]";
        if (s.equals("")) s = "[]";

        Log.v("[VERBOSE]" + getTag(), s);
    }

    public static void debug(String s) {
        if (s == null) s = "[]";
        if (s.equals("")) s = "[]";

        Log.d("[DEBUG]" + getTag(), s);
    }

    public static void debug(String s, Throwable tr) {
        if (s == null) s = "[]";
        if (s.equals("")) s = "[]";

        Log.d("[DEBUG]" + getTag(), s, tr);
    }

    /**
     * Writes through Log.d, at debug priority, even though the tag says [INFO]; a filter that
     * keeps only info level and above hides these lines. toInt and selfPermissionGranted log
     * through this method.
     */
    public static void info(String s) {
        if (s == null) s = "[]";
        if (s.equals("")) s = "[]";

        Log.d("[INFO]" + getTag(), s);
    }

    public static void warn(String s) {
        if (s == null) s = "[]";
        if (s.equals("")) s = "[]";

        Log.w("[WARN]" + getTag(), s);
    }

    public static void error(String s) {
        if (s == null) s = "[]";
        if (s.equals("")) s = "[]";

        Log.e("[ERROR]" + getTag(), s);
    }

    /**
     * Passing the Throwable makes Log append its stack trace after the message.
     */
    public static void error(String s, Throwable tr) {
        if (s == null) s = "[]";
        if (s.equals("")) s = "[]";

        Log.e("[ERROR]" + getTag(), s, tr);
    }
    // UI LITE HELPERS


    public static AlertDialog.Builder newDialogBuilder(Activity a, String title, String message) {
        // The builder has only a negative button, and its listener does nothing. AlertDialog
        // dismisses itself after a button click, so that button still closes the dialog. The
        // caller adds other buttons and calls show().
        AlertDialog.Builder builder = new AlertDialog.Builder(a);

        builder.setTitle(title);
        builder.setMessage(message);

        builder.setNegativeButton(R.string.close,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });

        return builder;
    }


    /**
     * Stores the list as separate strings key_0 to key_{n-1} plus a count under key_size, in the
     * private preferences file "GHTK_COD". A null element goes through putString(null), which the
     * SharedPreferences docs define as removing that key.
     */
    public static void writeList(Context context, List<String> list, String key) {
        SharedPreferences prefs = context.getSharedPreferences("GHTK_COD", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Entries from the previous write are removed first so a shorter list leaves nothing stale
        // behind. With 5 old entries and 2 new ones, key_0 and key_1 are rewritten, key_2 to key_4
        // are removed, and key_size becomes 2. Within one editor the put for a key comes after its
        // remove, so the new value wins.
        int last_size = prefs.getInt(key + "_size", 0);

        for (int i = 0; i < last_size; i++) {
            editor.remove(key + "_" + i);
        }
        for (int i = 0; i < list.size(); i++) {
            editor.putString(key + "_" + i, list.get(i));
        }
        editor.putInt(key + "_size", list.size());

        // commit() writes synchronously on the calling thread; its boolean result is ignored, so a
        // failed write goes unnoticed.
        editor.commit();
    }

    /**
     * Reads back what writeList stored under the same key. An unknown key gives an empty list, and
     * a missing index entry appears as a null element.
     */
    public static List<String> readList(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("GHTK_COD", Context.MODE_PRIVATE);

        int size = prefs.getInt(key + "_size", 0);
        List<String> mList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String data = prefs.getString(key + "_" + i, null);
            mList.add(data);
        }

        return mList;
    }


    /**
     * Only the first occurrence of changeS in allS is styled. allS must hold the same text as
     * spannable, since indexOf offsets are applied to spannable directly: in "Total: 500", "500"
     * is found at 7 and spans [7,10). An absent changeS leaves spannable untouched. The same
     * spannable is returned so calls can be chained on it.
     */
    public static Spannable changeColorOfString(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * AbsoluteSizeSpan's int constructor means pixels, so font is truncated to whole pixels; 14.8
     * becomes 14. The size span is set with flags 0, unlike the colour and bold spans.
     */
    public static Spannable changeColorOfStringWithTextSize(float font, String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new AbsoluteSizeSpan((int) font),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    0);
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }


    /**
     * A StyleSpan with Typeface.NORMAL adds no style of its own, and spans stack, so text that is
     * already bold under another span stays bold; only the colour changes visibly.
     */
    public static Spannable changeColorOfStringWithoutBold(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Unlike the other helpers this styles every non-overlapping occurrence, left to right. allS
     * is cut after each match while spanStartIndex keeps the absolute offset. For "abxab" and
     * "ab": spans [0,2), allS becomes "xab", next offset 0+2+1 = 3, span [3,5). For "aaa" and "aa"
     * only [0,2) is styled. changeS must be non-empty, because an empty match never shortens allS.
     */
    public static Spannable changeColorOfStringWithoutBold2(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        int first = allS.indexOf(changeS);
        while (first >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            allS = allS.substring(first + changeS.length(), allS.length());
            first = allS.indexOf(changeS);
            spanStartIndex = spanStartIndex + changeS.length() + allS.indexOf(changeS);
        }


        return spannable;
    }

    /**
     * Same spans as the Spannable overload, for a SpannableStringBuilder; overload resolution
     * picks this one when the argument's static type is the builder.
     */
    public static SpannableStringBuilder changeColorOfStringWithoutBold(String allS, String changeS, SpannableStringBuilder spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The visible result is colour plus italic. The NORMAL span adds nothing, and no bold span is
     * set.
     */
    public static Spannable changeColorOfStringWithItalicBold(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static Spannable changeColorOfStringWithItalic(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colour plus underline; the NORMAL span leaves any existing weight as it was.
     */
    public static Spannable underlineString(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), spanStartIndex, spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colour, bold and underline, all over the same range of the first match.
     */
    public static Spannable underlineBoldString(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), spanStartIndex, spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static Spannable underlineAndItalicString(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), spanStartIndex, spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * A single BOLD_ITALIC span gives both styles at once, where the helpers above add one
     * StyleSpan per style.
     */
    public static Spannable boldAndItalicOfString(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static Spannable boldOfString(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * size is a multiplier of the current text size: 1.5f draws the match at 150 %, 0.8f at 80 %.
     */
    public static Spannable updateFontSizeOfString(String allS, String changeS, Spannable spannable, float size) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new RelativeSizeSpan(size),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod, as
     * setTextViewHTML sets. Setting a span object that is already attached moves it, so reusing
     * one ClickableSpan for two calls leaves only the last range clickable.
     */
    public static Spannable setOnClickText(String allS, String changeS, Spannable spannable, ClickableSpan clickableSpan) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(clickableSpan,
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Background-only variant; neither colour of the text nor its weight is touched.
     */
    public static Spannable backgroundColorOfString(String allS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = allS.indexOf(changeS);
        if (spanStartIndex >= 0) {
            spannable.setSpan(new BackgroundColorSpan(highlightColorCurrent1),
                    spanStartIndex,
                    spanStartIndex + changeS.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Offsets are counted in the normalized copy of allSSSSS. getNormalizeString keeps the length
     * except where the two characters u and U+0300 collapse into one, and after such a collapse
     * the offsets land one place early in spannable.
     */
    public static Spannable backgroundColorOfStringNew(String allSSSSS, String changeS, Spannable spannable, int highlightColorCurrent1) {
        int spanStartIndex = 0;
        int a = 0;
        String allS = getNormalizeString(allSSSSS);

        for (int i = 0; i < changeS.toLowerCase().length(); i++) {

            //Ký tự thứ i nay co trong all ko
            if (allS.contains(getNormalizeString(changeS.toLowerCase()).charAt(i) + "")) {
                // Walks the keyword's normalized characters in order and highlights the next
                // matching character in the remaining text, adding the consumed prefix back
                // through a. For text "Nguyen" and keyword "ng": 'n' is found at 0, span [0,1),
                // the rest is "guyen"; 'g' is found at 0 of that, so 1+0 = 1 and span [1,2).
                spanStartIndex = a + allS.indexOf(getNormalizeString(changeS.toLowerCase()).charAt(i));
                int localIndex = allS.indexOf(getNormalizeString(changeS.toLowerCase()).charAt(i));
                a = spanStartIndex + 1;
                spannable.setSpan(new BackgroundColorSpan(highlightColorCurrent1),
                        spanStartIndex,
                        a,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                allS = allS.substring(localIndex + 1, allS.length());
            }


        }

        allS = getNormalizeString(allSSSSS);
        int b = 0;
        for (int i = 0; i < changeS.length(); i++) {
            //Ký tự thứ i nay co trong all ko
            if (allS.contains(getNormalizeString(changeS).toUpperCase().charAt(i) + "")) {
                spanStartIndex = b + allS.indexOf(changeS.charAt(i));
                int localIndex = allS.indexOf(changeS.charAt(i));
                b = spanStartIndex + 1;
                spannable.setSpan(new BackgroundColorSpan(highlightColorCurrent1),
                        spanStartIndex,
                        b,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                allS = allS.substring(localIndex + 1, allS.length());
            }


        }
        return spannable;
    }


    /**
     * Any NameNotFoundException gives false. On Android 11 and later, a package hidden from this
     * app by package-visibility rules is reported the same way.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The first lookup only proves the package exists. The second reads versionCode and answers
     * false when it is below verCode: installed 30 against verCode 37 gives false, 37 or more
     * gives true. Any other failure during the second lookup also gives false.
     */
    public static boolean isAppInstalled(Context a, String packageName, int verCode) {
        PackageManager pm = a.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
            try {
                PackageInfo pInfo = a.getPackageManager().getPackageInfo(packageName, 0);
                if (pInfo.versionCode < verCode) {
                    return false;
                }
            } catch (Exception ex) {
                installed = false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Returns the int versionCode, or 0 when the package is missing or the lookup throws; 0
     * therefore cannot be told apart from a missing package.
     */
    public static int getVerApp(Context a, String packageName) {
        PackageManager pm = a.getPackageManager();

        try {
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            return pInfo.versionCode;
        } catch (Exception ex) {

            return 0;

        }


    }

    /**
     * Counts granted entries using requestedPermissionsFlags, whose indexes run parallel to
     * requestedPermissions. The answer is true when the granted count is at least the requested
     * count minus one: 5 requested with 4 granted gives true, 3 gives false. A null requested
     * array gives false.
     */
    public static boolean packageHasGrandAllPermission(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            String array[] = pi.requestedPermissions;
            if (array == null) return false;
            List<String> listGranted = new ArrayList<>();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            for (int i = 0; i < array.length; i++) {
                if ((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    listGranted.add(array[i]);
                }
            }
            if (listGranted.size() >= array.length - 1) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * Returns ApplicationInfo.enabled; a missing package prints the stack trace and gives false.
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
     * On ParseException the calendar still holds the current time and is returned, so a failure
     * looks like a successful parse of now. A null strDate or an invalid FORMAT throws instead. A
     * new formatter is built per call, in the default locale, with lenient parsing.
     */
    public static Calendar coverStringToCalendar(String strDate, String FORMAT) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
        try {
            cal.setTime(sdf.parse(strDate));
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal;

    }


    /**
     * From API 23 the Context check is used; below that PermissionChecker, which also takes
     * app-ops into account. result starts true, so any exception thrown during the check leaves
     * the answer at granted.
     */
    public static boolean selfPermissionGranted(String permission, Context a) {
        boolean result = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (a.checkSelfPermission(permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            } else {

                int o = PermissionChecker.checkSelfPermission(a, permission);
                result = (o == PermissionChecker.PERMISSION_GRANTED);
                Utils.info("");
            }
        } catch (Exception ex) {
            Utils.info(ex.toString());
        }

        return result;
    }

    /**
     * Lowercases first so only lowercase accented forms need listing, then maps each accented
     * vowel to its base letter and đ to d: "Đà Nẵng" becomes "da nang". toLowerCase() follows the
     * default locale. Only precomposed letters are mapped, plus u followed by U+0300; other
     * decomposed sequences keep their combining marks.
     */
    public static String getNormalizeString(String input) {
        input = input.toLowerCase();
        String[] a = {"á", "à", "ả", "ã", "ạ", "ă", "ắ", "ằ", "ẳ", "ẵ", "ặ", "â", "ấ", "ầ", "ẩ", "ẫ", "ậ"};
        String[] e = {"é", "è", "ẻ", "ẽ", "ẹ", "ê", "ế", "ề", "ể", "ễ", "ệ"};
        String[] i = {"i", "í", "ì", "ỉ", "ĩ", "ị"};
        String[] y = {"y", "ý", "ỳ", "ỷ", "ỹ", "ỵ"};
        String[] o = {"ó", "ò", "ỏ", "õ", "ọ", "ô", "ố", "ồ", "ỗ", "ộ", "ổ", "ơ", "ớ", "ờ", "ở", "ỡ", "ợ"};
        String[] u = {"ú", "ù", "ủ", "ũ", "ụ", "ư", "ứ", "ừ", "ử", "ữ", "ự", "u\u0300"};

        for (String x : a) {
            // replaceAll takes a regex, but each entry is a plain letter or letter sequence with
            // no metacharacters, so it acts as a literal replace. The contains check skips the
            // regex work when the letter is absent. The i and y lists include the base letter,
            // which maps to itself.
            if (input.contains(x)) input = input.replaceAll(x, "a");
        }


        for (String x : e) {
            if (input.contains(x)) input = input.replaceAll(x, "e");
        }


        for (String x : i) {
            if (input.contains(x)) input = input.replaceAll(x, "i");
        }


        for (String x : y) {
            if (input.contains(x)) input = input.replaceAll(x, "y");
        }


        for (String x : o) {
            if (input.contains(x)) input = input.replaceAll(x, "o");
        }


        for (String x : u) {
            if (input.contains(x)) input = input.replaceAll(x, "u");
        }


        return input.replaceAll("đ", "d");
    }

    /**
     * Expects a documents-provider URI whose document id has the form type:id. A URI that is not a
     * document URI makes getDocumentId throw, and an id with no ':' makes index 1 throw. The query
     * always targets the external images table, whatever the document type.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        // Will return "image:x*"
        String wholeID = DocumentsContract.getDocumentId(uri);
        // Split at colon, use second item in the array
        String id = wholeID.split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};
        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";
        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
        // An empty result leaves filePath as "". A null cursor from the resolver would throw here.
        int columnIndex = cursor.getColumnIndex(column[0]);
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    /**
     * loadInBackground runs the query synchronously on the calling thread; the name does not move
     * it off that thread. A null cursor gives null.
     */
    public static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        CursorLoader cursorLoader = new CursorLoader(
                context,
                contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();

        if (cursor != null) {
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // moveToFirst's result is not checked, so an empty cursor makes getString throw rather
            // than return null.
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    /**
     * No null or empty checks: a null cursor, a missing DATA column (getColumnIndexOrThrow) or an
     * empty cursor each throws out of this method.
     */
    public static String getRealPathFromURI_BelowAPI11(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    /**
     * Reads the whole asset with one read of available() bytes, so it relies on available()
     * reporting the full length and on that read filling the buffer. The bytes are decoded as
     * UTF-8. Any failure prints the stack trace and returns null.
     */
    public static String loadJSONFromAsset(Context context, String name) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(name);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Read by coverAreas and coverProvices; nothing in this class puts entries into them. Both are
     * public and mutable, so any code can replace or change them.
     */
    public static HashMap<Integer, String> areasHM = new HashMap<>();
    public static HashMap<Integer, String> provicesHM = new HashMap<>();

    /**
     * Returns "" for an id that is absent. An id mapped to null returns null, because containsKey
     * is true for it.
     */
    public static String coverAreas(int id) {
        if (areasHM.containsKey(id)) {
            return areasHM.get(id);
        } else {
            return "";
        }


    }

    public static String coverProvices(int id) {
        if (provicesHM.containsKey(id)) {
            return provicesHM.get(id);
        } else {
            return "";
        }


    }


    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed or flushed, so
     * both stay owned by the caller. An exception ends the copy silently, and a partial copy
     * cannot be told apart from a complete one.
     */
    public static void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte bytes[] = new byte[buffer_size];
            for (; ; ) {
                int count = is.read(bytes, 0, buffer_size);

                if (count == -1)
                    break;
                os.write(bytes, 0, count);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * applyDimension scales by density and the cast truncates: 10 dp at density 2.75 gives 27.5,
     * stored as 27. convertDpToPixel truncates the same way, while getPxFromDp adds 0.5 first and
     * gives 28.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    /**
     * Maps status code strings to display labels; any other code, including an empty string, is
     * returned unchanged. A null id throws, because switch on a String calls hashCode on it.
     */
    public static String getPackageStatusId(String id) {
        String kq = id;
        switch (id) {
            case "1":
                kq = "Chưa tiếp nhận";
                break;
            case "2":
                kq = "Đã tiếp nhận";
                break;
            case "12":
                kq = "Đang lấy hàng";
                break;
            case "-1":
                kq = "Hủy đơn hàng";
                break;
            case "7":
                kq = "Không lấy được hàng";
                break;
            case "8":
                kq = "Delay lấy hàng";
                break;
            case "20":
                kq = "Đang trả hàng (COD cầm hàng đi trả)";
                break;
            case "3":
                kq = "Đã lấy hàng";
                break;
            case "21":
                kq = "Đã trả hàng (COD đã trả xong hàng)";
                break;
            case "4":
                kq = "Đang giao hàng";
                break;
            case "5":
                kq = "Đã giao hàng";
                break;
            case "6":
                kq = "Đã đối soát";
                break;
            case "9":
                kq = "Không giao được hàng";
                break;
            case "10":
                kq = "Delay giao hàng";
                break;
            case "11":
                kq = "Đã đối soát công nợ trả hàng";
                break;
            default:
                kq = id;
                break;
        }

        return kq;
    }

    /**
     * Shift codes. There is no 4; SUNDAY is 5. getShiftByString and getShiftByInt convert between
     * these and the names "midnight", "morning", "afternoon", "everning" and "sunday", spelled
     * exactly so.
     */
    public static final int MIDNIGHT = 0;
    public static final int MORNING = 1;
    public static final int AFTERNOON = 2;
    public static final int EVENING = 3;
    public static final int SUNDAY = 5;

    /**
     * Exact, case-sensitive comparison. Any other string returns 1, the value of MORNING, so
     * "Morning" and "" are both read as MORNING. A null argument throws.
     */
    public static int getShiftByString(String shift) {
        if (shift.equals("midnight")) return MIDNIGHT;
        if (shift.equals("morning")) return MORNING;
        if (shift.equals("afternoon")) return AFTERNOON;
        if (shift.equals("everning")) return EVENING;
        if (shift.equals("sunday")) return SUNDAY;

        return 1;
    }

    public static int getShift(Date date) {
        int shift = 0;
        try {
            // The five bounds are parsed with the shared timeFormat on each call, giving times on
            // the epoch day in the formatter's time zone. date must be a time-only value built the
            // same way, as convertTime or getTimeByString3 return. A full current timestamp is
            // later than every bound, matches no range and yields 0.
            Date midnight = timeFormat.parse("00:00:00");
            Date morning = timeFormat.parse("07:00:00");
            Date afternoon = timeFormat.parse("13:00:00");
            Date evening = timeFormat.parse("19:00:00");
            Date midNextNight = timeFormat.parse("23:59:59");

            if (date.compareTo(midnight) >= 0 && date.compareTo(morning) < 0) shift = MIDNIGHT;
            if (date.compareTo(morning) >= 0 && date.compareTo(afternoon) < 0) shift = MORNING;
            if (date.compareTo(afternoon) >= 0 && date.compareTo(evening) < 0) shift = AFTERNOON;
            // The ranges are half-open, so 13:00:00 counts as AFTERNOON and 14:30:00 too. A time
            // from 23:59:59 on matches no range and keeps the initial 0, the same value as
            // MIDNIGHT.
            if (date.compareTo(evening) >= 0 && date.compareTo(midNextNight) < 0) shift = EVENING;


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return shift;
    }

    /**
     * Accepts both the shift names and the digit strings "0" to "3". "sunday", "5" and anything
     * else come back unchanged; null throws.
     */
    public static String convertShift(String shift) {
        String kq = shift;
        switch (shift) {
            case "midnight":
                kq = "Đêm";
                break;
            case "0":
                kq = "Đêm";
                break;
            case "morning":
                kq = "Sáng";
                break;
            case "1":
                kq = "Sáng";
                break;
            case "afternoon":
                kq = "Chiều";
                break;
            case "2":
                kq = "Chiều";
                break;
            case "everning":
                kq = "Tối";
                break;
            case "3":
                kq = "Tối";
                break;
            default:
                kq = shift;
                break;
        }

        return kq;
    }


    /**
     * A null intent returns false without a query. MATCH_DEFAULT_ONLY limits resolution to
     * activities that declare the DEFAULT category, the set an implicit startActivity can reach.
     */
    private static boolean isIntentResolved(Context context, Intent intent) {
        return intent != null && context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }


    /**
     * Drops the final UTF-16 unit, so a string ending in a surrogate pair such as an emoji keeps
     * half of it. Null and empty strings are returned as they are.
     */
    public static String removeLastCharacter(String str) {
        if (str != null && str.length() > 0) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Setting the height to 1 before making the view visible means its first visible frame is
        // collapsed, not drawn at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame, when NumberUtils.isZero is given interpolatedTime - 1, the
                // height switches to WRAP_CONTENT so the view can later follow its content; before
                // that it grows as targetHeight times the interpolated time.
                v.getLayoutParams().height = NumberUtils.isZero(interpolatedTime - 1)
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // The duration set above is targetHeight divided by density, in ms: 300 px at density 3
        // gives 100 ms.
        v.startAnimation(a);
    }

    /**
     * Starts from the current measured height, so the view must already have been measured and
     * laid out.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The view becomes GONE on the last frame; its layout height stays at the small
                // value from the frame before, and expand later resets it to 1.
                if (NumberUtils.isZero(interpolatedTime - 1)) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        if ((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) > 300) {
            // The duration is capped: 1200 px at density 2 would be 600 ms, so 300 is used; 200 px
            // at density 2 gives 100 ms.
            a.setDuration(300);
        } else {
            a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        }

        v.startAnimation(a);
    }

    /**
     * alias is normalized with getNormalizeString, but keyword is compared as given, so it must
     * already be lowercase and unaccented. The yellow background is placed on the original alias
     * at the offset found in the normalized text: "Đà Nẵng" with "nang" is found at 3 and
     * highlights the range [3,7), the word "Nẵng".
     */
    public static Spannable spanableAliasWithKeyword(String alias, String keyword) {
        String normalizeAlias = getNormalizeString(alias);
        Spannable spannable = new SpannableString(alias);
        if (keyword.equals("")) return spannable;
        // Empty or absent keywords return the alias unstyled.
        if (!normalizeAlias.contains(keyword)) return spannable;
        spannable = backgroundColorOfString(normalizeAlias, keyword, spannable, Color.parseColor("#ffff00"));

        return spannable;
    }


    /**
     * Shared formatters used by the parsing helpers below. The SimpleDateFormat documentation
     * states its instances are not synchronized, so each must be used by one thread at a time.
     * Each one takes the default locale and time zone when the class loads, and later changes to
     * those defaults do not reach them.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat dayFormatVN = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat dayMonthVnFormat = new SimpleDateFormat("dd-MM");
    public static final SimpleDateFormat dayVnFormat = new SimpleDateFormat("dd-MM-yyyy");
    public static final SimpleDateFormat dayVnFormat2 = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dateVnFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    public static final SimpleDateFormat dateVnFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    public static final SimpleDateFormat hourceFormat = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat dateCheckStationFormat = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat dateReasonFormat = new SimpleDateFormat("HH:mm dd-MM-yyyy");
    public static final SimpleDateFormat dateReasonFormat2 = new SimpleDateFormat("dd/MM HH:mm");
    public static final SimpleDateFormat dateReasonFormatNoYear = new SimpleDateFormat("HH:mm dd-MM");


    /**
     * Formatting and then parsing with yyyy-MM-dd drops the time of day: a Date at 15:20 becomes
     * 00:00 of the same day in the formatter's time zone. On a ParseException the current time is
     * returned.
     */
    public static Date convertDate(Date input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = dayFormat.parse(dayFormat.format(input));
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Parsing is lenient and reads from the start of the text, ignoring what follows the match:
     * "…-13-…" rolls the month into the next year, and a full "yyyy-MM-dd HH:mm:ss" string parses
     * as midnight of its date. On failure the result is the current time, not null.
     */
    public static Date getDateByString(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = dayFormat.parse(input);
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Keeps only the time of day on the epoch day, the form getShift compares against.
     */
    public static Date convertTime(Date input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = timeFormat.parse(timeFormat.format(input));
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Full date-time parse; like the other getDate helpers, a failure quietly returns the current
     * time.
     */
    public static Date getDateByString2(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = dateFormat.parse(input);
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Day-first with slashes, using the shared dayFormatVN.
     */
    public static Date getDateVNByString2(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = dayFormatVN.parse(input);
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Day-first with dashes and hours and minutes; seconds are not read.
     */
    public static Date getDateVNByString(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = dateVnFormat.parse(input);
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;

    }


    public static Date getDateFromDay(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = dayFormat.parse(input);

        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Parses a full date-time and then keeps only its time of day through convertTime.
     */
    public static Date getTimeByString(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        try {
            result = convertTime(dateFormat.parse(input));

        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * The single-letter pattern accepts one or more digits per field, so "7:5:0" parses as
     * 07:05:00.
     */
    public static Date getTimeByString2(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("H:m:s");
        try {
            result = simpleDateFormat.parse(input);
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Same pattern as the shared timeFormat but with a new formatter per call.
     */
    public static Date getTimeByString3(String input) {
        Date today = Calendar.getInstance().getTime();
        Date result = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            result = simpleDateFormat.parse(input);
        } catch (ParseException e) {
            result = Calendar.getInstance().getTime();
        }
        return result;
    }

    /**
     * Sets year, month and day to the same fixed values on both arguments, so only time of day
     * differs; the caller's Date objects are changed by this. From 08:00 to 10:30 is 9,000,000 ms,
     * 2 whole hours, giving "2h" with the minutes dropped. From 08:00 to 08:45 is under an hour
     * and gives 45 followed by the " phút" suffix.
     */
    public static String getTotalFromTimeToTime(Date from, Date to) {
        from.setDate(1);
        from.setMonth(1);
        from.setYear(1);
        to.setDate(1);
        to.setMonth(1);
        to.setYear(1);

        float totalF = to.getTime() - from.getTime();
        int total = (int) totalF;
        if (total / 3600000 > 0) {
            return ((int) ((totalF) / 3600000)) + "h";


        } else {
            return ((total) % 3600000) / 1000 / 60 + " phút";
        }

    }

    /**
     * Mutates both arguments in the same way, then returns whole hours times 60 plus the leftover
     * minutes: a gap of 2 h 30 m gives 120 + 30 = 150. Seconds are truncated.
     */
    public static int getNumTotalFromTimeToTime(Date from, Date to) {
        from.setDate(1);
        from.setMonth(1);
        from.setYear(1);
        to.setDate(1);
        to.setMonth(1);
        to.setYear(1);
        //Luỹ kế
        float total = to.getTime() - from.getTime();
        return ((int) (total / 3600000) * 60) + ((int) (total) % 3600000) / 1000 / 60;


    }

    public static String getStringByDate(Date date) {
        return dayFormat.format(date);
    }


    /**
     * Uses Calendar numbering, SUNDAY = 1 to SATURDAY = 7, which is unrelated to this class's
     * SUNDAY constant of 5.
     */
    public static int getDayOfWeekByDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Calendar.add rolls over month and year ends, so the day after a month's last day is the
     * first of the next month. geLastDate below does the same with -1.
     */
    public static Date getNextDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        return cal.getTime();
    }

    public static Date geLastDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    /**
     * Reads the URLSpan's range and flags before removing it, since after removeSpan the start and
     * end would read as -1. The ClickableSpan takes the same range, so a tap goes to the listener
     * with the URL instead of URLSpan's own action; a null listener makes the tap do nothing.
     */
    public static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, OnUrlClickListener onUrlClickListener) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                if (onUrlClickListener != null) {
                    onUrlClickListener.onUrlClick(span.getURL());
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Html.fromHtml turns anchors into URLSpans; each is swapped for a ClickableSpan through
     * makeLinkClickable.
     */
    public static void setTextViewHTML(TextView text, String html, OnUrlClickListener onUrlClickListener) {
        CharSequence sequence = Html.fromHtml(html);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, onUrlClickListener);
        }
        text.setText(strBuilder);
        // LinkMovementMethod is what delivers taps to ClickableSpans in a TextView; without it the
        // links would not react.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * SHOW_IMPLICIT is a request the system may decline. The EditText should already hold focus,
     * since showSoftInput acts on the view the input method is connected to.
     */
    public static void showKeyboard(EditText a) {
        InputMethodManager imm = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(a, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    /**
     * Only input containing a '.' produces output; without one the result is "". The integer part
     * gets a comma every three digits from the right and the first fraction part is kept:
     * "1234567.89" becomes "1,234,567.89". Parts after a second '.' are dropped.
     */
    public static String formatNumber(String number) {

        String pattern = "\\.";

        String[] splitArrs = number.split(pattern);
        String dotValuess = "";
        if (splitArrs.length > 1) {
            String integers = splitArrs[0];

            dotValuess = "." + splitArrs[1];


            int count = 1;
            int length = integers.length();
            for (int i = length - 1; i >= 0; i--) {
                // i != 0 stops a comma from being placed before the leading digit, so "123.4"
                // stays "123.4" rather than ",123.4".
                if (count == 3 && i != 0) {
                    dotValuess = "," + integers.substring(i, i + 1) + dotValuess;
                    count = 0;
                } else {
                    dotValuess = integers.substring(i, i + 1) + dotValuess;
                }
                count++;
            }

        }
        return dotValuess;
    }


    /**
     * Returns null for null. StringUtils.stripAccents removes combining marks after decomposition.
     * Other characters keep their case, so "Hà Nội" becomes "Ha Noi", unlike getNormalizeString,
     * which lowercases everything.
     */
    public static String stripAccent(String stringAccent) {
        if (stringAccent == null) return null;
        String strAccent = StringUtils.stripAccents(stringAccent);
        strAccent = replaceSpecialAccent(strAccent);
        return strAccent;
    }

    /**
     * đ and Đ are handled here because they are separate letters, not a base letter plus a mark.
     * Both become a lowercase "d".
     */
    private static String replaceSpecialAccent(String strAccent) {
        strAccent = strAccent.replaceAll("đ", "d");
        strAccent = strAccent.replaceAll("Đ", "d");
        return strAccent;
    }

    /**
     * Lookups against this map are exact: case, spacing and Unicode form must all match the key.
     */
    static HashMap<String, String> kvShortName = new HashMap<>();

    public static HashMap<String, String> getKvShortName() {
        // The map starts empty, so the first call fills it; after that it holds far more than 10
        // entries and the block is skipped. The returned map is the shared one, so if a caller
        // removes entries until fewer than 10 remain, the next call puts every entry back.
        if (kvShortName.size() < 10) {
            //Add thêm các bưu cục ở đây
            kvShortName.put("BC 1119 Giải Phóng (HN)", "BC 1119 GP");
            kvShortName.put("BC 697 Giải Phóng (HN)", "BC 697 GP");
            kvShortName.put("BC Bắc Giang", "BC B.Giang");
            kvShortName.put("BC Bắc Kạn", "BC B.Kạn");
            kvShortName.put("BC Bàu Cát (HCM)", "BC B.Cát");
            kvShortName.put("BC Bình Thới (HCM)", "BC B.Thới");
            kvShortName.put("BC Cao Bằng", "BC C.Bằng");
            kvShortName.put("BC Đại Mỗ (HN)", "BC Đ.Mỗ");
            kvShortName.put("BC Gò Vấp Cây Trâm (HCM)", "BC G.V.C.Trâm");
            kvShortName.put("BC Hà Giang", "BC H.Giang");
            kvShortName.put("BC Hạ Long", "BC H.Long");
            kvShortName.put("BC Hải Châu (ĐN)", "BC H.Châu");
            kvShortName.put("BC Hải Dương", "BC H.Dương");
            kvShortName.put("BC Hòa Bình", "BC H.Bình");
            kvShortName.put("BC Huỳnh Tấn Phát (HCM)", "BC H.T.Phát");
            kvShortName.put("BC Khâm Thiên (HN)", "BC K.Thiên");
            kvShortName.put("BC Lạc Long Quân (HCM)", "BC L.L.Quân");
            kvShortName.put("BC Lạng Sơn", "BC L.Sơn");
            kvShortName.put("BC Lê Bình (HCM)", "BC L.Bình");
            kvShortName.put("BC Lê Hồng Phong (HCM)", "BC L.H.Phong");
            kvShortName.put("BC Lê Trọng Tấn (HN)", "BC L.T.Tấn");
            kvShortName.put("BC Lê Văn Quới (HCM)", "BC L.V.Quới");
            kvShortName.put("BC Liên Chiểu (ĐN)", "BC L.Chiểu");
            kvShortName.put("BC Lũy Bán Bích (HCM)", "BC L.B.Bích");
            kvShortName.put("BC Lý Nhân Tông (ĐN)", "BC L.N.Tông");
            kvShortName.put("BC Miếu Nổi (HCM)", "BC M.Nổi");
            kvShortName.put("BC Nguyễn Công Trứ (HCM)", "BC N.C.Trứ");
            kvShortName.put("BC Nguyễn Phúc Nguyên (HCM)", "BC N.P.Nguyên");
            kvShortName.put("BC Nguyễn Sơn (HN)", "BC N.Sơn");
            kvShortName.put("BC Nguyễn Thị Thập (HCM)", "BC N.T.Thập");
            kvShortName.put("BC Nơ Trang Long (HCM)", "BC N.T.Long");
            kvShortName.put("BC Phạm Văn Đồng (HN)", "BC P.V.Đồng");
            kvShortName.put("BC Phan Trọng Tuệ", "BC P.T.Tuệ");
            kvShortName.put("BC Phan Văn Trị (HCM)", "BC P.V.Trị");
            kvShortName.put("BC Phú Diễn (HN)", "BC P.Diễn");
            kvShortName.put("BC Phúc Yên", "BC P.Yên");
            kvShortName.put("BC Quan Hoa (HN)", "BC Q.Hoa");
            kvShortName.put("BC Quan Nhân (HN)", "BC Q.Nhân");
            kvShortName.put("BC Quang Trung (HN)", "BC Q.Trung");
            kvShortName.put("BC Tân Sơn Nhì (HCM)", "BC T.S.Nhì");
            kvShortName.put("BC Tên Lửa (HCM)", "BC T.Lửa");
            kvShortName.put("BC Thanh Hóa", "BC T.Hóa");
            kvShortName.put("BC Thuận Thành", "BC T.Thành");
            kvShortName.put("BC Thụy Khuê (HN)", "BC T.Khuê");
            kvShortName.put("BC Tiên Du", "BC T.Du");
            kvShortName.put("BC Tô Ngọc Vân (HN)", "BC T.N.Vân");
            kvShortName.put("BC Tôn Thất Thuyết (HN)", "BC T.T.Thuyết");
            kvShortName.put("BC TP Bắc Ninh", "BC B.Ninh");
            kvShortName.put("BC TP Sông Công", "BC S.Công");
            kvShortName.put("BC TP Thái Nguyên", "BC T.Nguyên");
            kvShortName.put("BC Trần Quang Diệu (HN)", "BC T.Q.Diệu");
            kvShortName.put("BC Trung Kính (HN)", "BC T.Kính");
            kvShortName.put("BC Từ Sơn", "BC T.Sơn");
            kvShortName.put("BC Tuyên Quang", "BC T.Quang");
            kvShortName.put("BC Văn Miếu (HN)", "BC V.Miếu");
            kvShortName.put("BC Vinh", "BC Vinh");
            kvShortName.put("BC Vĩnh Yên", "BC V.Yên");
            kvShortName.put("BC Vũ Tông Phan (HN)", "BC V.T.Phan");
            kvShortName.put("Bưu cục TP Bắc Ninh", "BC B.Ninh");
            kvShortName.put("Bưu cục TP Thái Nguyên", "BC T.Nguyên");
            kvShortName.put("Bưu cục TP Việt Trì", "BC V.Trì");
            kvShortName.put("Kho An Dương", "A.Dương");
            kvShortName.put("Kho An Khê", "A.Khê");
            kvShortName.put("Kho Ân Thi", "Â.Thi");
            kvShortName.put("Kho An Thới", "A.Thới");
            kvShortName.put("Kho Anh Sơn", "A.Sơn");
            kvShortName.put("Kho Ayunpa", "Ayunpa");
            kvShortName.put("Kho Ba Bể", "B.Bể");
            kvShortName.put("Kho Ba Đồn", "B.Đồn");
            kvShortName.put("Kho Bà Rịa", "B.Rịa");
            kvShortName.put("Kho Bá Thước", "B.Thước");
            kvShortName.put("Kho Ba Tri", "B.Tri");
            kvShortName.put("Kho Ba Vì (HN)", "B.Vì");
            kvShortName.put("Kho Bắc Giang", "B.Giang");
            kvShortName.put("Kho Bắc Hà", "B.Hà");
            kvShortName.put("Kho Bắc Kạn", "B.Kạn");
            kvShortName.put("Kho Bạc Liêu", "B.Liêu");
            kvShortName.put("Kho Bắc Mê", "B.Mê");
            kvShortName.put("Kho Bắc Ninh", "B.Ninh");
            kvShortName.put("Kho BẮC QUANG (HG)", "B.Quang");
            kvShortName.put("Kho Bản Phủ", "B.Phủ");
            kvShortName.put("Kho Bảo Lạc", "B.Lạc");
            kvShortName.put("Kho Bảo Lâm", "B.Lâm");
            kvShortName.put("Kho Bảo Lộc", "B.Lộc");
            kvShortName.put("Kho Bảo Yên", "B.Yên");
            kvShortName.put("Kho Bàu Bàng", "B.Bàng");
            kvShortName.put("Kho Bến Cát", "B.Cát");
            kvShortName.put("Kho Bến Lức", "B.Lức");
            kvShortName.put("Kho Bến Tre", "B.Tre");
            kvShortName.put("Kho Bến Tre 2", "B.Tre.2");
            kvShortName.put("Kho Biên Hòa", "B.Hòa");
            kvShortName.put("Kho Bình Đại", "B.Đại");
            // Same key as the line above. HashMap.put replaces the value, so the map ends with
            // fewer entries than there are put calls.
            kvShortName.put("Kho Bình Đại", "B.Đại");
            kvShortName.put("Kho Bình Gia", "B.Gia");
            kvShortName.put("Kho Bình Giang", "B.Giang");
            kvShortName.put("Kho Bình Long", "B.Long");
            kvShortName.put("Kho Bình Sơn", "B.Sơn");
            kvShortName.put("Kho Bình Thạnh - HCM", "B.Thạnh");
            kvShortName.put("Kho Bình Thủy", "B.Thủy");
            kvShortName.put("Kho Bố Trạch", "B.Trạch");
            kvShortName.put("Kho Bù Đăng", "B.Đăng");
            kvShortName.put("Kho Buôn Hồ", "B.Hồ");
            kvShortName.put("Kho Buôn Ma Thuột", "B.M.Thuật");
            kvShortName.put("Kho Cai Lậy", "C.Lậy");
            kvShortName.put("Kho Cái Nước", "C.Nước");
            kvShortName.put("Kho Cái Răng", "C.Răng");
            kvShortName.put("Kho Cái Tắc", "C.Tắc");
            kvShortName.put("Kho Cẩm Khê", "C.Khê");
            kvShortName.put("Kho Cẩm Phả", "C.Phả");
            kvShortName.put("Kho Cam Ranh", "C.Ranh");
            kvShortName.put("Kho Cẩm Thủy", "C.Thủy");
            kvShortName.put("Kho Cần Đước", "C.Đước");
            kvShortName.put("Kho Cao Bằng", "C.Bằng");
            kvShortName.put("Kho Cao Lãnh", "C.Lãnh");
            kvShortName.put("Kho Cầu Giấy - Hà Nội", "C.Giấy");
            kvShortName.put("Kho Cầu Giấy (Tối)", "C.Giấy.Tối");
            kvShortName.put("Kho Châu Đốc", "C.Đốc");
            kvShortName.put("Kho Châu Đức", "C.Đức");
            kvShortName.put("Kho Châu Thành", "C.Thành");
            kvShortName.put("Kho Châu Thành - Tiền Giang", "C.Thành");
            kvShortName.put("Kho Chi Lăng - (LS)", "C.Lăng");
            kvShortName.put("Kho Chí Linh", "C.Linh");
            kvShortName.put("Kho Chiêm Hóa", "C.Hóa");
            kvShortName.put("Kho Chợ Đồn", "C.Đồn");
            kvShortName.put("Kho Chợ Mới", "C.Mới");
            kvShortName.put("Kho Chơn Thành", "C.Thành");
            kvShortName.put("Kho Chư Prông", "C.Prông");
            kvShortName.put("Kho Chư Sê", "C.Sê");
            kvShortName.put("Kho Chương Mỹ (HN)", "C.Mỹ");
            kvShortName.put("Kho Côn Đảo", "C.Đảo");
            kvShortName.put("Kho Củ Chi (HCM)", "C.Chi");
            kvShortName.put("Kho Củ Chi", "C.Chi");
            kvShortName.put("Kho Cư Jut", "CưJut");
            kvShortName.put("Kho Cư Mgar", "CưMgar");
            kvShortName.put("Kho Cửa Ông", "C.Ông");
            kvShortName.put("Kho Di Linh", "D.Linh");
            kvShortName.put("Kho Diễn Châu", "D.Châu");
            kvShortName.put("Kho Diên Khánh", "D.Khánh");
            kvShortName.put("Kho Dương Minh Châu", "D.M.Châu");
            kvShortName.put("Kho Duy Tiên", "D.Tiên");
            kvShortName.put("Kho Duyên Hải", "D.Hải");
            kvShortName.put("Kho Đà Bắc", "Đ.Bắc");
            kvShortName.put("Kho Đà Lạt", "Đ.Lạt");
            kvShortName.put("Kho Đạ Tẻh", "Đạ Tẻh");
            kvShortName.put("Kho Đại Lộc", "Đ.Lộc");
            kvShortName.put("Kho Đại Từ", "Đ.Từ");
            kvShortName.put("Kho Đăk Rlấp", "Đăk Rlấp");
            kvShortName.put("Kho ĐăkMil", "ĐăkMil");
            kvShortName.put("Kho Đầm Dơi", "Đ.Dơi");
            kvShortName.put("Kho Điện Bàn", "Đ.Bàn");
            kvShortName.put("Kho Điện Biên Đông", "Đ.B.Đông");
            kvShortName.put("Kho Điện Biên Phủ", "Đ.B.Phủ");
            kvShortName.put("Kho Định Hóa", "Đ.Hóa");
            kvShortName.put("Kho Đô Lương", "Đ.Lương");
            kvShortName.put("Kho Đoan Hùng", "Đ.Hùng");
            kvShortName.put("Kho Đơn Dương", "Đ.Dương");
            kvShortName.put("Kho Đông Anh (HN)", "Đ.Anh");
            kvShortName.put("Kho Đông Hà", "Đ.Hà");
            kvShortName.put("Kho Đông Hòa", "Đ.Hòa");
            kvShortName.put("Kho Đồng Hới", "Đ.Hới");
            kvShortName.put("Kho Đông Hưng", "Đ.Hưng");
            kvShortName.put("Kho Đông Triều", "Đ.Triều");
            kvShortName.put("Kho Đồng Văn", "Đ.Văn");
            kvShortName.put("Kho Đồng Xoài", "Đ.Xoài");
            kvShortName.put("Kho Đức Hòa", "Đ.Hòa");
            kvShortName.put("Kho Đức Linh", "Đ.Linh");
            kvShortName.put("Kho Đức Trọng", "Đ.Trọng");
            kvShortName.put("Kho Ea Hleo", "EaHleo");
            kvShortName.put("Kho Eakar", "Eakar");
            kvShortName.put("Kho Gia Bình", "G.Bình");
            kvShortName.put("Kho Gia Nghĩa", "G.Nghĩa");
            kvShortName.put("Kho Giá Rai", "Giá Rai");
            kvShortName.put("Kho Giải Phóng (tối)", "GP tối");
            kvShortName.put("Kho Giải Phóng 1 (HN)", "GP 1");
            kvShortName.put("Kho Giải Phóng 2 (HN)", "GP 2");
            kvShortName.put("Kho Giao Thủy", "G.Thủy");
            kvShortName.put("Kho Gio Linh", "G.Linh");
            kvShortName.put("Kho Gò Công", "G.Công");
            kvShortName.put("Kho Gò Dầu", "G.Dầu");
            kvShortName.put("Kho Hà Giang", "H.Giang");
            kvShortName.put("Kho Hà Khẩu", "H.Khẩu");
            kvShortName.put("Kho Hạ Lang - CAO BẰNG", "H.Lang");
            kvShortName.put("Kho Hạ Long", "H.Long");
            kvShortName.put("Kho Hà Tĩnh", "H.Tĩnh");
            kvShortName.put("Kho Hà Trung", "H.Trung");
            kvShortName.put("Kho Hải Châu - Đà Nẵng", "H.Châu");
            kvShortName.put("Kho Hải Dương", "H.Dương");
            kvShortName.put("Kho Hải Hà", "H.Hà");
            kvShortName.put("Kho Hải Hậu", "H.Hậu");
            kvShortName.put("Kho Hải Phòng", "H.Phòng");
            kvShortName.put("Kho Hàm Nghi (HN)", "H.Nghi");
            kvShortName.put("Kho Hàm Thuận Bắc", "H.T.Bắc");
            kvShortName.put("Kho Hàm Thuận Nam", "H.T.Nam");
            kvShortName.put("Kho Hàm Yên", "H.Yên");
            kvShortName.put("Kho Hiệp Hòa", "H.Hòa");
            kvShortName.put("Kho Hòa Bình", "H.Bình");
            kvShortName.put("Kho Hoa Lư", "H.Lư");
            kvShortName.put("Kho Ho\u0300a Thuâ\u0323n", "H.Thuận");
            kvShortName.put("Kho Hoài Nhơn", "H.Nhơn");
            kvShortName.put("Kho Hoằng Hóa", "H.Hóa");
            kvShortName.put("Kho Hoàng Su Phì", "H.S.Phì");
            kvShortName.put("Kho Hội An", "H.An");
            kvShortName.put("Kho Hồng Lĩnh", "H.Lĩnh");
            kvShortName.put("Kho Hồng Ngự", "H.Ngự");
            kvShortName.put("Kho Huế", "Huế");
            kvShortName.put("Kho Hưng Yên", "H.Yên");
            kvShortName.put("Kho Hướng Hóa", "H.Hóa");
            kvShortName.put("Kho Hương Sơn", "H.Sơn");
            kvShortName.put("Kho Hương Thủy", "H.Thủy");
            kvShortName.put("Kho Hữu Lũng", "H.Lũng");
            kvShortName.put("Kho Huỳnh Thúc Kháng (MN18)", "H.T.Kháng");
            kvShortName.put("Kho Khoái Châu", "K.Châu");
            kvShortName.put("Kho Kiến An", "K.An");
            kvShortName.put("Kho Kiên Lương", "K.Lương");
            kvShortName.put("Kho Kiến Tường", "K.Tường");
            kvShortName.put("Kho Kim Bôi", "K.Bôi");
            kvShortName.put("Kho Kim Sơn", "K.Sơn");
            kvShortName.put("Kho KonTum", "L.Tum");
            kvShortName.put("Kho Kỳ Anh", "K.Anh");
            kvShortName.put("Kho La Gi", "L.Gi");
            kvShortName.put("Kho Lạc Thủy", "L.Thủy");
            kvShortName.put("Kho Lai Châu", "L.Châu");
            kvShortName.put("Kho Lăk", "Lăk");
            kvShortName.put("Kho Lâm Hà", "L.Hà");
            kvShortName.put("Kho Lang Chánh", "L.Chánh");
            kvShortName.put("Kho Lạng Sơn", "L.Sơn");
            kvShortName.put("Kho Lào Cai", "L.Cai");
            kvShortName.put("Kho Lập Thạch", "L.Thạch");
            kvShortName.put("Kho Lệ Thủy", "L.Thủy");
            kvShortName.put("Kho Liên Chiểu - Đà Nẵng", "L.Chiểu");
            kvShortName.put("Kho Long Biên (HN)", "L.Biên");
            kvShortName.put("Kho Long Khánh", "L.Khánh");
            kvShortName.put("Kho Long Phú", "L.Phú");
            kvShortName.put("Kho Long Thành", "L.Thành");
            kvShortName.put("Kho Long Xuyên", "L.Xuyên");
            kvShortName.put("Kho Lục Nam", "L.Nam");
            kvShortName.put("Kho Lục Ngạn", "L.Ngạn");
            // Differs from the next key only in letter case, so the two are separate entries with
            // separate short names.
            kvShortName.put("Kho LỤC YÊN", "L.YÊN");
            kvShortName.put("Kho Lục Yên", "L.Yên");
            kvShortName.put("Kho Lương Sơn", "L.Sơn");
            kvShortName.put("Kho LV - Biên Hòa", "LV-B.Hòa");
            kvShortName.put("Kho LV - Buôn Ma Thuô\u0323t", "LV-B.M.Thuột");
            kvShortName.put("Kho LV - Cam Ranh", "LV-C.Ranh");
            kvShortName.put("Kho LV - Câ\u0300n Thơ", "LV-C.Thơ");
            kvShortName.put("Kho LV - Củ Chi (HCM)", "LV-C.Chi");
            kvShortName.put("Kho LV - Đà Nẵng", "LV-Đ.Nẵng");
            kvShortName.put("Kho LV - Đức Trọng", "LV-Đ.Trọng");
            kvShortName.put("Kho LV - Hải Phòng", "Lv-H.Phòng");
            kvShortName.put("Kho LV - Long Xuyên", "LV-L.Xuyên");
            kvShortName.put("Kho LV - Thanh Hóa", "LV-T.Hóa");
            kvShortName.put("Kho LV - Thuận An", "LV-T.An");
            kvShortName.put("Kho LV - Hàm Nghi (HN)", "LV-H.Nghi");
            kvShortName.put("Kho LV - Phạm Văn Đồng", "LV-P.V.Đồng");
            kvShortName.put("Kho LV - Phù Lỗ (HN)", "LV-P.Lỗ");
            kvShortName.put("Kho LV - Vinh", "LV-Vinh");
            kvShortName.put("Kho Lý Nhân", "L.Nhân");
            kvShortName.put("Kho Mai Sơn", "M.Sơn");
            kvShortName.put("Kho Mèo Vạc", "M.Vạc");
            kvShortName.put("Kho Mỏ Cày Nam", "M.C.Nam");
            kvShortName.put("Kho Mộ Đức", "M.Đức");
            kvShortName.put("Kho Mộc Châu", "M.Châu");
            kvShortName.put("Kho Móng Cái", "M.Cái");
            kvShortName.put("Kho Mường Ảng", "M.Ảng");
            kvShortName.put("Kho Mường Chà", "M.Chà");
            kvShortName.put("Kho Mường Khương", "M.Khương");
            kvShortName.put("Kho Mường La", "M.La");
            kvShortName.put("Kho Mường Lát", "M.Lát");
            kvShortName.put("Kho Mường Nhé", "M.Nhé");
            kvShortName.put("Kho Mường Tè", "M.Tè");
            kvShortName.put("Kho Mỹ Ca", "M.Ca");
            kvShortName.put("Kho Mỹ Tho", "M.Tho");
            kvShortName.put("Kho Na Hang", "N.Hang");
            kvShortName.put("Kho Na Rì", "N.Ri");
            kvShortName.put("Kho Năm Căn", "N.Căn");
            kvShortName.put("Kho Nam Đàn", "N.Đàn");
            kvShortName.put("Kho Nam Định", "N.Định");
            kvShortName.put("Kho Nậm Pồ", "N.Pồ");
            kvShortName.put("Kho Nam Tân Uyên", "N.T.Uyên");
            kvShortName.put("Kho Nghĩa Hưng", "N.Hưng");
            kvShortName.put("Kho Nghĩa Lộ", "N.Lộ");
            kvShortName.put("Kho Ngô Mây", "N.Mây");
            kvShortName.put("Kho Ngô Quyền (MN18)", "N.Quyền");
            kvShortName.put("Kho Ngọc Hồi", "N.Hồi");
            kvShortName.put("Kho Nguyên Bình", "N.Bình");
            kvShortName.put("Kho Nha Trang", "N.Trang");
            kvShortName.put("Kho Nho Quan", "N.Quan");
            kvShortName.put("Kho Nhơn Trạch", "N.Trạch");
            kvShortName.put("Kho Như Xuân", "N.Xuân");
            kvShortName.put("Kho Ninh Bình", "N.Bình");
            kvShortName.put("Kho Ninh Giang", "N.Giang");
            kvShortName.put("Kho Ninh Hòa", "N.Hòa");
            kvShortName.put("Kho Ninh Kiê\u0300u - Câ\u0300n Thơ", "N.K-C.Thơ");
            kvShortName.put("Kho Ninh Phước", "N.Phước");
            kvShortName.put("Kho Ninh Sơn", "N.Sơn");
            kvShortName.put("Kho Nông Cống", "N.Cống");
            kvShortName.put("Kho Núi Thành", "N.Thành");
            kvShortName.put("Kho Ô Môn", "Ô.Môn");
            kvShortName.put("Kho Phạm Văn Đồng - HN", "P.V.Đồng");
            kvShortName.put("Kho Phan Rang", "P.Rang");
            kvShortName.put("Kho Phan Thiết", "P.Thiết");
            kvShortName.put("Kho Phố Nối", "P.Nối");
            kvShortName.put("Kho Phổ Yên", "P.Yên");
            kvShortName.put("Kho Phong Điền", "P.Điền");
            kvShortName.put("Kho Phong Thổ", "P.Thổ");
            kvShortName.put("Kho Phù Lỗ (HN)", "P.Lỗ");
            kvShortName.put("Kho Phú Lộc", "P.Lộc");
            kvShortName.put("Kho Phủ Lý", "P.Lý");
            kvShortName.put("Kho Phù Ninh", "P.Ninh");
            kvShortName.put("Kho Phú Quốc", "P.Quốc");
            kvShortName.put("Kho Phù Yên", "P.Yên");
            kvShortName.put("Kho Phúc Thọ (HN)", "P.Thọ");
            kvShortName.put("Kho Phúc Yên", "P.Yên");
            kvShortName.put("Kho Phước Long", "P.Long");
            kvShortName.put("Kho Pleiku", "Pleiku");
            kvShortName.put("Kho Quản Bạ", "Q.Bạ");
            kvShortName.put("Kho Quan Hóa (MT1)", "Q.Hóa");
            kvShortName.put("Kho Quan Sơn", "Q.Sơn");
            kvShortName.put("Kho Quang Bình", "Q.Bình");
            kvShortName.put("Kho Quảng Ngãi", "Q.Ngãi");
            kvShortName.put("Kho Quảng Trị", "Q.Trị");
            kvShortName.put("Kho Quảng Uyên (CB)", "Q.Uyên");
            kvShortName.put("Kho Quảng Yên", "Q.Yên");
            kvShortName.put("Kho Quế Sơn", "Q.Sơn");
            kvShortName.put("Kho Quế Võ", "Q.Võ");
            kvShortName.put("Kho Quỳ Hợp", "Q.Hợp");
            kvShortName.put("Kho Quy Nhơn", "Q.Nhơn");
            kvShortName.put("Kho Quỳnh Lưu", "Q.Lưu");
            kvShortName.put("Kho Quỳnh Nhai", "Q.Nhai");
            kvShortName.put("Kho Quỳnh Phụ", "Q.Phụ");
            kvShortName.put("Kho Rạch Giá", "R.Giá");
            kvShortName.put("Kho Sa Đéc", "S.Đéc");
            kvShortName.put("Kho Sầm Sơn", "S.Sơn");
            kvShortName.put("Kho Sapa", "Sapa");
            kvShortName.put("Kho Sìn Hồ", "S.Hồ");
            kvShortName.put("Kho Sóc Sơn (HN)", "S.Sơn");
            kvShortName.put("Kho Sóc Trăng", "S.Trăng");
            kvShortName.put("Kho Sơn Dương", "S.Dương");
            kvShortName.put("Kho Sơn La", "S.La");
            kvShortName.put("Kho Sông Cầu", "S.Cầu");
            kvShortName.put("Kho Sông Công", "S.Công");
            kvShortName.put("Kho Sông Hinh", "S.Hinh");
            kvShortName.put("Kho Sông Mã", "S.Mã");
            kvShortName.put("Kho Sốp Cộp", "S.Cộp");
            kvShortName.put("Kho Tam Dương", "T.Dương");
            kvShortName.put("Kho Tam Điệp", "T.Điệp");
            kvShortName.put("Kho Tam Kì", "T.Kì");
            kvShortName.put("Kho Tân An", "T.An");
            kvShortName.put("Kho Tân Bình - HCM", "T.Bình");
            kvShortName.put("Kho Tân Châu", "T.Châu");
            kvShortName.put("Kho Tân Hương", "T.Hương");
            kvShortName.put("Kho Tân Lạc", "T.Lạc");
            kvShortName.put("Kho Tân Phú", "T.Phú");
            kvShortName.put("Kho Tân Thành", "T.Thành");
            kvShortName.put("Kho Tân Yên (MB9.G)", "T.Yên");
            kvShortName.put("Kho Tây Ninh", "T.Ninh");
            kvShortName.put("Kho Tây Sơn", "T.Sơn");
            kvShortName.put("Kho Thái Bình", "T.Bình");
            kvShortName.put("Kho Thái Nguyên", "T.Nguyên");
            kvShortName.put("Kho Thái Thụy", "T.Thụy");
            kvShortName.put("Kho Than Uyên", "T.Uyên");
            kvShortName.put("Kho Thanh Hoá", "T.Hóa");
            kvShortName.put("Kho Thanh Liệt - Hà Nội", "T.Liệt");
            kvShortName.put("Kho Thanh Sơn", "T.Sơn");
            kvShortName.put("Kho Thạnh Trị", "T.Trị");
            kvShortName.put("Kho Thọ Xuân", "T.Xuân");
            kvShortName.put("Kho Thốt Nốt", "T.Nốt");
            kvShortName.put("Kho Thủ Dầu Một", "T.D.Một");
            kvShortName.put("Kho Thủ Đức - HCM", "T.Đức");
            kvShortName.put("Kho Thuận An", "T.An");
            kvShortName.put("Kho Thuận Châu", "T.Châu");
            kvShortName.put("Kho Thuận Thành", "T.Thành");
            kvShortName.put("Kho Thường Tín (HN)", "T.Tín");
            kvShortName.put("Kho Thủy Nguyên", "T.Nguyên");
            kvShortName.put("Kho Tiên Du", "T.Du");
            kvShortName.put("Kho Tiền Hải", "T.Hải");
            kvShortName.put("Kho Tiên Lãng", "T.Lãng");
            kvShortName.put("Kho Tiên Yên (MB10.E)", "T.Yên");
            kvShortName.put("Kho Tiểu Cần", "T.Cần");
            kvShortName.put("Kho Tĩnh Gia", "T.Gia");
            kvShortName.put("Kho Trà Ôn", "T.Ôn");
            kvShortName.put("Kho Trà Vinh", "T.Vinh");
            kvShortName.put("Kho Trà Vinh 2", "T.Vinh2");
            kvShortName.put("Kho Trần Quý Cáp (MT19)", "T.Q.Cáp");
            kvShortName.put("Kho Trảng Bom", "T.Bom");
            kvShortName.put("Kho Triệu Sơn", "T.Sơn");
            kvShortName.put("Kho Trực Ninh", "T.Ninh");
            kvShortName.put("Kho Từ Sơn", "T.Sơn");
            kvShortName.put("Kho Tủa Chùa", "T.Chùa");
            kvShortName.put("Kho Tuần Giáo", "T.Giáo");
            kvShortName.put("Kho Tương Dương", "T.Dương");
            kvShortName.put("Kho Tuy Hòa", "T.Hòa");
            kvShortName.put("Kho Tuy Phong", "T.Phong");
            kvShortName.put("Kho Tuyên Hóa", "T.Hóa");
            kvShortName.put("Kho Tuyên Quang", "T.Quang");
            kvShortName.put("Kho Tx Phú Thọ", "Tx P.Thọ");
            kvShortName.put("Kho Ứng Hòa (HN)", "Ứ.Hòa");
            kvShortName.put("Kho Uông Bí", "U.Bí");
            kvShortName.put("Kho Văn Bàn", "V.Bàn");
            kvShortName.put("Kho Văn Lãng", "V.Lãng");
            kvShortName.put("Kho Vạn Ninh", "V.Ninh");
            kvShortName.put("Kho Văn Quan - Lạng Sơn", "V.Quan");
            kvShortName.put("Kho Văn Yên", "V.Yên");
            kvShortName.put("Kho Vị Thanh", "V.Thanh");
            kvShortName.put("Kho Việt Trì", "V.Trì");
            kvShortName.put("Kho Việt Yên", "V.Yên");
            kvShortName.put("Kho Vinh", "Vinh");
            kvShortName.put("Kho Vĩnh Bảo", "V.Bảo");
            kvShortName.put("Kho Vĩnh Châu", "V.Châu");
            kvShortName.put("Kho Vĩnh Long", "V.Long");
            kvShortName.put("Kho Vĩnh Tường", "V.Tường");
            kvShortName.put("Kho Vĩnh Yên", "V.Yên");
            kvShortName.put("Kho Võ Nhai", "V.Nhai");
            kvShortName.put("Kho Vũng Liêm", "V.Liêm");
            kvShortName.put("Kho Vũng Tàu", "V.Tàu");
            kvShortName.put("Kho Vũng Tàu 2", "V.Tàu2");
            kvShortName.put("Kho Xuân Lộc", "X.Lộc");
            kvShortName.put("Kho Ý Yên", "Ý.Yên");
            kvShortName.put("Kho Yên Bái", "Y.Bái");
            kvShortName.put("Kho Yên Bình", "Y.Bình");
            kvShortName.put("Kho Yên Dũng", "Y.Dũng");
            kvShortName.put("Kho Yên Lạc", "Y.Lạc");
            kvShortName.put("Kho Yên Minh", "Y.Minh");
            kvShortName.put("Kho Yên Phong", "Y.Phong");
            kvShortName.put("Kho Yên Thế", "Y.Thế");
            kvShortName.put("Kim Thành", "K.Thành");
            kvShortName.put("Nội Bài - Tân Sơn Nhất", "NB T.S.Nhất");
            kvShortName.put("Sân bay Buôn Ma Thuột", "SB B.M.Thuột");
            kvShortName.put("Sân bay Cà Mau", "SB C.Mau");
            kvShortName.put("Sân bay Cam Ranh", "SB C.Ranh");
            kvShortName.put("Sân Bay Cần Thơ", "SB C.Thơ");
            kvShortName.put("Sân bay Cát Bi", "SB C.Bi");
            kvShortName.put("Sân bay Chu Lai", "SB C.Lai");
            kvShortName.put("Sân bay Côn Đảo", "SB C.Đảo");
            kvShortName.put("Sân Bay Đà Nẵng", "SB Đ.Nẵng");
            kvShortName.put("Sân bay Điện Biên Phủ", "SB Đ.B.Phủ");
            kvShortName.put("Sân bay Liên Khương", "SB L.Khương");
            kvShortName.put("Sân Bay Nội Bài", "SB N.Bài");
            kvShortName.put("Sân bay Phú Bài", "SB P.Bài");
            kvShortName.put("Sân bay Phù Cát", "SB P.Cát");
            kvShortName.put("Sân bay Phú Quốc", "SB P.Quốc");
            kvShortName.put("Sân bay Pleiku", "SB Pleiku");
            kvShortName.put("Sân bay Rạch Giá", "SB R.Giá");
            kvShortName.put("Sân bay Tân Sơn Nhất", "SB T.S.Nhất");
            kvShortName.put("Sân bay Thọ Xuân", "SB T.Xuân");
            kvShortName.put("Sân bay Tuy Hòa", "SB T.Hòa");
            kvShortName.put("Sân bay Vinh", "SB Vinh");
            kvShortName.put("Kho Phạm Văn Đồng (HN)", "P.V.Đồng");


        }
        return kvShortName;
    }

    /**
     * Builds the map on first use through getKvShortName. Names with no entry are returned
     * unchanged, and a null name returns null.
     */
    public static String replaceStationName(String sourceStationName) {
        String shortName = getKvShortName().containsKey(sourceStationName) ? getKvShortName().get(sourceStationName) : sourceStationName;
        return shortName;
    }


    /**
     * densityDpi / 160 gives the same scale as density; 440 dpi gives 2.75, so 10 dp is 27.5,
     * truncated to 27.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    public static boolean isInternetAvailable() {
        return true;
    }

    /**
     * Public and not final. getDayOrHourSinceCurrent, getDistanceSecondFrom and
     * getDistanceInSecond read them on each call, so reassigning one changes how those parse and
     * compare.
     */
    public static String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * On the same calendar day the result counts whole hours, otherwise whole minutes, else the
     * just-updated text: now 11:45 with start 09:10 gives 2 hours, start 11:40 gives 5 minutes. A
     * start later than now on the same day also gives the just-updated text, since both counts are
     * 0 or negative.
     */
    public static String getDayOrHourSinceCurrent(String start) {
        String kq;
        try {
            String currentTime = convertDateToString(new Date(), SIMPLE_DATE_FORMAT);
            String startTime = convertStringToDateTime(start, FULL_DATE_FORMAT, SIMPLE_DATE_FORMAT);
            // The two dd/MM/yyyy strings are compared as text to decide whether start falls on
            // today.
            if (currentTime.equals(startTime)) {
                Date date1 = new Date();
                Date date2 = convertStringToDate(start, FULL_DATE_FORMAT);

                long difference = date1.getTime() - date2.getTime();

                long minutes = ((difference / (1000 * 60)) % 60);
                long hours = ((difference / (1000 * 60 * 60)) % 24);
                if (hours > 0) kq = hours + " giờ trước";
                else if (minutes > 0) kq = minutes + " phút trước";
                else kq = "vừa cập nhật";
            } else {
                // Across days, the two midnights are subtracted and divided into whole days: start
                // yesterday 23:50 and now 00:10 gives 1 day, even though only 20 minutes passed.
                // If start cannot be parsed, startTime keeps the raw text, its parse falls back to
                // now, and the negative gap under a day divides to 0 days.
                long difference = convertStringToDate(currentTime, SIMPLE_DATE_FORMAT).getTime() - convertStringToDate(startTime, SIMPLE_DATE_FORMAT).getTime();
                kq = (difference / (1000 * 60 * 60 * 24)) + " ngày trước";
            }

        } catch (Exception e) {
            e.printStackTrace();
            kq = "";
        }


        return kq;
    }

    /**
     * The formatter is built outside the try, so an invalid pattern throws
     * IllegalArgumentException out of the method. A failure while formatting, such as a null date,
     * returns "".
     */
    public static String convertDateToString(Date date, String format) {
        String kq;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            kq = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            kq = "";
        }
        return kq;
    }

    /**
     * The source is parsed with Locale.ENGLISH, so English month or day names in it are
     * understood, while the output uses the default locale. Any failure, including a bad pattern,
     * returns dateStr unchanged.
     */
    public static String convertStringToDateTime(String dateStr, String from, String to) {
        String kq = dateStr;
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(from, Locale.ENGLISH);
            SimpleDateFormat fm = new SimpleDateFormat(to);
            cal.setTime(simpleDateFormat.parse(dateStr));
            kq = fm.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kq;
    }


    /**
     * A failed parse returns the current time. The formatter is built before the try, so an
     * invalid pattern still throws.
     */
    public static Date convertStringToDate(String dateStr, String format) {
        Date dateTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            dateTime = sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }


    /**
     * Seconds from start until now, truncated toward zero. An unparsable start becomes now through
     * convertStringToDate and gives about 0.
     */
    public static long getDistanceSecondFrom(String start) {
        long diffInSecond;
        try {
            Date date1 = new Date();
            Date date2 = convertStringToDate(start, FULL_DATE_FORMAT);

            long difference = date1.getTime() - date2.getTime();
            diffInSecond = difference / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            diffInSecond = 0;
        }
        return diffInSecond;
    }

    /**
     * end minus start in whole seconds; negative when end comes first. Unparsable values become
     * the current time, the same fallback as above.
     */
    public static long getDistanceInSecond(String start, String end) {
        long diffInSecond;
        try {
            Date startTime = convertStringToDate(start, FULL_DATE_FORMAT);
            Date endTime = convertStringToDate(end, FULL_DATE_FORMAT);

            long difference = endTime.getTime() - startTime.getTime();
            diffInSecond = difference / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            diffInSecond = 0;
        }
        return diffInSecond;
    }

    /**
     * Zero-pads hour and minute: a time of 9:05 gives "09:05". A ParseException gives "..:..",
     * while a null argument throws from parse.
     */
    public static String getTimeStringFromDateString(String dateString) {
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            String minutes = calendar.get(Calendar.MINUTE) + "";
            String hours = calendar.get(Calendar.HOUR_OF_DAY) + "";

            if (minutes.length() == 1) minutes = "0" + minutes;
            if (hours.length() == 1) hours = "0" + hours;

            return hours + ":" + minutes;
        }
        return "..:..";
    }

    /**
     * Pool of 300 ids, 10001 to 10300, handed out from the front by getID.
     */
    public static ArrayList<Integer> integersID = new ArrayList<>();

    /**
     * The first call fills the pool and returns 10001; the 300th returns 10300, and the 301st
     * refills and returns 10001 again, so ids repeat after every 300 calls.
     */
    public static int getID() {
        if (integersID.isEmpty()) {
            for (int i = 0; i < 300; i++) {
                integersID.add(i + 10000 + 1);
            }
        }
        int id = integersID.get(0);
        integersID.remove(0);
        return id;
    }


    /**
     * Percent rounded to two decimals: 1 of 3 is 100/3 = 33.333…, scaled to 3333.33, rounded to
     * 3333 and divided back to 33.33. number * 100 is int arithmetic and overflows once number
     * passes 21,474,836. total of 0 or below returns 0.
     */
    public static double calculatedPercent(int number, int total) {

        if (total > 0) {
            int i = (number * 100);
            double j = (double) i / total;
            double k = Math.round(j * 100.0) / 100.0;
            return k;


        } else {
            return 0;
        }
    }


    /**
     * Some ids appear more than once in the literal list; the HashSet keeps one copy of each, so
     * its size is smaller than the list.
     */
    public static Set<Integer> ID_KHO_TONG = new HashSet<>(Arrays.asList(1477, 1771, 1732, 1624, 24, 1096, 1464,
            1109, 1732, 1775, 29, 24, 29, 1084, 1596, 1136, 1109, 2012,
            1837, 1613, 2006, 1837, 1099, 1535, 1875, 1652, 1481, 1746,
            1742, 1101, 2023, 1893, 1569, 1466, 1596, 1866, 1519, 1926));


    public static HashMap<Integer, String> planeNames = new HashMap<>();

    /**
     * Repeated calls overwrite the same ten keys. The call to setupPositionJob clears and refills
     * groupJobKV, which getGroupJob reads.
     */
    public static void createPlaneNames() {
        planeNames.put(1, "Queen");
        planeNames.put(2, "Deltas");
        planeNames.put(3, "Tecs");
        planeNames.put(4, "Nasco");
        planeNames.put(5, "Viet Express");
        planeNames.put(6, "Hợp Tiến");
        planeNames.put(7, "Ams");
        planeNames.put(8, "PNLA");
        planeNames.put(9, "SCSC");
        planeNames.put(10, "Thăng Long");

        setupPositionJob();
    }


    private static HashMap<Integer, String> groupJobKV = new HashMap<>();

    /**
     * Unlike the other helpers this is an instance method, so it needs a Utils object. Group 21 is
     * resolved by its position id: group 21 with position 8 gives "Marketing". Other groups come
     * from groupJobKV, and when nothing matches, the position id is returned as text.
     */
    public String getGroupJob(int groupId, int positionId) {
        String groupJob = String.valueOf(positionId);
        if (groupId == 21) {
            switch (positionId) {
                case 43:
                    groupJob = "Kho vận";
                    break;
                case 7:
                case 8:
                    groupJob = "Marketing";
                    break;
                case 47:
                    groupJob = "Bảo vệ";
                    break;
                case 19:
                case 20:
                    groupJob = "HCNS";
                    break;
                case 48:
                    groupJob = "Tạp vụ";
                    break;
                case 51:
                case 52:
                    groupJob = "PTST";
                    break;
                case 53:
                case 54:
                    groupJob = "Pháp chế";
                    break;
                case 58:
                    groupJob = "OnlyCheckin";
                    break;
                default:
                    groupJob = String.valueOf(positionId);
                    break;
            }
        } else {
            // groupJobKV is empty until createPlaneNames has run, so before that every group other
            // than 21 falls back to the position id.
            if (groupJobKV.containsKey(groupId)) groupJob = groupJobKV.get(groupId);
        }
        return groupJob;
    }


    /**
     * There is no entry for 21, because getGroupJob handles group 21 by position before it looks
     * here.
     */
    private static void setupPositionJob() {
        groupJobKV.clear();
        groupJobKV.put(1, "Admin");
        groupJobKV.put(2, "GĐ CN");
        groupJobKV.put(3, "HCNS");
        groupJobKV.put(4, "CSKH");
        groupJobKV.put(5, "Qlý Module");
        groupJobKV.put(6, "Điều phối");
        groupJobKV.put(7, "Thu ngân");
        groupJobKV.put(8, "Kế toán");
        groupJobKV.put(9, "Sale");
        groupJobKV.put(10, "Sale B2C");
        groupJobKV.put(11, "Telesale");
        groupJobKV.put(12, "COD");
        groupJobKV.put(13, "Khách");
        groupJobKV.put(14, "COD Module");
        groupJobKV.put(15, "Công nghệ");
        groupJobKV.put(16, "Tài xế");
        groupJobKV.put(17, "Pk now");
        groupJobKV.put(18, "T now");
        groupJobKV.put(19, "Bưu cục");
        groupJobKV.put(20, "Thiết bị");
        groupJobKV.put(22, "BMR");
        groupJobKV.put(23, "Phụ kho");
        groupJobKV.put(24, "Điều Phối");
    }


    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10 dp at density
     * 2.75 is 27.5, giving 28.
     */
    public static int getPxFromDp(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int) (dp * metrics.density + 0.5f);
        return px;
    }

    /**
     * The parent of the cache directory is the app's data directory. Every entry there except
     * "lib" and names containing "databases" is passed to deleteFile, including the cache itself
     * and shared_prefs, where SharedPreferences files such as the one writeList uses are stored.
     * Each name is logged at error level first.
     */
    public static void clearApplicationData(Context context) {
        File cache = context.getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                Log.e("@@@@@", "fileName: " + s);
                if (!s.equals("lib") && !s.contains("databases")) {
                    deleteFile(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Recurses into directories and deletes only regular files; the directories themselves are
     * emptied but stay. Returns true only when every file deletion succeeded, and a null file
     * counts as success.
     */
    private static boolean deleteFile(File file) {
        boolean deletedAll = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    // deleteFile is called before the && so a failure on one child does not
                    // short-circuit and skip the remaining children.
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }
        return deletedAll;
    }


    /**
     * Copies by a Gson round trip through JSON, so only fields Gson serializes are carried over;
     * static and transient fields are excluded by Gson's defaults. Exceptions return null. A
     * reference cycle overflows the stack, which is an Error and is not caught here.
     */
    public static <T> T deepCopy(T cloneObject, Class<T> _class) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(cloneObject, _class);
            T object = gson.fromJson(json, _class);
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the URL constructor throws MalformedURLException, which it does for a null
     * spec, a missing protocol or an unknown one.
     */
    public static URL stringToURL(String url) {
        URL Url = null;
        try {
            Url = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return Url;
    }

    /**
     * Codes 0 to 5 map to the six reactions; any other code also gives LOVE, the same as 0.
     */
    public static ReactType convertReactionType(int type) {
        ReactType reactType = ReactType.LOVE;
        switch (type) {
            case 0:
                reactType = ReactType.LOVE;
                break;
            case 1:
                reactType = ReactType.LIKE;
                break;
            case 2:
                reactType = ReactType.WOW;
                break;
            case 3:
                reactType = ReactType.HAHA;
                break;
            case 4:
                reactType = ReactType.SAD;
                break;
            case 5:
                reactType = ReactType.ANGRY;
                break;
        }
        return reactType;
    }

    /**
     * Only PROFILE_COMPLETED changes the title; every other value, null included, gets the
     * default.
     */
    public static String getTitleTickGreenDialog(PropertyType type) {
        String title = "Huy hiệu";
        if (type == PropertyType.PROFILE_COMPLETED) {
            title = "Tài khoản được xác thực";
        }
        return title;
    }

    // Turns mentions, hashtags, links and phone numbers into HTML anchors
    public static Pair<SpannableStringBuilder, String> formatStringWithLinkAndPhone(String content, List<Author> authors) {
        // Splitting on runs of whitespace, newlines included, means each token is tested on its
        // own, which is why the anchored link pattern can match a whole word.
        String[] words = content.split("\\s+");
        HashSet<String> links = new HashSet<>();
        HashSet<String> phones = new HashSet<>();
        HashSet<String> hashTags = new HashSet<>();
        HashMap<String, Author> mentions = new HashMap<>();
        for (String word : words) {
            // With a non-null authors list only mentions are collected; hashtags, links and phones
            // are gathered only when authors is null, so one call never produces both kinds.
            if (authors != null) {
                Matcher mentionMatcher = patternMention.matcher(word);
                while (mentionMatcher.find()) {
                    for (Author author : authors) {
                        // Each author's id is formatted through the mention_format string resource
                        // and compared with the matched token; the first equal author is stored
                        // under that token. A token matching no author stays plain text.
                        String mention = String.format(GchatApplicationContext.getInstance().getApplicationContext().getResources()
                                .getString(com.example.gchat.R.string.mention_format), author.getId());
                        if (mention.equals(mentionMatcher.group())) {
                            mentions.put(mentionMatcher.group(), author);
                            break;
                        }
                    }
                }
            } else {
                Matcher hashTagMatcher = patternHashTag.matcher(word);
                // A word containing a hashtag is not also tested for a link or a phone, and find
                // runs once, so only the first hashtag of a word is collected.
                if (hashTagMatcher.find()) {
                    hashTags.add(hashTagMatcher.group());
                } else {
                    Matcher linkMatcher = patternLinkWebV2.matcher(word);
                    if (linkMatcher.find()) {
                        links.add(linkMatcher.group());
                    } else {
                        Matcher phoneMatcher = patternPhoneNumberV2.matcher(word);
                        // find can hit inside a longer word, and only the matched part, 10 to 12
                        // characters, is stored.
                        if (phoneMatcher.find()) {
                            phones.add(phoneMatcher.group());
                        }
                    }
                }
            }
        }
        // Content is escaped before any anchor is inserted, so user text cannot add markup. Each
        // key is escaped the same way before replace so it can still be found; for example "<@u1>"
        // is looked up as "&lt;@u1&gt;".
        content = escapeHtml(content);
        // Every occurrence of the escaped token is replaced by an anchor whose href is "@" plus
        // the author id and whose text is "@" plus the full name, both escaped.
        for (Map.Entry<String, Author> entry : mentions.entrySet()) {
            String name = escapeHtml("@".concat(entry.getValue().getFullname()));
            String replacement = "<a href=\"" + escapeHtml("@".concat(entry.getValue().getId())) + "\"><b><font color='#00904a'>"
                    + name + "</font></b></a>";
            content = content.replace(escapeHtml(entry.getKey()), replacement);
        }
        // The inserted mention markup contains "#00904a", which this pattern also matches. That
        // markup exists only when authors is non-null, and then hashTags is empty, so the match is
        // written back unchanged. Hashtag characters are untouched by escaping, so the escaped
        // text still matches the collected tags.
        Matcher contentHashTagMatcher = patternHashTag.matcher(content);
        StringBuffer hashTagBuffer = new StringBuffer();
        while (contentHashTagMatcher.find()) {
            String encoded = contentHashTagMatcher.group();
            String replacement = hashTags.contains(encoded)
                    ? "<a href=\"" + encoded + "\"><b>" + encoded + "</b></a>" : encoded;
            // appendReplacement treats '$' and '\' in the replacement as group references and
            // escapes, so quoteReplacement makes the replacement literal.
            contentHashTagMatcher.appendReplacement(hashTagBuffer, Matcher.quoteReplacement(replacement));
        }
        contentHashTagMatcher.appendTail(hashTagBuffer);
        content = hashTagBuffer.toString();
        // String.replace swaps every occurrence of each escaped value across the whole content,
        // not only the word it was found in.
        for (String link : links) {
            String encoded = escapeHtml(link);
            content = content.replace(encoded, "<a href=\"" + encoded + "\">" + encoded + "</a>");
        }
        for (String phone : phones) {
            String encoded = escapeHtml(phone);
            content = content.replace(encoded, "<a href=\"" + encoded + "\">" + encoded + "</a>");
        }
        // Html.fromHtml treats a newline as ordinary whitespace, so each one becomes <br> to keep
        // line breaks. The returned pair holds the styled text and this same HTML string.
        String html = content.replaceAll("\n", "<br>");
        Spanned spanned = Html.fromHtml(html);
        return new Pair<>(new SpannableStringBuilder(spanned), html);
    }

    /**
     * Single quotes are not escaped; every escaped value is placed either in text or in a
     * double-quoted href, which is why '"' is covered.
     */
    private static String escapeHtml(String text) {
        // The "&" must be replaced first. Doing it later would turn the "&lt;" made by the next
        // step into "&amp;lt;". Example: a<b&c becomes a&lt;b&amp;c.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The initial label is kept only for 21 and 23; any id without a case returns "". For example
     * 23 keeps the initial label and 99 gives "". Some labels differ from those in groupJobKV for
     * the same id, such as 9.
     */
    public static String getGroupNameById(int id) {
        String groupName = "Phụ kho";
        switch (id) {
            case 1:
                groupName = "Administrator";
                break;
            case 2:
                groupName = "Giám đốc chi nhánh";
                break;
            case 22:
                groupName = "Ban MR";
                break;
            case 15:
                groupName = "Kỹ thuật";
                break;
            case 5:
                groupName = "Trưởng Module";
                break;
            case 14:
                groupName = "COD kho vận";
                break;
            case 6:
                groupName = "Điều phối";
                break;
            case 19:
                groupName = "Bưu cục";
                break;
            case 20:
                groupName = "Device";
                break;
            case 16:
                groupName = "Tài xế xe tải";
                break;
            case 18:
                groupName = "T NOW";
                break;
            case 17:
                groupName = "PK Now";
                break;
            case 9:
                groupName = "Kinh doanh";
                break;
            case 10:
                groupName = "Sale B2C";
                break;
            case 11:
                groupName = "Telesale";
                break;
            case 8:
                groupName = "Kế toán";
                break;
            case 4:
                groupName = "CSKH";
                break;
            case 3:
                groupName = "HCNS";
                break;
            case 12:
                groupName = "COD";
                break;
            case 7:
                groupName = "Thu ngân";
                break;
            case 13:
                groupName = "Khách";
                break;
            case 21:
            case 23:
                break;
            default:
                groupName = "";
        }
        return groupName;
    }

    /**
     * The reverse of getShiftByString for the five constants. An unknown int gives "", which
     * getShiftByString in turn reads as 1.
     */
    public static String getShiftByInt(int shift) {
        if (shift == MORNING) return "morning";
        if (shift == AFTERNOON) return "afternoon";
        if (shift == EVENING) return "everning";
        if (shift == MIDNIGHT) return "midnight";
        if (shift == SUNDAY) return "sunday";
        return "";
    }


    /**
     * Turns null into "" and returns any other string as given.
     */
    public static String getStringValue(String input) {
        return input == null ? "" : input;
    }

    /**
     * Only the key code is examined, so letters come out uppercase whatever the shift state.
     * Top-row digits and letters map to their character and both dot keys to "."; key codes
     * outside the cases, numpad digits included, give "".
     */
    public static String keyCode2String(int keyCode) {
        String number = "";
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                number = "0";
                break;
            case KeyEvent.KEYCODE_1:
                number = "1";
                break;
            case KeyEvent.KEYCODE_2:
                number = "2";
                break;
            case KeyEvent.KEYCODE_3:
                number = "3";
                break;
            case KeyEvent.KEYCODE_4:
                number = "4";
                break;
            case KeyEvent.KEYCODE_5:
                number = "5";
                break;
            case KeyEvent.KEYCODE_6:
                number = "6";
                break;
            case KeyEvent.KEYCODE_7:
                number = "7";
                break;
            case KeyEvent.KEYCODE_8:
                number = "8";
                break;
            case KeyEvent.KEYCODE_9:
                number = "9";
                break;
            case KeyEvent.KEYCODE_A:
                number = "A";
                break;
            case KeyEvent.KEYCODE_B:
                number = "B";
                break;
            case KeyEvent.KEYCODE_C:
                number = "C";
                break;
            case KeyEvent.KEYCODE_D:
                number = "D";
                break;
            case KeyEvent.KEYCODE_E:
                number = "E";
                break;
            case KeyEvent.KEYCODE_F:
                number = "F";
                break;
            case KeyEvent.KEYCODE_G:
                number = "G";
                break;
            case KeyEvent.KEYCODE_H:
                number = "H";
                break;
            case KeyEvent.KEYCODE_I:
                number = "I";
                break;
            case KeyEvent.KEYCODE_J:
                number = "J";
                break;
            case KeyEvent.KEYCODE_K:
                number = "K";
                break;
            case KeyEvent.KEYCODE_L:
                number = "L";
                break;
            case KeyEvent.KEYCODE_M:
                number = "M";
                break;
            case KeyEvent.KEYCODE_N:
                number = "N";
                break;
            case KeyEvent.KEYCODE_O:
                number = "O";
                break;
            case KeyEvent.KEYCODE_P:
                number = "P";
                break;
            case KeyEvent.KEYCODE_Q:
                number = "Q";
                break;
            case KeyEvent.KEYCODE_R:
                number = "R";
                break;
            case KeyEvent.KEYCODE_S:
                number = "S";
                break;
            case KeyEvent.KEYCODE_T:
                number = "T";
                break;
            case KeyEvent.KEYCODE_U:
                number = "U";
                break;
            case KeyEvent.KEYCODE_V:
                number = "V";
                break;
            case KeyEvent.KEYCODE_W:
                number = "W";
                break;
            case KeyEvent.KEYCODE_X:
                number = "X";
                break;
            case KeyEvent.KEYCODE_Y:
                number = "Y";
                break;
            case KeyEvent.KEYCODE_Z:
                number = "Z";
                break;
            case KeyEvent.KEYCODE_PERIOD:
            case KeyEvent.KEYCODE_NUMPAD_DOT:
                number = ".";
                break;
            case KeyEvent.KEYCODE_NUMPAD_MULTIPLY:
                number = "-";
                break;

        }
        return number;
    }

    /**
     * Returns the constant GHTK_PHONE_VERSION_CODE; nothing is read from the device.
     */
    public static int getVersionAppPhone() {
        return GHTK_PHONE_VERSION_CODE;
    }

}
