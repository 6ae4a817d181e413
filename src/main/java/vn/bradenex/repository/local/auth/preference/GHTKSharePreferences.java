/*
 * Keeps login, wallet, shop and OTP state in one SharedPreferences file behind static getters and
 * setters. init must run first: it builds the single instance, whose constructor sets the static
 * sharedPreferences field that most other static methods use, so calling them before init throws
 * NullPointerException. Plain values go through the putX/getX helpers, which write with apply and
 * read back empty string, 0 or false when unset. Some keys drive time checks: absolute expiry
 * times in milliseconds are stored per domain or OTP key and compared with the clock, and a
 * yyyy-MM-dd marker records the last day the app was opened.
 */
package vn.bradenex.repository.local.auth.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bradenex.logger.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GHTKSharePreferences {

    /**
     * Name of the preferences file; changing it would leave every value already stored on devices
     * unread.
     */
    private static final String mypreference = "GHTK_PREFERENCES";
    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_DEVICE_TOKEN = "PREF_KEY_DEVICE_TOKEN";
    /**
     * Holds the last open day as a yyyy-MM-dd string, not a timestamp.
     */
    private static final String KEY_FIRST_TIME_OPEN_APP_PER_DAY = "KEY_FIRST_TIME_OPEN_APP_PER_DAY";
    private static final String KEY_FIRST_TIME_LOGIN = "KEY_FIRST_TIME_LOGIN";
    private static final String PREF_KEY_GHTK_ID_TOKEN = "PREF_KEY_GHTK_ID_TOKEN";
    private static final String PREF_KEY_ID_REFRESH_TOKEN = "PREF_KEY_ID_REFRESH_TOKEN";
    private static final String PREF_KEY_GHTK_ID_STATE_TOKEN = "PREF_KEY_GHTK_ID_STATE_TOKEN";
    private static final String PREF_KEY_EPAY_TOKEN = "PREF_KEY_EPAY_TOKEN";
    private static final String PREF_KEY_EPAY_REFRESH_TOKEN = "PREF_KEY_EPAY_REFRESH_TOKEN";
    private static final String PREF_KEY_USER_ECOM = "PREF_KEY_USER_ECOM";
    /**
     * Prefix only: the full key is this plus the domain, so each domain gets its own token entry.
     */
    private static final String PREF_KEY_TOKEN_OF = "PREF_KEY_TOKEN_OF_";
    private static final String PREF_KEY_ACTIVE_WALLET = "PREF_KEY_ACTIVE_WALLET";
    private static final String PREF_KEY_WALLET_CONFIRM_STATUS = "PREF_KEY_WALLET_CONFIRM_STATUS";
    private static final String PREF_KEY_HAS_BANK_INFO = "PREF_KEY_HAS_BANK_INFO";
    private static final String PREF_KEY_SOTP_ACTIVATED = "PREF_KEY_SOTP_ACTIVATED";
    private static final String PREF_KEY_UPDATE_EKYC = "PREF_KEY_UPDATE_EKYC";
    private static final String PREF_KEY_UPDATE_EMAIL_EZ = "PREF_KEY_UPDATE_EMAIL_EZ";
    private static final String PREF_KEY_EZ_SHOP = "PREF_KEY_EZ_SHOP";
    private static final String PREF_KEY_SHOP_TYPE = "PREF_KEY_SHOP_TYPE";
    private static final String PREF_KEY_PAYMENT_METHOD = "PREF_KEY_PAYMENT_METHOD";
    private static final String PREF_KEY_JSON_PROFILE = "PREF_KEY_JSON_PROFILE";
    private static final String PREF_KEY_EKYC_ID = "PREF_KEY_EKYC_ID";
    private static final String PREF_KEY_SHOP_CODE = "PREF_KEY_SHOP_CODE";
    private static final String PREF_KEY_SHOP_ID = "PREF_KEY_SHOP_ID";
    private static final String PREF_KEY_SHOP_NAME = "PREF_KEY_SHOP_NAME";
    private static final String PREF_KEY_SHOP_PHONE = "PREF_KEY_SHOP_PHONE";
    private static final String PREF_KEY_SHOP_EMAIL = "PREF_KEY_SHOP_EMAIL";
    private static final String PREF_KEY_SHOP_ADDRESS = "PREF_KEY_SHOP_ADDRESS";
    private static final String PREF_KEY_SHOP_TOKEN = "PREF_KEY_SHOP_TOKEN";
    private static final String PREF_KEY_FANCY_TOKEN = "PREF_KEY_FANCY_TOKEN";
    private static final String PREF_KEY_ACC_CURRENT_STAFF_ID = "PREF_KEY_ACC_CURRENT_STAFF_ID";
    private static final String PREF_KEY_ACC_CURRENT_SHOP_CODE = "PREF_KEY_ACC_CURRENT_SHOP_CODE";
    private static final String PREF_KEY_LOG_FILE_PATH = "PREF_KEY_LOG_FILE_PATH";
    /** The domain the ECOM (back office) session token is stored under; a key, never called. */
    private static final String ECOM_DOMAIN = "https://backoffice.example";

    /**
     * Set once by init; it exists to run the constructor and to own timeExpireMap.
     */
    private static GHTKSharePreferences ghtkSharePreferences;
    /**
     * Static although assigned in the instance constructor; the static accessors read it, so it
     * stays null until init has run.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Lifetimes in seconds per domain, held only in memory: they are lost when the process ends
     * and come back only through later saveTimeExpireByDomain calls with a positive time.
     */
    private Map<String, Long> timeExpireMap = new HashMap<>();

    private GHTKSharePreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance, so an Application passed later is ignored, while
     * SOtpSharePreferences.init runs on every call.
     */
    public static void init(Application application) {
        if (ghtkSharePreferences == null) {
            ghtkSharePreferences = new GHTKSharePreferences(application);
        }
        SOtpSharePreferences.init(application);
    }

    /**
     * The first call stores now under KEY_FIRST_TIME_LOGIN and returns false; later calls return
     * true once more than 140,000,000 ms (about 38.9 hours) have passed since that time. Nothing
     * in this class rewrites the stored time except clear(), so the window is not restarted by a
     * later login. Example: stored at t, a call at t + 39 h (140,400,000 ms) gives true.
     */
    public static boolean isRefreshTokenExpire() {
        Calendar calendar = Calendar.getInstance();
        long firstTimeLogin = getLong(KEY_FIRST_TIME_LOGIN);
        if (firstTimeLogin == 0L) {
            putLong(KEY_FIRST_TIME_LOGIN, calendar.getTimeInMillis());
            return false;
        }

        if (calendar.getTimeInMillis() > firstTimeLogin + 140000000) {
            return true;
        }
        return false;
    }

    /**
     * Removing the day marker makes the next isNeedReNewToken or isFirstTimeOpenApp call return
     * true.
     */
    public static void resetReNewToken() {
        sharedPreferences.edit().remove(KEY_FIRST_TIME_OPEN_APP_PER_DAY).apply();
    }

    public static boolean isTimeExpireByDomain(String domain) {

        return false;
    }

    public Map<String, Long> getTimeExpireMap() {
        return timeExpireMap;
    }

    /**
     * A positive time in seconds is first remembered in timeExpireMap. The domain's lifetime is
     * then read back, falling back to 300 s when none is known, and now plus that many
     * milliseconds is stored. Example: time 600 stores now + 600,000; a later call with time 0
     * reuses 600, but after a restart with an empty map it stores now + 300,000.
     */
    public static void saveTimeExpireByDomain(String domain, long time) {
        if (time > 0) {
            ghtkSharePreferences.getTimeExpireMap().put(domain, time);
        }
        Long timeExpire = ghtkSharePreferences.getTimeExpireMap().get(domain);
        if (timeExpire == null || timeExpire == 0) {
            timeExpire = 300L;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Calendar calendar = Calendar.getInstance();
        Long timeMilisecond = calendar.getTimeInMillis() + timeExpire * 1000L;
        LogUtils.d("devuser timeExpire = " + timeMilisecond);
        // The key is the domain string itself, not PREF_KEY_TOKEN_OF_ plus the domain, so a
        // domain's expiry and its token live under different keys.
        editor.putLong(domain, timeMilisecond).apply();
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public static void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Missing keys read as the empty string, so callers cannot tell an unset value from one saved
     * as empty.
     */
    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public static void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return sharedPreferences.getLong(key, 0L);
    }

    /**
     * Empty or null input is logged and dropped, leaving any previously stored token in place.
     */
    public static void putGToken(String value) {
        if (TextUtils.isEmpty(value)) {
            LogUtils.e("token from server is null!!!");
            return;
        }
        sharedPreferences.edit().putString(PREF_KEY_TOKEN, value).apply();
    }

    /**
     * Adds the Bearer scheme only to a non-empty token; with no token it returns the empty string,
     * so callers can test the result with isEmpty.
     */
    public static String getGToken() {
        String valueToken = sharedPreferences.getString(PREF_KEY_TOKEN, "");
        if (TextUtils.isEmpty(valueToken)) return valueToken;
        return "Bearer " + valueToken;
    }

    public static String getDeviceToken() {
        return sharedPreferences.getString(PREF_KEY_DEVICE_TOKEN, "");
    }

    /**
     * As with putGToken, an empty value keeps the old device token.
     */
    public static void putDeviceToken(String value) {
        if (TextUtils.isEmpty(value)) {
            LogUtils.e("device token is empty!!!");
            return;
        }
        sharedPreferences.edit().putString(PREF_KEY_DEVICE_TOKEN, value).apply();
    }

    /**
     * The token of a domain, and its lifetime in seconds (see saveTimeExpireByDomain).
     */
    public static void saveTokenByDomain(String domain, String token, long timeExpireSeconds) {
        // A null token is stored as empty, so getTokenByDomain returns empty rather than null. The
        // lifetime then goes through saveTimeExpireByDomain, where 0 or less falls back to a
        // remembered lifetime or to 300 s.
        putString(PREF_KEY_TOKEN_OF + domain, token == null ? "" : token);
        saveTimeExpireByDomain(domain, timeExpireSeconds);
    }

    /**
     * Empty when no token is stored for the domain.
     */
    public static String getTokenByDomain(String domain) {
        return getString(PREF_KEY_TOKEN_OF + domain);
    }

    public static String getGTokenECOM() {
        // Reads the token that saveTokenByDomain stored for ECOM_DOMAIN.
        return getTokenByDomain(ECOM_DOMAIN);
    }

    public static void putGhtkIdToken(String value) {
        // Null becomes empty, matching getString's default, so the getter returns empty both when
        // the value was cleared and when it was never set.
        putString(PREF_KEY_GHTK_ID_TOKEN, value == null ? "" : value);
    }

    public static String getGhtkIdToken() {
        return getString(PREF_KEY_GHTK_ID_TOKEN);
    }

    public static void putIdRefreshToken(String value) {
        putString(PREF_KEY_ID_REFRESH_TOKEN, value == null ? "" : value);
    }

    /**
     * The state token of an unfinished login (2FA, expired password), sent back with the OTP.
     */
    public static void putGhtkIdStateToken(String value) {
        putString(PREF_KEY_GHTK_ID_STATE_TOKEN, value == null ? "" : value);
    }

    public static String getGhtkIdStateToken() {
        return getString(PREF_KEY_GHTK_ID_STATE_TOKEN);
    }

    public static void putEpayToken(String value) {
        putString(PREF_KEY_EPAY_TOKEN, value == null ? "" : value);
    }

    public static String getEpayToken() {
        return getString(PREF_KEY_EPAY_TOKEN);
    }

    public static void putEpayRefreshToken(String value) {
        putString(PREF_KEY_EPAY_REFRESH_TOKEN, value == null ? "" : value);
    }

    public static String getEpayRefreshToken() {
        return getString(PREF_KEY_EPAY_REFRESH_TOKEN);
    }

    /**
     * The back office profile, kept as JSON.
     */
    public static void putUserECOM(com.bradenex.model.remote.login.ProfileRootDto profile) {
        // Stored as Gson's JSON for ProfileRootDto; readers must parse it back into the same type.
        putString(PREF_KEY_USER_ECOM, new com.google.gson.Gson().toJson(profile));
    }

    public static void clear() {
        // Wipes every key in the file, including the device token, the login start time, the day
        // marker and all stored expiry times; timeExpireMap in memory is left as it is.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Compares today's date, formatted as yyyy-MM-dd in the device locale, with the stored day
     * marker: an empty or different marker means a new day, so it stores today and returns true,
     * and the same day returns false. The marker is shared with isFirstTimeOpenApp, so whichever
     * runs first on a given day gets true and the other gets false.
     */
    public static boolean isNeedReNewToken() {
        // get current date
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // format the date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateStr = simpleDateFormat.format(date);
        // get last stored date
        String lastDateStr = getString(KEY_FIRST_TIME_OPEN_APP_PER_DAY);
        if (TextUtils.isEmpty(lastDateStr)) {
            putString(KEY_FIRST_TIME_OPEN_APP_PER_DAY, currentDateStr);
            return true;
        }
        if (!currentDateStr.equals(lastDateStr)) {
            putString(KEY_FIRST_TIME_OPEN_APP_PER_DAY, currentDateStr);
            return true;
        }
        return false;
    }

    /**
     * Same check and same key as isNeedReNewToken, with both dates logged.
     */
    public static boolean isFirstTimeOpenApp() {
        // get current date
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // format the date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateStr = simpleDateFormat.format(date);
        // get last stored date
        String lastDateStr = getString(KEY_FIRST_TIME_OPEN_APP_PER_DAY);
        LogUtils.e("lastTime = " + lastDateStr);
        LogUtils.e("currentTimeStr = " + currentDateStr);
        if (TextUtils.isEmpty(lastDateStr)) {
            putString(KEY_FIRST_TIME_OPEN_APP_PER_DAY, currentDateStr);
            return true;
        }
        if (!currentDateStr.equals(lastDateStr)) {
            putString(KEY_FIRST_TIME_OPEN_APP_PER_DAY, currentDateStr);
            return true;
        }
        return false;
    }

    /**
     * Private, so booleans are written only through the named save methods below.
     */
    private static void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    private static boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public static void saveActiveWallet(boolean isActive) {
        putBoolean(PREF_KEY_ACTIVE_WALLET, isActive);
    }

    public static boolean isActiveWallet() {
        return getBoolean(PREF_KEY_ACTIVE_WALLET);
    }

    /**
     * Cash (tiền mặt) goes through the shop's wallet: true once the wallet is active.
     */
    public static boolean getTienMat() {
        return isActiveWallet();
    }

    public static void saveWalletConfirmStatus(boolean isConfirm) {
        putBoolean(PREF_KEY_WALLET_CONFIRM_STATUS, isConfirm);
    }

    public static boolean isWalletConfirmStatus() {
        return getBoolean(PREF_KEY_WALLET_CONFIRM_STATUS);
    }

    public static void saveHasBankInfo(boolean hasBankInfo) {
        putBoolean(PREF_KEY_HAS_BANK_INFO, hasBankInfo);
    }

    public static boolean isHasBankInfo() {
        return getBoolean(PREF_KEY_HAS_BANK_INFO);
    }

    public static void saveSOTPActivated(boolean isActivated) {
        putBoolean(PREF_KEY_SOTP_ACTIVATED, isActivated);
    }

    public static boolean isSOTPActivated() {
        return getBoolean(PREF_KEY_SOTP_ACTIVATED);
    }

    public static void saveUpdateEkyc(boolean isUpdated) {
        putBoolean(PREF_KEY_UPDATE_EKYC, isUpdated);
    }

    public static boolean isUpdateEkyc() {
        return getBoolean(PREF_KEY_UPDATE_EKYC);
    }

    public static void updateEmailEz(boolean isUpdated) {
        putBoolean(PREF_KEY_UPDATE_EMAIL_EZ, isUpdated);
    }

    public static boolean isUpdateEmailEz() {
        return getBoolean(PREF_KEY_UPDATE_EMAIL_EZ);
    }

    public static void saveEzShop(boolean isEzShop) {
        putBoolean(PREF_KEY_EZ_SHOP, isEzShop);
    }

    public static boolean isEzShop() {
        return getBoolean(PREF_KEY_EZ_SHOP);
    }

    public static void saveShopType(boolean isShop) {
        putBoolean(PREF_KEY_SHOP_TYPE, isShop);
    }

    public static boolean isShopType() {
        return getBoolean(PREF_KEY_SHOP_TYPE);
    }

    /**
     * 1 = GHTK Pay, 2 = QR, 3 = Visa; GHTK Pay until one is chosen.
     */
    public static void savePaymentMethod(int paymentMethod) {
        putInt(PREF_KEY_PAYMENT_METHOD, paymentMethod);
    }

    /**
     * Reads directly because getInt would default to 0; here an unset method reads as 1.
     */
    public static int getPaymentMethod() {
        return sharedPreferences.getInt(PREF_KEY_PAYMENT_METHOD, 1);
    }

    /**
     * The eKYC profile as JSON, with its eKYC id.
     */
    public static void saveProfile(String jsonProfile, String ekycId) {
        // One editor and one apply, so the profile and its id are stored together, with nulls
        // stored as empty.
        sharedPreferences.edit()
                .putString(PREF_KEY_JSON_PROFILE, jsonProfile == null ? "" : jsonProfile)
                .putString(PREF_KEY_EKYC_ID, ekycId == null ? "" : ekycId)
                .apply();
    }

    public static String getJsonProfile() {
        return getString(PREF_KEY_JSON_PROFILE);
    }

    public static String getEkycId() {
        return getString(PREF_KEY_EKYC_ID);
    }

    public static void saveShopCode(String shopCode) {
        putString(PREF_KEY_SHOP_CODE, shopCode);
    }

    public static String getShopCode() {
        return getString(PREF_KEY_SHOP_CODE);
    }

    public static void saveShopId(String shopId) {
        putString(PREF_KEY_SHOP_ID, shopId);
    }

    public static String getShopId() {
        return getString(PREF_KEY_SHOP_ID);
    }

    public static void saveShopName(String shopName) {
        putString(PREF_KEY_SHOP_NAME, shopName);
    }

    public static String getShopName() {
        return getString(PREF_KEY_SHOP_NAME);
    }

    public static void saveShopPhone(String shopPhone) {
        putString(PREF_KEY_SHOP_PHONE, shopPhone);
    }

    public static String getShopPhone() {
        return getString(PREF_KEY_SHOP_PHONE);
    }

    public static void saveShopEmail(String shopEmail) {
        putString(PREF_KEY_SHOP_EMAIL, shopEmail);
    }

    public static String getShopEmail() {
        return getString(PREF_KEY_SHOP_EMAIL);
    }

    public static void saveShopAddress(String shopAddress) {
        putString(PREF_KEY_SHOP_ADDRESS, shopAddress);
    }

    public static String getShopAddress() {
        return getString(PREF_KEY_SHOP_ADDRESS);
    }

    public static void putShopToken(String token) {
        putString(PREF_KEY_SHOP_TOKEN, token);
    }

    public static void saveFancyToken(String token) {
        putString(PREF_KEY_FANCY_TOKEN, token);
    }

    /**
     * The account in use: its staff id (empty for the shop owner) and its shop code.
     */
    public static void saveAccCurrent(Context context, String staffId, String shopCode) {
        // Both fields go in one apply, with nulls stored as empty.
        sharedPreferences.edit()
                .putString(PREF_KEY_ACC_CURRENT_STAFF_ID, staffId == null ? "" : staffId)
                .putString(PREF_KEY_ACC_CURRENT_SHOP_CODE, shopCode == null ? "" : shopCode)
                .apply();
    }

    public static void saveLogFilePath(String path) {
        putString(PREF_KEY_LOG_FILE_PATH, path);
    }

    public static String getLogFilePath() {
        return getString(PREF_KEY_LOG_FILE_PATH);
    }

    /**
     * The wallet must log in again while no epay refresh token is kept.
     */
    public static boolean isRefreshTokenEpayExpire() {
        // Only checks whether a refresh token is present, not how old it is.
        return TextUtils.isEmpty(getEpayRefreshToken());
    }

    /**
     * The OTP of the key expires timeExpireInMillis from now (the count-down's length); a
     * non-positive duration keeps any earlier expiry.
     */
    public static void saveTimeExpireOfOTP(String key, long timeExpireInMillis) {
        // Takes milliseconds, while saveTimeExpireByDomain takes seconds: 60,000 stores now +
        // 60,000. Both write plain longs under caller-chosen keys, so an OTP key equal to a domain
        // would overwrite that domain's expiry.
        if (timeExpireInMillis > 0) {
            putLong(key, Calendar.getInstance().getTimeInMillis() + timeExpireInMillis);
        }
    }

    /**
     * True once the time saved by saveTimeExpireOfOTP has passed; false when none is saved.
     */
    public static boolean isTimeOTPExpire(String key) {
        long timeExpire = getLong(key);
        // The stored value is an absolute time, and 0 (unset or cleared) yields false, so a
        // missing record never counts as expired. Example: saved at t with 60,000, a check at t +
        // 61 s returns true.
        return timeExpire > 0 && Calendar.getInstance().getTimeInMillis() > timeExpire;
    }
}
