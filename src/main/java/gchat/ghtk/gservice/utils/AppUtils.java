/*
 * Static helpers shared across the app that turn raw values into display text or saved settings:
 * status-bar styling, phone-number masking and prefix rewriting, percent and Vietnamese-money
 * formatting, MD5 hashing, image-size scaling, and code-to-label lookups for packages, stations
 * and provinces. Most methods work on their arguments alone. The exceptions read login and user
 * data through SharedPrefGChat and Authenticator, or write province details to a preferences file.
 * The two private prefix arrays are shared by isPhoneNumberNeedChange and convertPhoneNumber and
 * are matched by index. Several formatters take separators from the default locale and then swap a
 * comma for a dot.
 */
package gchat.ghtk.gservice.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.NumberUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.R;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.AppPreferencesHelper;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppUtils {
    public static final String TIME_SERVER = "time-a.nist.gov";

    /**
     * Skipped entirely when SharedPrefGChat.isShowMenuApp() is true. On API 23 and above it ORs
     * the light-status-bar flag into the view's existing flags, so other UI flags survive, and
     * paints the bar white so the dark icons that flag requests stay readable. Below API 23
     * nothing changes.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (SharedPrefGChat.isShowMenuApp()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Reverses setLightStatusBar by clearing only the light-status-bar bit with AND-NOT, which
     * keeps the other flags, and sets the bar to the black color resource. It is also skipped when
     * the menu-app preference is set, and a null activity is ignored.
     */
    public static void clearLightStatusBar(Activity activity) {
        if (SharedPrefGChat.isShowMenuApp()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.black));
        }
    }

    /**
     * Normalizes a phone number to a leading "0" form and masks three digits. Trace:
     * "+84912345678" loses "+", then its "84" becomes "0", giving "0912345678". Length 10 keeps
     * the first length-7 = 3 chars and the last 4, so the result is "091***5678". Null is returned
     * as null. Strings of two chars or less skip normalization, and results shorter than 10 come
     * back unmasked.
     */
    public static String getSecurityCustomerTelV2(String customerTel) {
        if (customerTel != null) {
            if (customerTel.length() > 2) {
                if (customerTel.contains("+")) {
                    customerTel = customerTel.replace("+", "");
                }
                if (customerTel.substring(0, 2).equals("84")) {
                    customerTel = "0" + customerTel.substring(2, customerTel.length());
                } else if (!customerTel.substring(0, 1).equals("0")) {
                    customerTel = "0" + customerTel;
                }
            }
        }
        if (customerTel != null && customerTel.length() >= 10)
            customerTel = customerTel.substring(0, customerTel.length() - 7) + "***" + customerTel.substring(customerTel.length() - 4, customerTel.length());
        return customerTel;
    }

    // Kiểm tra xem có đang chạy app foreground hay không
    public static boolean isAppOnForeground(Context context) {
        // Only a process whose name equals the package name is checked, and it must have
        // foreground importance. A null process list from the system counts as not in the
        // foreground.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getApplicationContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when ContextUtils.isValidContext rejects the context; otherwise cancels the
     * notification posted with this id.
     */
    public static void cancelNotification(Context context, int id) {
        if (!ContextUtils.isValidContext(context)) return;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }

    /**
     * Returns a as a percentage of b, e.g. 1 and 3 give 33.333…. The float cast stops integer
     * division from truncating to 0, and a zero b returns 0 instead of dividing.
     */
    public static float calPercentAwithB(int a, int b) {
        if (b == 0) return 0;
        return ((float) a / b) * 100;
    }

    /**
     * Same percentage as calPercentAwithB, rendered by convertFloat2StringPercent, e.g. 1 of 3
     * gives "33,3%"; a zero b gives "0%".
     */
    public static String getPercentAwithB(int a, int b) {
        if (b == 0) return "0%";
        return convertFloat2StringPercent(((float) a / (float) b) * 100);
    }

    /**
     * Formats to five decimals, then splits on whichever decimal separator the default locale
     * produced. It keeps one decimal digit without further rounding and writes it after a comma,
     * dropping it when it is 0. So 33.33333 gives "33,3%", 50.0 gives "50%" and 12.96 gives
     * "12,9%".
     */
    public static String convertFloat2StringPercent(float value) {
        String txt = String.format("%.5f", value);
        String mainText = "", subText = "";
        if (txt.contains(".")) {
            String[] temp = txt.split("\\.");
            if (temp.length > 0) {
                mainText = temp[0];
                subText = temp[1];
            }
        }

        // Locales with a comma decimal separator produce "12,96000"; this branch splits that form
        // the same way as the dot form.
        if (txt.contains(",")) {
            String[] temp = txt.split("\\,");
            if (temp.length > 0) {
                mainText = temp[0];
                subText = temp[1];
            }
        }
        String resText = "";
        try {
            // subText is empty only when the formatted text had no separator; then just the
            // integer part is shown.
            if (subText.length() > 0) {
                String text = subText.charAt(0) + "";
                if (text.equals("0")) {
                    resText = mainText + "%";
                } else {
                    resText = mainText + "," + text + "%";
                }
            } else {
                resText = mainText + "%";
            }
        } catch (Exception ex) {
            resText = mainText + "%";
        }
        return resText;
    }

    /**
     * Null gives "...", zero (per NumberUtils.isZero) gives "0%", and 100 or more is capped at
     * "100%". Any other value keeps exactly two decimals, truncated after a five-decimal format:
     * 12.3456 becomes "12.34560" and then "12,34%".
     */
    public static String formatFloat2PercentNotRound(Float value) {
        if (value == null) {
            return "...";
        } else {
            if (NumberUtils.isZero(value)) {
                return "0%";
            } else {
                if (value >= 100) return "100%";
                String txt = String.format("%.5f", value);
                String mainText = "", subText = "";
                if (txt.contains(".")) {
                    String[] temp = txt.split("\\.");
                    if (temp.length > 0) {
                        mainText = temp[0];
                    }
                    if (temp.length > 1) {
                        subText = temp[1];
                    }
                }

                if (txt.contains(",")) {
                    String[] temp = txt.split("\\,");
                    if (temp.length > 0) {
                        mainText = temp[0];
                    }
                    if (temp.length > 1) {
                        subText = temp[1];
                    }
                }
                String resText = "";
                try {
                    if (subText.length() > 0) {
                        resText = mainText + "," + subText.charAt(0);
                    }
                    // "%" is appended only here, so the second decimal digit is what completes the
                    // string; the five-decimal format always supplies it when a separator is
                    // present.
                    if (subText.length() > 1) {
                        resText += subText.charAt(1) + "%";
                    }
                } catch (Exception ex) {
                    resText = mainText + "%";
                }
                return resText;
            }
        }
    }

    // Kiểm tra kho bể bene
    public static boolean isBlockingWareHouse(String wareHouseId) {
        String blockWareHouses = "";
        // Wrapping the id in dashes makes contains match whole ids in a dash-delimited list, so
        // "12" cannot match inside "-112-".
        String blockWareHouse = "-" + wareHouseId + "-";
        if (blockWareHouses.contains(blockWareHouse)) return true;
        return false;
    }

    /**
     * True when the active network is connected or still connecting. A missing ConnectivityManager
     * or no active network counts as offline.
     */
    public static boolean isInternetConnecting(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }


    /**
     * Looks the id up in three parallel tables built by splitting delimited strings. The leading
     * delimiter gives each table an empty entry at index 0, which keeps the indexes aligned. E.g.
     * "1" is index 1, giving "Hà Nội" and region "10", and both are saved to the
     * "operator_report_pref" preferences. Only the first match is saved; an unknown id saves
     * nothing.
     */
    public static void setCurrentUserProvinceInfo(Context context, String province_id) {
        String[] provinceIds = "-1-126-129-130-132-134-135-137-143-144-805-806-807-808-811-812-816-818-819-821-823-824-826-827-830-831-833-834-835-836-837-838-839-840-841-842-843-844-845-846-847-848-849-850-851-852-853-854-855-856-857-858-859-860-861-862-863-864-865-866-867-868-869-".split("-");
        String[] provinceNames = "*Hà Nội*TP Hồ Chí Minh*Đà Nẵng*Sơn La*Yên Bái*Lạng Sơn*Hải Phòng*Tuyên Quang*Quảng Trị*Bắc Giang*Hải Dương*Cần Thơ*Hà Nam*Lào Cai*Nam Định*Bình Thuận*Hưng Yên*Quảng Bình*Quảng Ninh*Nghệ An*Đồng Nai*Tiền Giang*Bình Định*Vĩnh Phúc*Hà Giang*Khánh Hòa*An Giang*Bà Rịa - Vũng Tàu*Bắc Kạn*Bạc Liêu*Bắc Ninh*Bến Tre*Bình Dương*Bình Phước*Cà Mau*Cao Bằng*Đắk Lắk*Đắk Nông*Điện Biên*Đồng Tháp*Gia Lai*Hà Tĩnh*Hậu Giang*Hòa Bình*Kiên Giang*Kon Tum*Lai Châu*Lâm Đồng*Long An*Ninh Bình*Ninh Thuận*Phú Thọ*Quảng Nam*Quảng Ngãi*Sóc Trăng*Tây Ninh*Thái Bình*Thái Nguyên*Thanh Hóa*Thừa Thiên Huế*Trà Vinh*Vĩnh Long*Phú Yên*".split("\\*");
        String[] provinceRegions = "-10-30-20-10-10-10-10-10-20-10-10-30-10-10-10-30-10-20-10-10-30-30-20-10-10-20-30-30-10-30-10-30-30-30-30-10-20-20-10-30-20-10-30-10-30-20-10-30-30-10-30-10-20-20-30-30-10-10-10-20-30-30-20-".split("-");

        for (int i = 0; i < provinceIds.length; i++) {
            if (province_id.equals(provinceIds[i])) {
                String provinceName = provinceNames[i];
                String provinceRegion = provinceRegions[i];

                AppPreferencesHelper preferencesHelper = new AppPreferencesHelper(context, "operator_report_pref");
                preferencesHelper.saveProvinceName(provinceName);
                preferencesHelper.saveProvinceRegion(provinceRegion);
                break;
            }
        }
    }

    /**
     * Returns the raw string value of the system "auto_time" setting, read through the content
     * resolver; no network request or clock reading happens here.
     */
    public static String getCurrentNetworkTime(Context context) {
        // auto-time
        return Settings.System.getString(context.getContentResolver(), "auto_time");
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset.
     * BigInteger drops leading zeros, so a digest starting with byte 0x0a prints as 31 chars and
     * the loop pads it back to 32. Any exception, including a null input failing at getBytes,
     * returns the input unchanged.
     */
    public static String convertMD5(String value) {
        String md5 = value;
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(md5.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            BigInteger bigInt = new BigInteger(1, messageDigest);
            String h = bigInt.toString(16);
            while (h.length() < 32) {
                h = "0" + h;
            }
            md5 = h;
        } catch (Exception ex) {
        }
        return md5;
    }

    /**
     * Strips every "." and "," grouping mark, then accepts only one or more digits: "1.250.000"
     * becomes 1250000, while "12a" or "" returns -1. Null throws, as does a digit string beyond
     * long range, since nothing catches around Long.valueOf.
     */
    public static long convertMoneyStringToLong(String value) {
        if (value.contains(".")) {
            value = value.replace(".", "");
        }
        if (value.contains(",")) {
            value = value.replace(",", "");
        }
        String regex = "^[0-9]{1,}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(value);
        long money = -1;
        if (matcher.matches()) {
            money = Long.valueOf(value);
        }
        return money;
    }

    // format chuỗi số sang tiền việt
    public static String formatMoney(String value) {
        // Accepts only whole numbers that fit in a long; anything else, including decimals, null
        // or empty, lands in the catch and is returned unchanged. Thousands are grouped with a
        // space, so "1250000" becomes "1 250 000".
        try {
            BigDecimal mainPrice = new BigDecimal(Long.parseLong("" + value));
            DecimalFormatSymbols customSymbol = DecimalFormatSymbols.getInstance();
            customSymbol.setGroupingSeparator(' ');

            DecimalFormat formatter = new DecimalFormat("###,###.##", customSymbol);
            String priceText = "" + formatter.format(mainPrice.longValue());
            return priceText;
        } catch (Exception ex) {

        }
        return value;
    }

    // format số sang tiền việt
    public static String formatMoneyByVND(double money) {
        // The pattern has no fraction part, so the value is rounded half-even to a whole number
        // and grouped in threes. A comma grouping mark from the default locale is then turned into
        // a dot, e.g. 1250000.4 gives "1.250.000đ".
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        String moneyTxt = formatter.format(money);
        moneyTxt = moneyTxt.replace(',', '.');
        moneyTxt += "đ";
        return moneyTxt;
    }

    // format số sang tiền việt
    public static String formatMoneyByVNDV2(double money) {
        // Same formatting as formatMoneyByVND, without the "đ" suffix.
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        String moneyTxt = formatter.format(money);
        moneyTxt = moneyTxt.replace(',', '.');
        return moneyTxt;
    }

    // format số sang tiền việt
    public static String formatMoneyByVNDV2(Double money) {
        // The boxed value goes through DecimalFormat's format(Object), which throws
        // IllegalArgumentException for a null Double.
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        String moneyTxt = formatter.format(money);
        if (moneyTxt.contains(",")) {
            moneyTxt = moneyTxt.replace(',', '.');
        }
        return moneyTxt;
    }

    // format số sang tiền việt
    public static String formatMoneyByVNDV2(String money) {
        // Parses with Double.valueOf; null or non-numeric input falls back to 0 and prints "0",
        // while "1250000" gives "1.250.000".
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        double moneyNumber = 0;
        try {
            moneyNumber = Double.valueOf(money);
        } catch (Exception ex) {

        }
        String moneyTxt = formatter.format(moneyNumber);
        moneyTxt = moneyTxt.replace(',', '.');
        return moneyTxt;
    }

    public static String getCurrentUserRegionID() {
        String region_id = "";
        // Dash-wrapping the station id makes each contains check match a whole id only. The three
        // lists are tried in order and the first that contains the id sets "30", "10" or "20". A
        // station in none of them returns an empty string.
        String currentUserStationID = "-" + Authenticator.getUser().stationId + "-";
        if (("-24-25-26-27-28-29-30-31-32-33-34-35-36-37-38-39-40-41-42-43-44-45-46-58-59-60-61-62-71-72-73-74-78-79-80-81-82-83-84-85-86-87-88-89-90-91-92-93-94-95-96-110-132-136-140-144-148-152-156-176-179-182-185-188-191-194-195-198-201-202-226-229-232-235-238-241-244-247-250-253-256-259-262-265-268-271-274-277-280-283-286-289-292-295-298-301-304-307-310-313-316-319-325-328-331-334-337-502-521-529-533-741-757-761-765-769-773-777-781-789-793-797-801-809-813-817-821-825-829-837-841-845-849-853-861-1181-1270-1271-1272-1274-1275-1276-1277-1373-1381-1397-1401-1490-1502-1528-1536-1548-2036-2071-2287-2291-2655-2764-2776-2788-2796-2804-").contains(currentUserStationID)) {
            region_id = "30";
        } else if (("-1-7-8-10-11-12-13-14-15-16-17-18-19-20-21-22-23-47-48-49-50-51-52-53-54-55-56-57-68-69-70-75-97-98-99-100-101-102-103-104-106-107-108-109-112-113-114-115-116-117-118-119-121-122-123-124-125-126-127-128-129-204-340-343-346-367-381-389-393-396-401-406-411-416-421-426-431-436-446-451-456-461-471-476-486-491-501-509-525-537-541-545-549-557-561-565-569-581-585-589-593-597-601-605-609-613-637-641-645-649-653-665-669-685-689-693-697-701-709-725-729-737-745-749-753-881-901-905-909-913-917-921-925-929-933-937-941-945-949-953-957-961-969-973-977-981-989-993-997-1001-1005-1009-1013-1017-1021-1025-1029-1033-1037-1041-1045-1049-1053-1057-1061-1077-1093-1097-1101-1105-1109-1117-1125-1129-1133-1149-1153-1157-1161-1165-1173-1177-1182-1186-1190-1194-1210-1211-1220-1224-1228-1232-1240-1244-1248-1252-1256-1260-1264-1265-1266-1267-1269-1273-1377-1389-1418-1422-1454-1494-1552-1556-1560-1580-1584-1724-1744-1748-1752-2892-2896-2900-2904-2908-2912-2916-").contains(currentUserStationID)) {
            region_id = "10";
        } else if (("-63-64-65-66-67-76-111-120-349-370-373-376-677-681-717-721-893-897-965-985-1065-1069-1368-1369-5304-5232-5385-5184-5308-").contains(currentUserStationID)) {
            region_id = "20";
        }
        return region_id;
    }

    public static String[] getDirectorDepartment() {
        // Concatenating with "" turns a null province id into "null", which falls to the else
        // branch. Province "1" gets its own two bullet-prefixed lines, and every other id gets a
        // shared pair.
        String currentUserProvinceID = "" + Authenticator.getUser().province_id;

        if (currentUserProvinceID.equals("1")) {
            return new String[]{
                    "• Mr. Nguyễn Minh An - PGĐ khối VH Hà Nội", "• Ms. Trần Ngọc Lan - PGĐ khối VH Hà Nội"
            };
        } else {
            return new String[]{
                    "• Ms. Lê Kim Mai - PGĐ khối VH Miền Bắc", "• Ms. Phạm Bảo Châu - PGĐ khối VH Miền Bắc"
            };
        }
    }

    /**
     * Sets the width to with_new and shifts the height by the same number of pixels the width
     * changed, not by the ratio. Both are then divided by 3 with integer truncation. E.g. 300x200
     * scaled to 600 gives 600x500, returned as {200, 166}.
     */
    public static int[] convertImageSizeByWidthDevice(int with_old, int height_old, int with_new) {
        int res[] = new int[]{0, 0};// [with, height]
        if (with_old < with_new) {
            res[0] = with_new;
            res[1] = height_old + (with_new - with_old);
        } else {
            res[0] = with_new;
            res[1] = height_old - (with_old - with_new);
        }
        res[0] = res[0] / 3;
        res[1] = res[1] / 3;
        return res;
    }

    /**
     * Scales proportionally to with_new, but images at least 1.2 times taller than wide have their
     * height capped at 1.2 × with_new and their width shrunk to keep the ratio. E.g. 400x800 to
     * 500: 800 ≥ 480, so the height is 600 and the width 400·500·1.2/800 = 300. A 400x300 image
     * scaled to 500 gives 500x375. Results are truncated to int.
     */
    public static int[] convertImageSizeByWidthDevice2(int with_old, int height_old, int with_new) {
        int res[] = new int[]{0, 0};// [with, height]
        float h = height_old * 1f;
        float w = with_old * 1f;
        if (h >= w * 1.2f) {
            res[0] = (int) (with_old * with_new * 1.2f / h);
            res[1] = (int) (with_new * 1.2f);
        } else {
            res[0] = with_new;
            res[1] = (int) (with_new * height_old * 1f / w);
        }
        return res;
    }

    // đọc file json từ assets folder
    public static String loadJSONFromAsset(Context context, String fName) throws IOException {
        String json = "";
        InputStream is = context.getAssets().open(fName);
        // Sizes the buffer from available(), fills it with a single read call, then decodes the
        // bytes as UTF-8. A failure to open or read propagates as IOException.
        int size = is.available();

        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        json = new String(buffer, "UTF-8");
        return json;
    }

    /**
     * Drops everything from the first dot on, without rounding, so "12.9" gives 12. Parsing goes
     * through BigInteger, so a huge integer yields its low 64 bits rather than an error.
     * Non-numeric text such as "1,000" or "" returns 0, and null throws before the try.
     */
    public static Long parseLong(String value) {
        if (value.contains("."))
            value = value.substring(0, value.indexOf("."));
        try {
            return new BigInteger(value).longValue();
        } catch (Exception ex) {

        }
        return 0L;
    }

    // format chuỗi số sang tiền việt
    public static String formatMoneyType3(String value) {
        // The German locale's symbols put a dot between thousands, so "1250000" becomes
        // "1.250.000"; input that is not a long is returned unchanged.
        try {
            BigDecimal mainPrice = new BigDecimal(Long.parseLong("" + value));
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            formatter.applyPattern("###,###.##");
            String priceText = formatter.format(mainPrice.longValue());
            return priceText;
        } catch (Exception ex) {

        }
        return value;
    }

    /**
     * Paired by index with newHeaderPhone: prefix oldHeaderPhone[i] is rewritten to
     * newHeaderPhone[i], e.g. "120" to "70", so both arrays must keep the same length and order.
     */
    private static String[] oldHeaderPhone = {"120", "121", "122", "126", "128", "123", "124", "125", "127", "129", "162", "163", "164", "165", "166", "167", "168", "169", "186", "188", "199"};
    private static String[] newHeaderPhone = {"70", "79", "77", "76", "78", "83", "84", "85", "81", "82", "32", "33", "34", "35", "36", "37", "38", "39", "56", "58", "59"};

    /**
     * True when the number starts with an old prefix preceded by "0", "+84" or "84", e.g.
     * "01201234567" or "+841201234567". Only the start of the string is checked.
     */
    public static boolean isPhoneNumberNeedChange(String phone) {
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            Pattern p = Pattern.compile("^" + "0" + oldHeaderPhone[i]);
            Matcher m = p.matcher(phone);
            Boolean b = m.find();
            if (b) {
                return true;
            }
            p = Pattern.compile("^" + "\\+84" + oldHeaderPhone[i]);
            m = p.matcher(phone);
            b = m.find();
            if (b) {
                return true;
            }
            p = Pattern.compile("^" + "84" + oldHeaderPhone[i]);
            m = p.matcher(phone);
            b = m.find();
            if (b) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites the first old prefix found, in any of the three forms, to "0" plus the paired new
     * prefix, then stops. So "+841201234567" becomes "0701234567", and input with no old prefix is
     * returned unchanged.
     */
    public static String convertPhoneNumber(String str) {
        for (int i = 0; i < oldHeaderPhone.length; i++) {
            Pattern p = Pattern.compile("^" + "0" + oldHeaderPhone[i]);
            Matcher m = p.matcher(str);
            Boolean b = m.find();
            if (b) {
                str = m.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }
            p = Pattern.compile("^" + "\\+84" + oldHeaderPhone[i]);
            m = p.matcher(str);
            b = m.find();
            if (b) {
                str = m.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }
            p = Pattern.compile("^" + "84" + oldHeaderPhone[i]);
            m = p.matcher(str);
            b = m.find();
            if (b) {
                str = m.replaceFirst("0" + newHeaderPhone[i]);
                break;
            }
        }
        return str;
    }

    /**
     * Maps a status code string to its Vietnamese label, and codes outside the listed cases return
     * an empty string. A null status throws NullPointerException, since a switch on a String
     * dereferences it.
     */
    public static String getPackageStatus(String status) {
        String text = "";
        switch (status) {
            case "-1":
                text = "Hủy đơn hàng";
                break;
            case "1":
                text = "Chưa tiếp nhận";
                break;
            case "2":
                text = "Đã tiếp nhận";
                break;
            case "12":
                text = "Đang lấy hàng";
                break;
            case "3":
                text = "Đã lấy hàng";
                break;
            case "4":
                text = "Đang giao hàng";
                break;
            case "5":
                text = "Đã giao hàng";
                break;
            case "6":
                text = "Đã đối soát";
                break;
            case "7":
                text = "Không lấy được hàng";
                break;
            case "8":
                text = "Delay lấy hàng";
                break;
            case "9":
                text = "Không giao được hàng";
                break;
            case "10":
                text = "Delay giao hàng";
                break;
            case "11":
                text = "Đã đối soát công nợ trả hàng";
                break;

        }
        return text;
    }

    /**
     * Returns the text after the last dot, e.g. "a.b.c" gives "c", and a string without dots is
     * returned whole. split drops trailing empty pieces, so "a.b." gives "b".
     */
    public static String getPackageOrderFromAlias(String str) {
        String[] select = str.split("\\.");
        return select[select.length - 1];
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Returns (a - b) / a as a fraction, not times 100; both branches come to that value, positive
     * when b is below a. E.g. a=200, b=150 gives 0.25, and a=100, b=150 gives -0.5. A zero a
     * returns 0.
     */
    public static float calcAPercentB(long a, float b) {
        float res = 0;
        if (a == 0) {
            return res;
        } else {
            if (a > b) {
                res = (a - b) / a;
            } else {//a <= b
                res = (b - a) / a;
                res = -1 * res;
            }
            return res;
        }
    }

    /**
     * Same result as the float overload. The cast before dividing prevents long division from
     * truncating, so a=3, b=2 gives 0.333 rather than 0.
     */
    public static float calcAPercentB(long a, long b) {
        float res = 0;
        if (a == 0) {
            return res;
        } else {
            if (a > b) {
                res = (float) (a - b) / a;
            } else {
                res = (float) (b - a) / a;
                res = -1 * res;
            }
            return res;
        }
    }


    /**
     * The appType header of the requests: the app named by the login type (compared ignoring
     * case); other login types are the GChats app.
     */
    public static String getAppType() {
        // A null or unrecognised login type matches no check, since equalsIgnoreCase(null) is
        // false, and falls through to "Android_GChats".
        String loginType = SharedPrefGChat.getLoginType();
        if (AppConstant.AccountEnum.SHOP.toString().equalsIgnoreCase(loginType)) return "Android_ShopC2C";
        if (AppConstant.AccountEnum.B2CSHOP.toString().equalsIgnoreCase(loginType)) return "Android_ShopB2C";
        if (AppConstant.AccountEnum.MOSHOP.toString().equalsIgnoreCase(loginType)) return "Android_Moshop";
        if (AppConstant.AccountEnum.XTEAM.toString().equalsIgnoreCase(loginType)) return "Android_Drivers";
        if (AppConstant.AccountEnum.IGHTK.toString().equalsIgnoreCase(loginType)) return "Android_iGHTK";
        if (AppConstant.AccountEnum.ECOM.toString().equalsIgnoreCase(loginType)) return "Android_NoiBo";
        if (AppConstant.AccountEnum.PL.toString().equalsIgnoreCase(loginType)) return "Android_3PL";
        return "Android_GChats";
    }
}
