/*
 * Static helpers shared across the app: German-locale money formatting, lenient number parsing
 * that falls back to 0, date conversion and countdown text, span styling of one substring inside a
 * Spannable, caller-tagged error logging, keyboard and status-bar tweaks, logout cleanup, an old
 * phone-prefix check, and launching chat screens. The public chat launchers build an Intent either
 * at once or inside an asynchronous callback (channel lookup or package lookup). They then pass it
 * to the private startActivityGchat(Intent, Object), which starts it for a result from whichever
 * Activity or Fragment was handed in. Most methods are stateless; only instance() and getString()
 * use the stored Context.
 */
package vn.obtenia.ghtk_pro.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.gchat.ChatShopActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.shopservice.data.utils.DataUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Controllers.ChannelController;
import vn.obtenia.ghtk_pro.Fragments.ManageMoneyFragment;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.activities.mainnew.ChatCSKHAppShopActivity;

public class Utils {

    public final static String KEY_PHARMACITY = "pharmacity";

    public static final String KEY_SHOPEE = "shopee";

    public final static String KEY_GHTK = "ghtk";

    /**
     * Lazily created singleton; the first caller of instance decides which Context it keeps.
     */
    private static Utils utils;

    /**
     * Only the first call stores its context; the context passed on any later call is ignored, so
     * getString keeps resolving through the first one.
     */
    public static Utils instance(Context context) {
        if (utils == null) {
            utils = new Utils();
            utils.context = context;
        }
        return utils;
    }

    private Context context;

    /**
     * Any failure returns "" instead of throwing, whether the id does not exist or the stored
     * context is null.
     */
    public String getString(int id) {
        try {
            return context.getResources().getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The text must be a whole number, since it goes through Long.parseLong. "1234567" becomes
     * "1.234.567" because the German locale groups with dots. Input such as "12.5", "abc" or null
     * makes the catch return the argument unchanged.
     */
    public static String formatMoney(String amount) {
        try {
            BigDecimal bd=new BigDecimal(Long.parseLong(amount));
            DecimalFormat decimalFormat = (DecimalFormat)
                    NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###.##");
            amount=decimalFormat.format(bd.longValue());
        }catch (Exception e){
        }
        return amount;
    }

    public static String formatMoney(int amount) {
        String result = "";
        try {
            DecimalFormat decimalFormat = (DecimalFormat)
                    NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");
            result = "" + decimalFormat.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The pattern has no fraction digits, so the value is rounded half-even: 1234.5 gives "1.234"
     * and 1235.5 gives "1.236".
     */
    public static String formatMoney(double amount) {
        String result = "0";
        try {
            DecimalFormat decimalFormat = (DecimalFormat)
                    NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");
            result = "" + decimalFormat.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Prefixes "+" on positive amounts only. Negatives already carry "-" from the formatter, and
     * zero gets no sign, so 1500 gives "+1.500", -1500 gives "-1.500" and 0 gives "0".
     */
    public static String formatMoneySign(double amount) {
        String result = "0";
        try {

            String sign = "";
            // This test is false for 0, -0.0 and NaN, so none of those get a sign.
            if (amount > 0 || amount < 0) {
                sign = amount < 0 ? "" : "+";
            }
            // -0.0 == 0 is true, so this also turns negative zero into positive zero; otherwise
            // DecimalFormat would print "-0".
            if (amount == 0 || amount == -0) {
                amount = 0;
            }
            DecimalFormat decimalFormat = (DecimalFormat)
                    NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");
            result = sign + decimalFormat.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatMoney(long amount) {
        String result = "0";
        try {
            DecimalFormat decimalFormat = (DecimalFormat)
                    NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###,###");
            result = "" + decimalFormat.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * The argument must be non-null, because contains runs outside the try. Everything after the
     * first dot is dropped, so "-12.9" gives -12. Empty or non-numeric text gives 0, and values
     * beyond the long range keep only their low 64 bits through BigInteger.longValue.
     */
    public static Long parseLong(String number) {
        String valueReal = number;
        if (number.contains(".")) {
            //Ex: 3500000.0 -> 3500000
            valueReal = number.substring(0, number.indexOf("."));
        }
        try {
            return new BigInteger(valueReal).longValue();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Malformed text such as "1,5" or "" returns 0; a null argument also ends up as 0 because
     * Integer.parseInt reports it as NumberFormatException.
     */
    public static int parseInt(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Malformed text returns 0, e.g. "1,5" gives 0 while "1.5" gives 1.5.
     */
    public static double parseDouble(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Day/month/year formatter shared by all callers, using the device's default locale.
     */
    public static final SimpleDateFormat dayVnFormat2 = new SimpleDateFormat("dd/MM/yyyy");

    public static boolean isValidIpAddress(String ip) {
        final String PATTERN = "^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
        Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }

    /**
     * Maps the three known role keys to Vietnamese labels and returns any other value unchanged. A
     * null role throws NullPointerException, because a switch on a null String does.
     */
    public static String convertStaffRole(String role_name) {
        switch (role_name) {
            case "admin":
                role_name = "Quản trị";
                break;
            case "cashier":
                role_name = "Kế toán";
                break;
            case "operator":
                role_name = "Vận hành";
                break;
        }

        return role_name;
    }

    /**
     * Null or empty messages are logged as "[]". The tag combines "[ERROR]" with the caller
     * description from getTag.
     */
    public static void error(String data) {
        if (data == null) data = "[]";
        if (data.equals("")) data = "[]";
        Log.e("[ERROR]" + getTag(), data);
    }

    /**
     * Reads a fixed depth of the current stack so the tag names a frame above error() rather than
     * error() itself. The form is "[ClassName][method][position]". A stack shorter than that depth
     * lands in the catch and gives "[UNKNOW]".
     */
    protected static String getTag() {
        try {
            StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
            String name = ste.getClassName();
            // Strips the package so only the simple class name stays, e.g. "a.b.MainActivity"
            // becomes "MainActivity".
            name = name.substring(name.lastIndexOf(".") + 1);
            return "[" + name + "][" + ste.getMethodName() + "][" + ste.getLineNumber() + "]";
        } catch (Exception e) {
            return "[UNKNOW]";
        }
    }

    /**
     * Hiding Keyboard
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, and the keyboard is left as is.
        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

    }

    /**
     * color is a color resource id, not an ARGB value; it is resolved through ContextCompat and
     * darkened before being applied.
     */
    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(darkenColor(ContextCompat.getColor(activity, color)));
    }

    /**
     * Keeps hue and saturation and scales brightness by 0.8, so a value of 1.0 becomes 0.8.
     * Color.HSVToColor sets full alpha, so any transparency in the input is dropped.
     */
    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    /**
     * Drops the static fragment reference so a later login builds a fresh ManageMoneyFragment.
     */
    public static void clearFragment() {
        ManageMoneyFragment.mInstance = null;
    }

    /**
     * Xoá thông tin đăng nhập.
     */
    public static void clearDataWhenLogout(Context context) {
        Utils.clearFragment();
        SharedPref.saveChangeAccount(context, "");
        Utils.clearFragment();
        SharedPref.removeAccUpdatedToken(context);
        SharedPrefGChat.logoutShop();
        // Clear Order data
        SharedPrefOrder.resetUserUpdateData(context);
        DataUtils.clearLoginData(context);
    }

    /**
     * Whole seconds from start to end, truncated toward zero: 1500 ms gives 1, and an end before
     * the start gives a negative result.
     */
    public static long compareTimestampToSecond(long timestamp_start, long timestamp_end) {
        long second = 0;
        second = (timestamp_end - timestamp_start) / 1000;
        return second;
    }
    /**
     * Three-digit prefixes that follow the leading "0", "84" or "+84" of a phone number.
     */
    private static String[] oldHeaderPhone ={"120", "121", "122", "126", "128","123","124","125","127","129","162","163","164","165","166","167","168","169","186","188","199"};
    private static String[] newHeaderPhone = {"70", "79", "77", "76", "78","83","84","85","81","82","32","33","34","35","36","37","38","39","56","58","59"};
    /**
     * Returns true as soon as the number starts with any listed prefix in one of three forms. For
     * example "01234567890" matches "0123". A null phoneNumber throws when the matcher is created.
     */
    public static boolean isPhoneNumberNeedChange(String phoneNumber) {

        for (int i = 0; i < oldHeaderPhone.length; i++) {
            String first = "0"+oldHeaderPhone[i];
            Pattern patternfirst = Pattern.compile("^"+first);
            Matcher matcherfirst = patternfirst.matcher(phoneNumber);
            if (matcherfirst.find()) {
                return true;
            }

            // The plus is escaped because a bare "+" is a regex quantifier.
            String two = "\\+84"+oldHeaderPhone[i];
            Pattern pattern2 = Pattern.compile("^"+two);
            Matcher matcher2 = pattern2.matcher(phoneNumber);
            if (matcher2.find()) {
                return true;
            }

            String three = "84"+oldHeaderPhone[i];
            Pattern pattern3 = Pattern.compile("^"+three);
            Matcher matcher3 = pattern3.matcher(phoneNumber);
            if (matcher3.find()) {
                return true;
            }
        }



        return false;
    }

    /**
     * str must be the same text that spanString holds, or the indexes will not line up. Only the
     * first occurrence is colored and bolded: in "Total 5 items" with tag "5" the span covers [6,
     * 7). No match leaves the Spannable untouched.
     */
    public static Spannable changeColorOfString(String str, String tagSplit, Spannable spanString, int color) {
        int startIndexOfLink = str.indexOf(tagSplit);
        if (startIndexOfLink >= 0) {
            spanString.setSpan(new ForegroundColorSpan(color), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * The deadline is the parsed time plus 24 hours. If 1 h 30 min have passed since the parsed
     * time, 81,000,000 ms remain: 0 days, 22 hours and 30 minutes, giving "22h30p". An empty
     * pattern, a parse failure or a deadline already past (all parts ≤ 0) give "".
     */
    public static String caculatorTimeRemain(String strEndTime, String inputPattern) {
        if (inputPattern.isEmpty()) {
            return "";
        }
        DateFormat formatter = new SimpleDateFormat(inputPattern);
        String time = "";

        try {
            Date startDate = formatter.parse(strEndTime);

            Date currentDate = Calendar.getInstance().getTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            calendar.add(Calendar.HOUR_OF_DAY, 24);
            Date endDate = calendar.getTime();
            long different = endDate.getTime() - currentDate.getTime();

            int elapsedDays = (int) (different / (1000 * 60 * 60 * 24));
            different = different - (elapsedDays * 1000 * 60 * 60 * 24);

            int elapsedHours = (int) (different / (1000 * 60 * 60));
            different = different - (elapsedHours * 1000 * 60 * 60);

            // The remainder is now under one hour, so the int cast holds it, and dividing by
            // 60,000 turns it into whole minutes.
            int elapsedMinutes = (int) different;

            elapsedMinutes = elapsedMinutes / (1000 * 60);
            if (elapsedHours > 0 || elapsedDays > 0) {
                // Days are folded back into hours, so 1 day 2 hours shows as "26h…".
                time = (elapsedHours + (elapsedDays * 24)) + "h" + elapsedMinutes + "p";
            } else if (elapsedMinutes > 0) {
                time = elapsedMinutes + "p";
            }


        } catch (Exception e) {
            time = "";

        }
        return time;
    }

    /**
     * An invalid pattern throws from the constructor before the try is reached. A failure while
     * formatting, such as a null date, returns "".
     */
    public static String convertDateToString(Date date, String pattern){
        String result="";
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat(pattern);
        try{
            result = simpleDateFormat.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Patterns meant to be passed as inputPattern or outputPattern: day/month/year, and a 24-hour
     * date-time.
     */
    public static String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses with the English locale, so text month or day names parse whatever the device
     * language is. Formatting uses the device locale. On any failure the input is returned
     * unchanged, so callers always get a displayable string.
     */
    public static String convertStringToDateTime(String input, String inputPattern, String outputPattern) {

        try {
            // get 1 date into calendar from string
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat orderFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
            SimpleDateFormat newTimeFormat = new SimpleDateFormat(outputPattern);
            Date date1 = orderFormat.parse(input);
            cal.setTime(date1);
            return newTimeFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * Same first-occurrence rule as changeColorOfString, but with normal weight and an underline
     * on top of the color.
     */
    public static Spannable underlineString(String str, String tagSplit, Spannable spanString, int color) {
        int startIndexOfLink = str.indexOf(tagSplit);
        if (startIndexOfLink >= 0) {
            spanString.setSpan(new ForegroundColorSpan(color), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.NORMAL), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new UnderlineSpan(), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    public static Spannable changeColorOfStringWithItalic(String str, String tagSplit, Spannable spanString, int color) {
        int startIndexOfLink = str.indexOf(tagSplit);
        if (startIndexOfLink >= 0) {
            spanString.setSpan(new ForegroundColorSpan(color), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.ITALIC), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * fontSize is relative to the surrounding text, e.g. 1.5f draws the tag one and a half times
     * as large.
     */
    public static Spannable updateFontSizeOfString(String str, String tagSplit, Spannable spanString, float fontSize) {
        int startIndexOfLink = str.indexOf(tagSplit);
        if (startIndexOfLink >= 0) {
            spanString.setSpan(new RelativeSizeSpan(fontSize), startIndexOfLink, tagSplit.length() + startIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * Current wall-clock time in 24-hour form, e.g. "09:05".
     */
    public static String getCurrentTime() {
        try {
            Date date = Calendar.getInstance().getTime();
            DateFormat sdf = new SimpleDateFormat("HH:mm");
            String time = sdf.format(date);
            return time;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * The click span and the color go on the first occurrence of split only. The TextView still
     * needs a movement method for the click to fire, as ClickableSpan requires.
     */
    public static Spannable setOnClickText(String s, String split, Spannable ss, int color, ClickableSpan clickableSpan) {
        int startIndexOfLink = s.indexOf(split);
        if (startIndexOfLink >= 0) {
            ss.setSpan(clickableSpan, startIndexOfLink, split.length() + startIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(color), startIndexOfLink, split.length() + startIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * The channel id is fetched asynchronously. The first entry of the "data" array with a
     * non-empty "channel_id" wins. If none is found, or the request fails, no screen opens and the
     * caller is not told. The message extra is a single space.
     */
    public static void startActivityGchat(String order, String my_phone, Conversation channelChatObj, Object object, Context context, boolean isShowChat){
        ChannelController channelController=new ChannelController(context);
        channelController.getChannelId(new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try{
                    JSONArray jsonArray= CommonParseData.getJSONArrayFromJSON("data",result.jsonObject);
                    String channel_id=null;
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object1= JSONUtils.getJSONObjectInJSONArrayAtIndex(i,jsonArray);
                        channel_id=CommonParseData.getStringFromJSON("channel_id",object1);
                        if (channel_id!=null&&!channel_id.isEmpty()) break;
                    }
                    if (channel_id!=null&&!channel_id.isEmpty()){
                        Intent intentChatShop = new Intent(context, ChatCSKHAppShopActivity.class);
                        Bundle bundleChatShop = new Bundle();
                        bundleChatShop.putString("order", order);
                        bundleChatShop.putString("conversationID", channel_id);
                        bundleChatShop.putString("message", " ");
                        intentChatShop.putExtras(bundleChatShop);
                        Utils.startActivityGchat(intentChatShop, object);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * A null object or context does nothing. order and my_phone must be non-null, since isEmpty is
     * called on both. When an order is given without a phone, the package is fetched first and its
     * customer phone is used; otherwise my_phone is used directly.
     */
    public static void startActivityGchat1001(String order, String my_phone, Conversation channelChatObj, Object object, Context context, boolean isShowChat) {
        if (object == null || context == null) {
            return;
        }
        if (!order.isEmpty() && my_phone.isEmpty()) {
            FeedBackController.instance(context).getPakageDetail(order, new IFCallBackController<Package>() {
                @Override
                public void onDataReturnList(java.util.ArrayList<Package> dataList) {

                }

                @Override
                public void onDataReturn(Package returnObj) {
                    Intent intent = new Intent(context, ChatShopActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("phone", returnObj.customer_tel);
                    extras.putString("order", order);
                    extras.putBoolean("KEY_BUNDLE_IS_SHOW_CHAT", isShowChat);
                    intent.putExtras(extras);
                    if (channelChatObj != null) {
                        // The conversation travels as a Gson JSON string, so the receiving screen
                        // must deserialize it with a compatible model.
                        intent.putExtra("channel_chat_obj", new Gson().toJson(channelChatObj));
                    }

                    Utils.startActivityGchat(intent,  object);
                }

                @Override
                public void onFailure(String errorMessage) {

                }
            });
        } else {
            Intent intent = new Intent(context, ChatShopActivity.class);
            Bundle extras = new Bundle();
            extras.putString("phone", my_phone);
            extras.putString("order", order);
            extras.putBoolean("KEY_BUNDLE_IS_SHOW_CHAT", isShowChat);
            intent.putExtras(extras);
            if (channelChatObj != null) {
                intent.putExtra("channel_chat_obj", new Gson().toJson(channelChatObj));
            }
            startActivityGchat(intent, object);
        }
    }

    /**
     * Starts the chat screen for a result with request code 7777, which callers' onActivityResult
     * must check. A Fragment receives the result in its own onActivityResult. Any other object
     * type, or null, starts nothing.
     */
    private static void startActivityGchat(Intent intent, Object object) {
        if (object != null) {
            if (object instanceof Activity) {
                ((Activity) object).startActivityForResult(intent, 7777);
            }
            if (object instanceof Fragment) {
                ((Fragment) object).startActivityForResult(intent, 7777);
            }
        }
    }

    /**
     * The NavController of the navigation host the view holds (MainActivity's fl_nav_host_fragment),
     * or null while no host has been put in it.
     */
    public static NavController getNavController(View view) {
        try {
            return Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * Null becomes ""; any other value, including "", is returned as is.
     */
    public static String getStringValue(String s) {
        if (s == null){
            return "";
        }
        return s;
    }
}
