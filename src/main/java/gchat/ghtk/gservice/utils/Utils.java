/*
 * Static helpers for an Android app. They parse text and fall back quietly to 0, "" or the input.
 * They format money and numbers with dots between thousands and Vietnamese unit words, convert
 * date text, style substrings of a Spannable, rewrite old three-digit mobile prefixes to two-digit
 * ones, and log with a tag naming the calling class, method and line. The Spannable helpers find
 * text by index in a separate content string, so that string must be the spannable's own text for
 * the spans to land in the right place. State lives in static fields: the id counters, the click
 * timestamp, the shared date parser, and the public area and province maps that coverAreas and
 * coverProvices only read. getTag reads a fixed stack depth, so it works only when called straight
 * from one of the logging methods.
 */
package gchat.ghtk.gservice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    public static final String KEY_GHTK = "ghtk";
    /**
     * Old three-digit mobile prefixes, written without the leading 0 or the 84 country code. Entry
     * i is replaced by newHeaderPhone[i], so the two arrays must keep the same length and order;
     * both hold 21 entries.
     */
    private static String[] oldHeaderPhone = {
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

    public static final SimpleDateFormat dayVnFormat2 = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Two-digit replacement prefixes, matched by index to oldHeaderPhone: 120 becomes 70, 162
     * becomes 32, 186 becomes 56.
     */
    private static String[] newHeaderPhone = {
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
     * Recent ids handed out by getIdLoading, oldest first. Only its last entry decides the next
     * id, and it is trimmed so it never grows past 50 entries.
     */
    private static ArrayList<Integer> integersID = new ArrayList<>();
    /**
     * Hands out ids that go up by one per call, starting at 1: the first call returns 1, the next
     * 2, and so on. The list is never emptied after the first call, so trimming the oldest entry
     * never resets the count.
     */
    public static int getIdLoading (){
        int results = 1;
        if (integersID.size()>0){
            results = integersID.get(integersID.size()-1)+1;
            integersID.add(results);
            // The 51st entry pushes out the oldest, so the list stays at 50 with the newest id at
            // the end.
            if (integersID.size()>50){
                integersID.remove(0);
            }
        }else {
            integersID.add(results);
        }
        return results;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters long. If the MD5 algorithm is missing it returns "", and a null input throws
     * because only NoSuchAlgorithmException is caught.
     */
    public static String getMd5(String inputValue) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(inputValue.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder(new BigInteger(1, messageDigest).toString(16));
            // Pads back to the full 32 digits, for example one leading 0 for 31 digits, so the
            // text compares equal to a standard hex MD5 even when the hash starts with zero
            // nibbles.
            while (hexString.length() < 32){
                hexString.insert(0, "0");
            }

            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Context.getDrawable exists from API 21 (Lollipop); older devices fall back to the
        // one-argument Resources.getDrawable, which applies no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        } else {
            return context.getResources().getDrawable(resId);
        }
    }

    /**
     * True when the number begins with an old prefix in any of three forms: 0 plus the prefix, +84
     * plus the prefix, or 84 plus the prefix; "0120..." and "+84120..." both give true. Each
     * pattern is anchored with ^, so only the start of the number is checked.
     */
    public static boolean isPhoneNumberNeedChange(String phone){
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String patters = "0"+oldHeaderPhone[i];
            Pattern p = Pattern.compile("^"+patters);
            Matcher m = p.matcher(phone);
            if (m.find()){
                return true;
            }else{
                // The plus is escaped because a bare + in a regex is a quantifier, not a literal
                // sign.
                patters = "\\+84" + oldHeaderPhone[i];
                p = Pattern.compile("^"+patters);
                m = p.matcher(phone);
                if (m.find()) {
                    return true;
                }else{
                    patters = "84" + oldHeaderPhone[i];
                    p = Pattern.compile("^"+patters);
                    m = p.matcher(phone);
                    if (m.find()){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rewrites the first matching old prefix to its new one, always in the 0 form: "0120" plus the
     * rest becomes "070" plus the rest, and so do "+84120" and "84120" plus the rest. A number
     * with no old prefix comes back unchanged, and the loop stops at the first match, so at most
     * one prefix is replaced.
     */
    public static String convertPhoneNumber(String phone){
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String patters = "0"+oldHeaderPhone[i];
            Pattern p = Pattern.compile("^"+patters);
            Matcher m = p.matcher(phone);
            if (m.find()){
                // The pattern is anchored, so replaceFirst changes only the leading prefix and
                // never a later run of the same digits.
                phone = m.replaceFirst("0"+newHeaderPhone[i]);
                break;
            }else{
                patters = "\\+84" + oldHeaderPhone[i];
                p = Pattern.compile("^"+patters);
                m = p.matcher(phone);
                if (m.find()) {
                    phone = m.replaceFirst("0"+newHeaderPhone[i]);
                    break;
                }else{
                    patters = "84" + oldHeaderPhone[i];
                    p = Pattern.compile("^"+patters);
                    m = p.matcher(phone);
                    if (m.find()){
                        phone = m.replaceFirst("0"+newHeaderPhone[i]);
                        break;
                    }
                }
            }
        }
        return phone;
    }

    /**
     * Id-to-name tables read by coverAreas and coverProvices. They start empty, and until entries
     * are put in them every lookup gives "".
     */
    public static HashMap<Integer, String> areasHM = new HashMap<>();
    public static HashMap<Integer, String> provicesHM = new HashMap<>();
    /**
     * Returns the name stored for the id, or "" when the id is not a key.
     */
    public static String coverAreas(int areaId){
        if (areasHM.containsKey(areaId)){
            return areasHM.get(areaId);
        }
        return "";
    }
    public static String coverProvices(int provicesId){
        if (provicesHM.containsKey(provicesId)){
            return provicesHM.get(provicesId);
        }
        return "";
    }
    /**
     * Shared parser for "year-month-day hour:minute:second" text, used by getDateByString2; it
     * works in the device's default locale and time zone.
     */
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Pattern strings for building a SimpleDateFormat. FULL_DATE_FORMAT is the same pattern as
     * dateFormat and is what getDayOrHourSinceCurrent formats and parses through. Both are
     * non-final, so assigning either one changes every later call that reads it.
     */
    public static String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parses with dateFormat; text that does not match leaves the date at the moment of the call
     * instead of failing.
     */
    public static Date getDateByString2(String stringDate){
        Date date = Calendar.getInstance().getTime();
        try {
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * Formats a whole number given as text with dots between thousands: "1234567" gives
     * "1.234.567". Text that Long.parseLong rejects, such as "12.5", "" or null, is returned just
     * as it came. The GERMANY locale is used because its grouping sign is a dot.
     */
    public static String formatMoney(String money) {
        try{
            BigDecimal valueText = new BigDecimal(Long.parseLong(money));

            DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.GERMANY);

            formatter.applyPattern("###,###.##");

            money = formatter.format(valueText.longValue());
        }catch(Exception ex){
        }
        return money;
    }

    /**
     * The int form gives dots between thousands and no decimals, so -1500 gives "-1.500"; if an
     * exception is thrown the result stays "".
     */
    public static String formatMoney(int money) {
        String values = "";
        try{
            DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            values += formatter.format(money);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return values;
    }

    /**
     * The pattern has no fraction digits, so the value is rounded half-even to a whole number:
     * 1234.5 gives "1.234" and 1235.5 gives "1.236". An exception gives "0".
     */
    public static String formatMoney(double money) {
        String values = "";
        try{
            DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            values += formatter.format(money);
        }catch(Exception ex){
            ex.printStackTrace();
            values = "0";
        }
        return values;
    }

    /**
     * Puts "+" before positive amounts. Negative ones already carry the formatter's "-", so their
     * added sign stays empty: 2500 gives "+2.500", -2500 gives "-2.500" and 0 gives "0".
     */
    public static String formatMoneySign(double money) {
        String values = "";
        try{
            String sign = "";
            if (money < 0){
                sign = "";
            }else if (money > 0){
                sign = "+";
            }
            // -0.0 compares equal to 0, so this also catches negative zero and swaps in plain
            // zero, which DecimalFormat would otherwise print as "-0".
            if (money == 0 || money == -0){
                money = 0f;
            }
            DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            values = sign + formatter.format(money);
        }catch(Exception ex){
            ex.printStackTrace();
            values = "0";
        }
        return values;
    }

    public static String formatMoney(long money) {
        String values = "";
        try{
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###,###");
            values += formatter.format(money);
        }catch(Exception ex){
            ex.printStackTrace();
            values = "0";
        }
        return values;
    }

    /**
     * Parses through BigInteger, so text too long for a long does not throw; longValue keeps only
     * the low 64 bits. Null, empty or non-numeric text gives 0, and the boxed result is never
     * null.
     */
    public static Long parseLong(String longColumn) {
        try{
            BigInteger bigInteger = new BigInteger(longColumn);
            return bigInteger.longValue();
        }catch (Exception e){
            return 0L;
        }
    }

    /**
     * Logs at error priority. Null and empty messages become "[]", so Log always gets a non-empty
     * message.
     */
    public static void error(String message) {
        if (message == null)
            message = "[]";

        if (message.equals(""))
            message = "[]";

        Log.e("[ERROR]" + getTag(), message);
    }

    /**
     * Builds "[SimpleClass][method][line]" for the code that called the logging method. Index 4
     * skips the frames of the stack-trace call itself, getTag and the logging method, so getTag
     * must be called directly inside a logging method of this class; one more call in between
     * names the wrong frame. A stack too short to reach index 4 gives "[UNKNOW]".
     */
    protected static String getTag() {
        try {
            StackTraceElement[] sel = Thread.currentThread().getStackTrace();
            StackTraceElement s = sel[4];
            // Keeps only the part of the class name after the last dot, so "a.b.MainActivity"
            // gives "MainActivity"; a nested class keeps its "Outer$Inner" form.
            return "[" + s.getClassName().substring(s.getClassName().lastIndexOf(".") + 1) + "][" + s.getMethodName() + "][" + s.getLineNumber() + "]";
        } catch (Exception e) {
            return "[UNKNOW]";
        }
    }

    /**
     * Maps the three known role keys to Vietnamese labels and returns any other role unchanged.
     * Matching is exact and case-sensitive, so "Admin" is not translated, and a null role throws
     * from the switch on a String.
     */
    public static String convertStaffRole(String role){
        String staffRole = role;
        switch (role) {
            case "admin":
                staffRole = "Quản trị";
                break;
            case "cashier":
                staffRole = "Kế toán";
                break;
            case "operator":
                staffRole = "Vận hành";
                break;
        }
        return staffRole;
    }

    public static boolean isValidIpAddress(String ip) {
        String PATTERN = "^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
        Pattern pattern =Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }

    /**
     * Accepts 10 to 12 ASCII digits and nothing else, so "+84912345678" fails because of its plus,
     * as does any number with a space or dash. A null number throws.
     */
    public static boolean isValidPhone(String number) {
        return number.matches("[0-9]{10,12}");
    }

    /**
     * Colours and bolds each match, finding positions in lowercased copies of content and
     * required. The search restarts one place past each hit, so overlapping hits count: "aa" in
     * "aaaa" is found at 0, 1 and 2.
     */
    public static Spannable changeColorOfString(String content, String required, Spannable spannable, int color0) {
        if (StringUtils.isEmpty(required)) {
            return spannable;
        }
        // Highlight every case-insensitive occurrence.
        for (int indexStart = content.toLowerCase().indexOf(required.toLowerCase());
             indexStart >= 0;
             indexStart = content.toLowerCase().indexOf(required.toLowerCase(), indexStart + 1)) {

            spannable.setSpan(new ForegroundColorSpan(color0), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours and bolds only the first occurrence of character, which may be a whole substring and
     * not just one character; later occurrences are left as they are. A missing substring leaves
     * the spannable untouched. The helpers below that use a single indexOf follow the same
     * first-match rule.
     */
    public static Spannable hightlightColorOfCharacterInString(String text, String character, Spannable spannable,
                                                         int color_of_character){
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color_of_character), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours and underlines the first occurrence. StyleSpan(NORMAL) adds no style of its own, so
     * the text keeps whatever weight other spans give it.
     */
    public static Spannable underlineString(String text, String character,
                                            Spannable spannable,
                                            int color_of_character){
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color_of_character), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannable;
    }

    /**
     * Scales the first occurrence's size relative to the surrounding text: 1.5f makes it half
     * again as large, and 0.8f makes it smaller.
     */
    public static Spannable updateFontSizeOfString(String content, String required, Spannable spannable, float fontSizeString) {
        int indexStart = content.indexOf(required);
        if (indexStart >= 0) {

            spannable.setSpan(new RelativeSizeSpan(fontSizeString), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Logs at verbose priority, with the same "[]" substitution and caller tag as error.
     */
    public static void verbose(String message) {
        if (message == null)
            message = "[]";
        if (message.equals(""))
            message = "[]";

        Log.v("[VERBOSE]" + getTag(), message);
    }

    /**
     * Logs at debug priority, with the same "[]" substitution and caller tag.
     */
    public static void debug(String message) {
        if (message == null)
            message = "[]";
        if (message.equals(""))
            message = "[]";

        Log.d("[DEBUG]" + getTag(), message);
    }

    /**
     * Also hands the throwable to Log.d, so its stack trace is printed after the message.
     */
    public static void debug(String message, Throwable e) {
        if (message == null)
            message = "[]";
        if (message.equals(""))
            message = "[]";

        Log.d("[DEBUG]" + getTag(), message, e);
    }

    /**
     * Logs at debug priority through Log.d, not at info priority, under an "[INFO]" tag prefix.
     */
    public static void info(String message) {
        if (message == null)
            message = "[]";

        if (message.equals(""))
            message = "[]";

        Log.d("[INFO]" + getTag(), message);
    }

    /**
     * Logs at warning priority, with the same "[]" substitution and caller tag.
     */
    public static void warn(String message) {
        if (message == null)
            message = "[]";

        if (message.equals(""))
            message = "[]";

        Log.w("[WARN]" + getTag(), message);
    }

    /**
     * Package-private, unlike the other logging methods; it passes the throwable to Log.e so its
     * stack trace is printed.
     */
    static void error(String message, Throwable e) {
        if (message == null)
            message = "[]";

        if (message.equals(""))
            message = "[]";

        Log.e("[ERROR]" + getTag(), message, e);
    }

    /**
     * Null and "" give 0 without logging. Any other text that is not an int, such as "12.5" or
     * "3000000000", gives 0 after the exception message is logged through info, whose tag then
     * names toInt.
     */
    public static int toInt(String columnValue) {
        try {
            if (columnValue == null)
                return 0;

            if (columnValue.equals(""))
                return 0;

            return Integer.parseInt(columnValue);
        } catch (Exception ex) {
            info(ex.getMessage());
            return 0;
        }
    }

    /**
     * Sets an absolute size in pixels on the first occurrence, with the float cut toward zero
     * (14.9f becomes 14), and then colour and bold.
     */
    public static Spannable changeColorOfStringWithTextSize(float size, String content, String required, Spannable spannable, int color0) {
        int indexStart = content.indexOf(required);
        if (indexStart >= 0) {
            spannable.setSpan(new AbsoluteSizeSpan((int) size), indexStart, indexStart + required.length(), 0);
            spannable.setSpan(new ForegroundColorSpan(color0), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours only the first occurrence. The NORMAL style span adds nothing, so it does not take
     * away bold set by another span.
     */
    public static Spannable changeColorOfStringWithoutBold(String content, String required, Spannable spannable, int color0) {
        int indexStart = content.indexOf(required);
        if (indexStart >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color0), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours each non-overlapping occurrence, left to right. Trace with content "a-b-a" and
     * required "a": the first hit is at 0; the rest, "-b-a", has a hit at 3, so the absolute start
     * moves to 0 + 1 + 3 = 4, the second "a".
     */
    public static Spannable changeColorOfStringWithoutBold2(String content, String required, Spannable spannable, int color0) {
        // indexStart1 is the absolute position in the original text, indexStart2 the position in the remaining text
        int indexStart1 = content.indexOf(required);
        int indexStart2 = content.indexOf(required);

        while (indexStart2 >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color0), indexStart1, indexStart1 + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), indexStart1, indexStart1 + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Cuts the text after the current hit, so the next search starts past it and hits
            // never overlap.
            content = content.substring(indexStart2 + required.length(), content.length());
            indexStart2 = content.indexOf(required);
            // Adds the length of the hit just passed plus the offset of the next hit in the
            // remaining text. When no hit is left this adds -1, but the loop ends before the value
            // is used.
            indexStart1 += (required.length() + content.indexOf(required));
        }
        return spannable;
    }

    /**
     * Works the same as the Spannable overload. A SpannableStringBuilder argument picks this one,
     * so the caller gets the builder type back.
     */
    public static SpannableStringBuilder changeColorOfStringWithoutBold(String content, String required, SpannableStringBuilder spannable, int color0) {
        int indexStart = content.indexOf(required);
        if (indexStart >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color0), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours and italicises the first occurrence. NORMAL adds nothing, so the result is italic
     * and not bold.
     */
    public static Spannable changeColorOfStringWithItalicBold(String content, String required, Spannable spannable, int color0) {
        int indexStart = content.indexOf(required);
        if (indexStart >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color0), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours and italicises the first occurrence only.
     */
    public static Spannable changeColorOfStringWithItalic(String content, String required, Spannable spannable, int color0) {
        int indexStart = content.indexOf(required);
        if (indexStart >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color0), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours, bolds and underlines the first occurrence only.
     */
    public static Spannable underlineBoldString(String text, String character,
                                                Spannable spannable,
                                                int color_of_character){
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color_of_character), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours, italicises and underlines the first occurrence only.
     */
    public static Spannable underlineAndItalicString(String text, String character,
                                                     Spannable spannable,
                                                     int color_of_character){
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color_of_character), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours the first occurrence and gives it a single bold-italic style span.
     */
    public static Spannable boldAndItalicOfString(String text, String character,
                                                  Spannable spannable,
                                                  int color_of_character) {
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color_of_character), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static Spannable boldOfString(String text, String character,
                                         Spannable spannable,
                                         int color_of_character){
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color_of_character), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannable;
    }

    /**
     * Attaches the given ClickableSpan to the first occurrence and adds no colour span of its own.
     * The TextView that shows it needs a movement method such as LinkMovementMethod for clicks to
     * reach the span.
     */
    public static Spannable setOnClickText(final String text, final String character,
                                           Spannable spannable,
                                           ClickableSpan onClick) {
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(onClick, indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Sets a background colour on the first occurrence only, matched exactly, case included.
     */
    public static Spannable backgroundColorOfString(final String text, final String background,
                                                     Spannable spannable,
                                                     int color_of_background) {
        int indexString = text.indexOf(background);

        if (indexString >= 0) {
            spannable.setSpan(new BackgroundColorSpan(color_of_background), indexString, indexString + background.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        }
        return spannable;
    }

    /**
     * Highlights the characters of background one at a time wherever they appear in order in text,
     * a loose match: text "Hà Nội" with background "hn" lights "H" at 0 and "N" at 3. The search
     * runs on the accent-free, lowercased text, so positions line up with text only while
     * getNormalizeString keeps every character in place.
     */
    public static Spannable backgroundColorOfStringNew(String text, String background,
                                                    Spannable spannable, int color_of_background) {
        int indexString = 0;
        String strStart = getNormalizeString(text);
        for (int i = 0; i < background.toLowerCase().length(); i++) {
            if (strStart.contains("" + getNormalizeString(background.toLowerCase()).charAt(i))) {
                // strStart is the text left after the last hit, and indexString is where it starts
                // in the full text, so adding them gives the absolute position: after "h" at 0,
                // "n" is at 2 in "a noi", so it is at 3 overall.
                int indexStart = indexString + strStart.indexOf(getNormalizeString(background.toLowerCase()).charAt(i));
                int index = strStart.indexOf(getNormalizeString(background.toLowerCase()).charAt(i));
                spannable.setSpan(new BackgroundColorSpan(color_of_background), indexStart,
                        indexStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Drops everything up to and including the hit, so each character of background
                // must be found after the previous one.
                strStart = strStart.substring(index + 1, strStart.length());
                indexString = indexStart + 1;

            }

        }

        // A second pass starts over from the beginning of the text with the same bookkeeping.
        strStart = getNormalizeString(text);
        indexString = 0;
        for (int i = 0; i < background.length(); i++) {
            if (strStart.contains("" + getNormalizeString(background).toUpperCase().charAt(i))) {
                int indexStart = indexString + strStart.indexOf(background.charAt(i));
                int index = strStart.indexOf(background.charAt(i));
                spannable.setSpan(new BackgroundColorSpan(color_of_background), indexStart,
                        indexStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                strStart = strStart.substring(index + 1, strStart.length());
                indexString = indexStart + 1;

            }

        }

        return spannable;
    }


    /**
     * Lowercases the text, then maps each accented Vietnamese vowel and đ to its plain letter, one
     * letter for one, so "Đường" gives "duong". The replaceAll patterns are plain letters with no
     * regex metacharacters, so they match literally. Lowercasing first means only the lowercase
     * forms need listing.
     */
    public static String getNormalizeString(String s) {
        s = s.toLowerCase();
        String a = "á";
        String b = "à";
        String c = "ả";
        String d = "ã";
        String e = "ạ";

        String f = "ă";
        String g = "ắ";
        String h = "ằ";
        String k = "ẳ";
        String l = "ẵ";
        String m = "ặ";

        String n = "â";
        String o = "ấ";
        String p = "ầ";
        String q = "ẩ";
        String r = "ẫ";
        String t = "ậ";

        String e1 = "é";
        String e2 = "è";
        String e3 = "ẻ";
        String e4 = "ẽ";
        String e5 = "ẹ";

        String ee = "ê";
        String ee1 = "ế";
        String ee2 = "ề";
        String ee3 = "ể";
        String ee4 = "ễ";
        String ee5 = "ệ";

        String y = "i";
        String y1 = "í";
        String y2 = "ì";
        String y3 = "ỉ";
        String y4 = "ĩ";
        String y5 = "ị";

        String i = "y";
        String i1 = "ý";
        String i2 = "ỳ";
        String i3 = "ỷ";
        String i4 = "ỹ";
        String i5 = "ỵ";

        String j = "ó";
        String j1 = "ò";
        String j2 = "ỏ";
        String j3 = "õ";
        String j4 = "ọ";

        String j5 = "ô";
        String j6 = "ố";
        String j7 = "ồ";
        String j8 = "ỗ";
        String j9 = "ộ";
        String j10 = "ổ";

        String j11 = "ơ";
        String j12 = "ớ";
        String j13 = "ờ";
        String j14 = "ở";
        String j15 = "ỡ";
        String j16 = "ợ";

        String k1 = "ú";
        String k2 = "ù";
        String k3 = "ủ";
        String k4 = "ũ";
        String k5 = "ụ";

        String k6 = "ư";
        String k7 = "ứ";
        String k8 = "ừ";
        String k9 = "ử";
        String k10 = "ữ";
        String k11 = "ự";
        // A plain u followed by a separate combining accent mark; replacing this pair with "u"
        // makes the string one character shorter.
        String k12 = "u\u0300";

        String d1 = "đ";
        // Each contains check only skips a replaceAll that would change nothing; the result is the
        // same without the checks.
        if (s.contains(a)) {
            s = s.replaceAll(a, "a");
        }
        if (s.contains(b)) {
            s = s.replaceAll(b, "a");
        }
        if (s.contains(c)) {
            s = s.replaceAll(c, "a");
        }
        if (s.contains(d)) {
            s = s.replaceAll(d, "a");
        }
        if (s.contains(e)) {
            s = s.replaceAll(e, "a");
        }
        if (s.contains(f)) {
            s = s.replaceAll(f, "a");
        }

        if (s.contains(g)) {
            s = s.replaceAll(g, "a");
        }
        if (s.contains(h)) {
            s = s.replaceAll(h, "a");
        }
        if (s.contains(k)) {
            s = s.replaceAll(k, "a");
        }
        if (s.contains(l)) {
            s = s.replaceAll(l, "a");
        }
        if (s.contains(m)) {
            s = s.replaceAll(m, "a");
        }
        if (s.contains(n)) {
            s = s.replaceAll(n, "a");
        }
        if (s.contains(o)) {
            s = s.replaceAll(o, "a");
        }

        if (s.contains(p)) {
            s = s.replaceAll(p, "a");
        }
        if (s.contains(q)) {
            s = s.replaceAll(q, "a");
        }
        if (s.contains(r)) {
            s = s.replaceAll(r, "a");
        }
        if (s.contains(t)) {
            s = s.replaceAll(t, "a");
        }

        if (s.contains(e1)) {
            s = s.replaceAll(e1, "e");
        }
        if (s.contains(e2)) {
            s = s.replaceAll(e2, "e");
        }
        if (s.contains(e3)) {
            s = s.replaceAll(e3, "e");
        }

        if (s.contains(e4)) {
            s = s.replaceAll(e4, "e");
        }
        if (s.contains(e5)) {
            s = s.replaceAll(e5, "e");
        }
        if (s.contains(ee)) {
            s = s.replaceAll(ee, "e");
        }
        if (s.contains(ee1)) {
            s = s.replaceAll(ee1, "e");
        }
        if (s.contains(ee2)) {
            s = s.replaceAll(ee2, "e");
        }
        if (s.contains(ee3)) {
            s = s.replaceAll(ee3, "e");
        }
        if (s.contains(ee4)) {
            s = s.replaceAll(ee4, "e");
        }
        if (s.contains(ee5)) {
            s = s.replaceAll(ee5, "e");
        }

        if (s.contains(y)) {
            s = s.replaceAll(y, "i");
        }
        if (s.contains(y1)) {
            s = s.replaceAll(y1, "i");
        }
        if (s.contains(y2)) {
            s = s.replaceAll(y2, "i");
        }
        if (s.contains(y3)) {
            s = s.replaceAll(y3, "i");
        }
        if (s.contains(y4)) {
            s = s.replaceAll(y4, "i");
        }
        if (s.contains(y5)) {
            s = s.replaceAll(y5, "i");
        }

        if (s.contains(i)) {
            s = s.replaceAll(i, "y");
        }
        if (s.contains(i1)) {
            s = s.replaceAll(i1, "y");
        }
        if (s.contains(i2)) {
            s = s.replaceAll(i2, "y");
        }
        if (s.contains(i3)) {
            s = s.replaceAll(i3, "y");
        }
        if (s.contains(i4)) {
            s = s.replaceAll(i4, "y");
        }
        if (s.contains(i5)) {
            s = s.replaceAll(i5, "y");
        }

        if (s.contains(j)) {
            s = s.replaceAll(j, "o");
        }
        if (s.contains(j1)) {
            s = s.replaceAll(j1, "o");
        }
        if (s.contains(j2)) {
            s = s.replaceAll(j2, "o");
        }

        if (s.contains(j3)) {
            s = s.replaceAll(j3, "o");
        }
        if (s.contains(j4)) {
            s = s.replaceAll(j4, "o");
        }
        if (s.contains(j5)) {
            s = s.replaceAll(j5, "o");
        }
        if (s.contains(j6)) {
            s = s.replaceAll(j6, "o");
        }

        if (s.contains(j7)) {
            s = s.replaceAll(j7, "o");
        }
        if (s.contains(j8)) {
            s = s.replaceAll(j8, "o");
        }
        if (s.contains(j9)) {
            s = s.replaceAll(j9, "o");
        }
        if (s.contains(j10)) {
            s = s.replaceAll(j10, "o");
        }
        if (s.contains(j11)) {
            s = s.replaceAll(j11, "o");
        }
        if (s.contains(j12)) {
            s = s.replaceAll(j12, "o");
        }
        if (s.contains(j13)) {
            s = s.replaceAll(j13, "o");
        }
        if (s.contains(j14)) {
            s = s.replaceAll(j14, "o");
        }
        if (s.contains(j15)) {
            s = s.replaceAll(j15, "o");
        }
        if (s.contains(j16)) {
            s = s.replaceAll(j16, "o");
        }

        if (s.contains(k1)) {
            s = s.replaceAll(k1, "u");
        }
        if (s.contains(k2)) {
            s = s.replaceAll(k2, "u");
        }
        if (s.contains(k3)) {
            s = s.replaceAll(k3, "u");
        }
        if (s.contains(k4)) {
            s = s.replaceAll(k4, "u");
        }
        if (s.contains(k5)) {
            s = s.replaceAll(k5, "u");
        }
        if (s.contains(k6)) {
            s = s.replaceAll(k6, "u");
        }
        if (s.contains(k7)) {
            s = s.replaceAll(k7, "u");
        }
        if (s.contains(k8)) {
            s = s.replaceAll(k8, "u");
        }
        if (s.contains(k9)) {
            s = s.replaceAll(k9, "u");
        }
        if (s.contains(k10)) {
            s = s.replaceAll(k10, "u");
        }
        if (s.contains(k11)) {
            s = s.replaceAll(k11, "u");
        }
        if (s.contains(k12)) {
            s = s.replaceAll(k12, "u");
        }
        if (s.contains(d1)) {
            s = s.replaceAll(d1, "d");
        }
        return s;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well, so null, "", "12.5" and
     * values past the int range all give 0.
     */
    public static int parseInt(final String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * Gives the time left until 24 hours after strDate, as total hours and minutes: a deadline 26
     * h 30 min away gives "26h30p", and one 45 min away gives "45p". Less than a minute left, a
     * deadline already past, an empty format or text that does not parse all give "".
     */
    public static String caculatorTimeRemain(String strDate, String format) {
        String time = "";
        if (format.isEmpty()) {
            return time;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date toDay = sdf.parse(strDate);
            Date nowDay = Calendar.getInstance().getTime();
            Calendar c = Calendar.getInstance();
            c.setTime(toDay);
            // The deadline is the parsed time plus 24 hours, not the parsed time itself.
            c.add(Calendar.HOUR_OF_DAY, 24);

            Date oneDayAfterAddDates = c.getTime();

            long gap = oneDayAfterAddDates.getTime() - nowDay.getTime();

            // Integer division truncates toward zero, so for a past deadline every part comes out
            // zero or negative and neither branch below sets a value; 26 hours past gives -1 day
            // and -2 hours.
            int gapDay = (int) (gap / (24 * 60 * 60 * 1000));
            gap = gap - (gapDay * (24 * 60 * 60 * 1000));
            int gapHours = (int) (gap / (60 * 60 * 1000));
            gap = gap - (gapHours * (60 * 60 * 1000));
            int gapMilSends = (int) gap;
            int gapMinus = gapMilSends / (60 * 1000);
            // Days are folded back into hours, so 1 day 2 hours shows as "26h" and not as a day
            // count.
            if (gapHours > 0 || gapDay > 0) {
                time = gapHours + gapDay * 24 + "h" + gapMinus + "p";
            } else if (gapMinus > 0) {
                time = gapMinus + "p";

            }

        } catch (Exception e) {

        }

        return time;
    }

    /**
     * cutimezone is added to strDate as a number of days, not hours. Both times go through
     * FULL_DATE_FORMAT strings, so the current time is cut to whole seconds. A time that is now or
     * in the past gives "". For example, a difference of 2 days 5 hours gives "2 ngày 5 giờ".
     * Anything under an hour gives "0 ngày ".
     */
    public static String getDayOrHourSinceCurrent(String strDate, int cutimezone) {
        String time = "";
        try {
            Date calendar = Calendar.getInstance().getTime();
            String currentDate = convertDateToString(calendar, FULL_DATE_FORMAT);
            // If strDate does not parse, convertStringToDateTime returns it unchanged, and
            // convertStringToDate then falls back to the current time.
            String endDate = convertStringToDateTime(strDate, FULL_DATE_FORMAT, FULL_DATE_FORMAT, cutimezone);
            Date sd = convertStringToDate(endDate, FULL_DATE_FORMAT);
            Date ed = convertStringToDate(currentDate, FULL_DATE_FORMAT);
            long dif = sd.getTime() - ed.getTime();
            if (dif <= 0) {
                return time;
            }

            long dayInMilis = (1000 * 60 * 60 * 24);

            long days = (dif / dayInMilis);
            // Counts the hours left over after whole days: a 30-hour difference gives days 1 and
            // hours 6.
            long hours = dif / 3600000 % 24;
            if (days > 0) {
                if (hours > 0) {
                    time = days + " ngày " + hours + " giờ";
                } else {
                    time = days + " ngày ";
                }
            } else {
                // With no whole day, days is 0 here, so 3 hours shows as "0 ngày 3 giờ".
                if (hours > 0) {
                    time = days + " ngày " + hours + " giờ";
                } else {
                    time = "0 ngày ";
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * A string that does not parse gives the current time, the Date made before the try, and not
     * null; the stack trace is printed.
     */
    public static Date convertStringToDate(String dateString, String format) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            date = dateFormat.parse(dateString);

        } catch (Exception e) {

            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats in the device's default locale; if format throws, the result stays "".
     */
    public static String convertDateToString(Date date, String format) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            dateString = dateFormat.format(date);

        } catch (Exception e) {

            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Reformats date text from one pattern to another; with "yyyy-MM-dd HH:mm:ss" in and
     * "dd/MM/yyyy" out, only the day part is kept. Input is parsed with English names, so "MMM"
     * reads month names like "Jan" on any device, while the output uses the device locale. Text
     * that does not parse is returned unchanged.
     */
    public static String convertStringToDateTime(String strValue, String format, String formatOut) {
        String dateString = strValue;
        try {
            Calendar inputDate = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
            SimpleDateFormat formatterOut = new SimpleDateFormat(formatOut);
            Date date = formatter.parse(strValue);
            inputDate.setTime(date);
            dateString = formatterOut.format(inputDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * Works like the three-argument form but first shifts the parsed time by cutimezone whole
     * days. Calendar.add carries across month and year ends, so one day after a year's last day
     * lands in the next year, and a negative value moves back.
     */
    public static String convertStringToDateTime(String strValue, String format, String formatOut,
                                                 int cutimezone) {
        String dateString = strValue;
        try {
            Calendar inputDate = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
            SimpleDateFormat formatterOut = new SimpleDateFormat(formatOut);
            Date date = formatter.parse(strValue);
            inputDate.setTime(date);
            inputDate.add(Calendar.DAY_OF_YEAR, cutimezone);
            dateString = formatterOut.format(inputDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();

        }
        return dateString;
    }

    /**
     * Works like the overload above, plus a ForegroundColorSpan over the same range.
     */
    public static Spannable setOnClickText(final String text, final String character,
                                           Spannable spannable,
                                           int color_of_character, ClickableSpan onClick) {
        int indexString = text.indexOf(character);
        if (indexString >= 0) {
            spannable.setSpan(onClick, indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color_of_character), indexString, indexString + character.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannable;
    }

    /**
     * False for null, or for an Activity that is finishing or destroyed; any other Context, such
     * as an Application, is always accepted. Activity.isDestroyed needs API 17.
     */
    public static boolean isValidContextForExecute(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only NumberFormatException is caught: "abc" and "" give 0.0, while Java's own forms such as
     * "1e3" and "NaN" parse normally.
     */
    public static double parseDouble(String longtext) {
        try {
            double longColumn = Double.parseDouble(longtext);
            return longColumn;
        } catch (NumberFormatException e) {
        }
        return 0.0;
    }

    /**
     * With no focused view, getCurrentFocus returns null; the exception that follows is caught and
     * printed, and the keyboard stays as it is.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * One-method callback that receives a URL string.
     */
    public interface OnUrlClickListener{
        void onUrlClick(String url);
    }

    /**
     * True when the upper-cased code holds any character other than A-Z and 0-9. "ab12" is valid
     * because lowercase letters are upper-cased first, while "ab-12" and "á1" are invalid. An
     * empty code gives false and a null code throws.
     */
    public static boolean isInvalidActiveCode(String code){
        code = code.toUpperCase();
        String regex = "((?![A-Z0-9]).)+";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(code);
        return m.find();
    }

    /**
     * Asks the application context's ConnectivityManager for the active network; no active
     * network, or one that is not yet connected, gives false.
     */
    public static boolean isInternetConnected(Activity context) {
        if (context == null){
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Scales time to 13 digits, the length of a millisecond timestamp, before formatting: a
     * 10-digit value is multiplied by 1000 and a 13-digit one by 1. More than 13 digits makes the
     * power a fraction that the int cast turns into 0, so the time becomes zero.
     */
    public static String coverTimeLongToString(long time, String patternFormat){
        int raiseNumber = (int) Math.pow(10, 13 - (time+"").length());
        Calendar calendar = Calendar.getInstance();
        Date timeDate = calendar.getTime();
        timeDate.setTime(time * raiseNumber);
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternFormat);
        String timeString = dateFormat.format(timeDate);
        return timeString;
    }

    /**
     * Formats with the device locale's symbols, then turns every comma into a dot, so "1,5" in a
     * comma-decimal locale becomes "1.5"; grouping commas become dots too.
     */
    public static String sortText(double value, String patternFormat){
        DecimalFormat formatter = new DecimalFormat(patternFormat);
        String result = formatter.format(value);
        if (result.contains(",")){
            result = result.replaceAll(",", ".");
        }
        return result;
    }

    /**
     * Uses the system display metrics, not an app context's, and cuts toward zero: 10 dp at
     * density 2.75 is 27.5, which gives 27.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static Spannable changeColorOfStringWithoutItalic(String content, String required, Spannable spannable, int color0) {
        int indexStart = content.indexOf(required);
        if (indexStart >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color0), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), indexStart, indexStart + required.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static String getStringValue(String value){
        return value == null ? "" : value;
    }

    /**
     * Undoes formatMoney and the " đ" unit of the money fields: "1.234.567 đ" gives "1234567".
     * Grouping dots, commas, spaces and the unit are dropped; null gives "".
     */
    public static String replaceSpaceMoney(String money) {
        // Removing every dot also removes a decimal point, so "1.5" gives "15"; \s covers tabs and
        // line breaks as well as spaces.
        if (money == null) return "";
        return money.replace("đ", "").replace(".", "").replace(",", "").replaceAll("\\s", "");
    }

    /**
     * Money with dots between the thousands, as formatMoney writes it: 1234567 gives "1.234.567".
     */
    public static String formatMoneyDot(double money) {
        // Rounding follows formatMoney(double), half-even to a whole number, so 1234.5 gives
        // "1.234".
        return formatMoney(money);
    }

    /**
     * A count from the server (null counts as 0) with dots between the thousands: 12500 gives
     * "12.500".
     */
    public static String formatNumber(Number number) {
        // Number.longValue drops any fraction, so 12.9 counts as 12.
        return formatMoney(number == null ? 0L : number.longValue());
    }

    /**
     * A weight in kg with at most 3 decimals and no trailing zeros, in a form an input field reads
     * back: 2.0 gives "2", 2.50 gives "2.5".
     */
    public static String formatWeight(double weight) {
        // Locale.US keeps a dot as the decimal sign on every device, and the "0" before the point
        // keeps a leading zero, so 0.5 gives "0.5".
        DecimalFormat formatter = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
        return formatter.format(weight);
    }

    /**
     * A short chart label: 950 gives "950", 12500 gives "12.5K", 1500000 gives "1.5M", 2000000000
     * gives "2B". Callers put their own units in place of M and B.
     */
    public static String convertNumber(float value) {
        String[] suffix = {"", "K", "M", "B", "T"};
        double abs = Math.abs(value);
        int group = 0;
        // Divides by 1000 until the value is under 1000 but stops at the last suffix, so a
        // thousand T and above stays in T: 5e15 gives "5000T".
        while (abs >= 1000 && group < suffix.length - 1) {
            abs /= 1000;
            group++;
        }
        DecimalFormat formatter = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        // The sign is put back by hand because the loop works on the absolute value. "#.#" keeps
        // at most one decimal and no trailing zero, so 12000 gives "12K".
        return (value < 0 ? "-" : "") + formatter.format(abs) + suffix[group];
    }

    /**
     * Money in short form: 25000 gives "25k", 2500000 gives "2.5tr", 0 gives "0k"; below 1000 the
     * plain number.
     */
    public static String convertNumberMoney(double value) {
        String[] suffix = {"", "k", "tr", "B", "T"};
        // Zero is handled first so it shows with the k unit rather than as a bare "0".
        if (value == 0) return "0k";
        double abs = Math.abs(value);
        int group = 0;
        while (abs >= 1000 && group < suffix.length - 1) {
            abs /= 1000;
            group++;
        }
        // Below a million no decimal is shown, rounded half-even, so 1500 gives "2k" and 2500 also
        // gives "2k"; from tr upward one decimal is kept.
        DecimalFormat formatter = new DecimalFormat(group <= 1 ? "#0" : "#0.#", DecimalFormatSymbols.getInstance(Locale.US));
        return (value < 0 ? "-" : "") + formatter.format(abs) + suffix[group];
    }

    /**
     * A change of money in short form with its sign: 25000 gives "+25k", -1500000 gives "-1.5tr",
     * 0 gives "0k".
     */
    public static String convertNumberMoneySign(double value) {
        // Only positive values get a "+"; negatives keep the "-" from convertNumberMoney, and zero
        // stays "0k".
        return (value > 0 ? "+" : "") + convertNumberMoney(value);
    }

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds. It is shared by every
     * caller, so an accepted click anywhere blocks all others for the next 600 ms.
     */
    private static long mLastClickTime = 0;

    /**
     * Lets one click through per 600 ms: a click less than 600 ms after the last accepted one gives
     * false.
     */
    public static boolean isEnableClick() {
        // elapsedRealtime counts from boot and does not change when the wall clock is set;
        // rejected clicks do not move the window forward.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 600) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * The text in a colour, in normal (not bold) type: the first occurrence of required.
     */
    public static Spannable changeColorOfStringWithTextNormal(String content, String required, Spannable spannable, int color0) {
        return changeColorOfStringWithoutBold(content, required, spannable, color0);
    }

    /**
     * Rounds to two decimals: 1.23456 gives 1.23, 2.005 gives 2.01.
     */
    public static double roundNumber(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, which is why 2.005
        // rounds up instead of down; NaN and infinities throw NumberFormatException.
        return BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Holds the last id given by getIdCreateOrder; updateAndGet is atomic, so concurrent callers
     * each get a distinct value.
     */
    private static final java.util.concurrent.atomic.AtomicLong lastIdCreateOrder = new java.util.concurrent.atomic.AtomicLong();

    /**
     * A new id for an order being written, different from every id given before in this run: the
     * current time in milliseconds, or one more than the last id when that is not smaller.
     */
    public static Long getIdCreateOrder() {
        // Two calls in the same millisecond T give T and T + 1, and a third gives T + 2, so ids
        // can run ahead of the clock; if the clock moves back, ids still go up by one.
        return lastIdCreateOrder.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    /**
     * The groups of digits in the text, in order: "85% (12/14)" gives ["85", "12", "14"].
     */
    public static String[] extractNumbers(String text) {
        // \d without flags matches only ASCII 0-9, so a signed or decimal number is split: "-1.5"
        // gives ["1", "5"]. Null text gives an empty array.
        ArrayList<String> numbers = new ArrayList<>();
        if (text != null) {
            Matcher matcher = Pattern.compile("\\d+").matcher(text);
            while (matcher.find()) {
                numbers.add(matcher.group());
            }
        }
        return numbers.toArray(new String[0]);
    }

    /**
     * The height of the screen in pixels.
     */
    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Hands the event to the app's Firebase logging, as shopbase's Utils.logFirebaseEvent does.
     */
    public static void logFirebaseEvent(String eventName, android.os.Bundle params, Context context) {
        com.bradenex.shopbase.utils.Utils.logFirebaseEvent(eventName, params, context);
    }

    /**
     * A product's suggested code (SKU): the initials of its name's words, then, for each attribute
     * value of the variant, "-" and that value's initials; letters without accents, upper case.
     * For example "Áo thun cổ tròn" with ("Màu", "Xanh dương") gives "ATCT-XD".
     */
    public static String getProductCode(String name, java.util.ArrayList<androidx.core.util.Pair<String, String>> translations) {
        // Pair.first, the attribute name, is never read; only the value's initials go into the
        // code. A value whose initials are empty, such as "" or "-", adds no dash, and a null list
        // throws.
        StringBuilder code = new StringBuilder(initials(name));
        for (androidx.core.util.Pair<String, String> translation : translations) {
            String value = initials(translation.second);
            if (!value.isEmpty()) code.append('-').append(value);
        }
        return code.toString();
    }

    /**
     * Takes the first letter or digit of each whitespace-separated word, upper-cased, so leading
     * punctuation is skipped ("(mới)" gives "M") and a word made only of symbols adds nothing. NFD
     * splits accented letters into a base letter and marks, and \p{M} removes the marks. đ and Đ
     * do not decompose, so they are replaced by hand. Null or blank text gives "".
     */
    private static String initials(String text) {
        if (text == null) return "";
        String plain = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").replace('đ', 'd').replace('Đ', 'D');
        StringBuilder out = new StringBuilder();
        for (String word : plain.trim().split("\\s+")) {
            for (char c : word.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    out.append(Character.toUpperCase(c));
                    break;
                }
            }
        }
        return out.toString();
    }
}
