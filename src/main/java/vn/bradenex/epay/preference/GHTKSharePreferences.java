/*
 * Offers static get and put helpers over one private SharedPreferences file holding tokens, user
 * profile data, OTP expiry deadlines and smart-OTP status. init must run first: it builds the
 * single instance whose constructor assigns the static sharedPreferences field and also
 * initialises SOtpSharePreferences, and every helper dereferences that field. Most writes use
 * apply, which returns before the disk write finishes, while the game token and the rooted flag
 * use commit. Smart-OTP status keys are prefixed with the stored user id, and an active status is
 * reported differently when SOtpSharePreferences shows the PIN as blocked.
 */
package vn.bradenex.epay.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bradenex.internal.logger.LogUtils;
import com.google.gson.Gson;

import java.util.Calendar;

import vn.bradenex.sotp.auth.model.EpayUserProfileData;

public class GHTKSharePreferences {
    /**
     * Only checked for null in init to mark that setup already ran; all stored state lives in the
     * static sharedPreferences field.
     */
    private static GHTKSharePreferences ghtkSharePreferences;

    /**
     * Assigns the static field from an instance constructor, so the storage becomes available only
     * once init creates the instance.
     */
    private GHTKSharePreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
    }

    /**
     * Treats the value under domain as an absolute expiry time in milliseconds and returns true
     * once the current clock has passed it; a missing key gives false. A stored 0 counts as
     * expired here, unlike isTimeOTPExpire, which requires a positive deadline.
     */
    public static boolean isTimeExpireByDomain(String domain) {
        if (sharedPreferences.contains(domain)) {
            LogUtils.d("dbg " + domain);
            long timeExpire = sharedPreferences.getLong(domain, 0);
            LogUtils.d("dbg timeExpire check = " + timeExpire);
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            LogUtils.d("dbg currentTime check = " + currentTimeMillis);
            return currentTimeMillis > timeExpire;
        }
        return false;
    }

    /**
     * Guards on the instance so repeated calls neither reopen the file nor initialise
     * SOtpSharePreferences again.
     */
    public static void init(Application context) {
        if (ghtkSharePreferences == null) {
            ghtkSharePreferences = new GHTKSharePreferences(context);
            SOtpSharePreferences.init(context);
        }
    }

    private static final String KEY_FIRST_TIME_OPEN_APP_PER_DAY = "KEY_FIRST_TIME_OPEN_APP_PER_DAY";

    public static long EXPIRE_TIME = 60;
    /**
     * Name of this private preference file, separate from the file used by SOtpSharePreferences,
     * so clear here leaves smart-OTP data untouched.
     */
    private static final String mypreference = "GHTK_PREFERENCES";

    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_TOKEN_GAME = "PREF_KEY_TOKEN_GAME";
    private static final String PREF_KEY_TOKEN_GCHAT = "PREF_KEY_TOKEN_GCHAT";
    private static final String PREF_FORCE_CHANGE_PASSWORD = "PREF_FORCE_CHANGE_PASSWORD";
    private static final String PREF_TIME_SHOW_CHANGE_PASSWORD = "PREF_TIME_SHOW_CHANGE_PASSWORD";
    private static final String PREF_KEY_TOKEN_EWALLET = "PREF_KEY_TOKEN_EWALLET";
    private static final String PREF_KEY_DEVICE_TOKEN = "PREF_KEY_DEVICE_TOKEN";
    private static final String PREF_KEY_REFRESH_TOKEN_EWALLET = "PREF_KEY_REFRESH_TOKEN_EWALLET";
    private static final String USER_FULL_NAME = "USER_FULL_NAME";
    private static final String USER_IMAGE_PROFILE = "USER_IMAGE_PROFILE";
    private static final String USER_WALLET = "USER_WALLET";
    public static final String TIME_TO_SHOW_EVENT_1001 = "TIME_TO_SHOW_EVENT_1001";
    public static final String TIME_TO_SHOW_EVENT_GGOLD = "TIME_TO_SHOW_EVENT_GGOLD";
    public static final String TIME_TO_SHOW_EVENT_PURCHASE_REQUEST = "TIME_TO_SHOW_EVENT_PURCHASE_REQUEST";

    /**
     * Public keys that SOtpSharePreferences also reads; the user id stored under
     * PREF_KEY_SOTP_USER_ID becomes the prefix of the per-user smart-OTP keys.
     */
    public static final String PREF_KEY_SOTP_USER_ID = "PREF_KEY_SOTP_USER_ID";
    public static final String PREF_KEY_SOTP_VERSION = "PREF_KEY_SOTP_VERSION";
    public static final String PREF_KEY_SOTP_STATUS = "PREF_KEY_SOTP_STATUS";
    public static final String PREF_KEY_SOTP_TRANSACTION_ID = "PREF_KEY_SOTP_TRANSACTION_ID";
    public static final String PREF_KEY_SOTP_APP_NAME = "PREF_KEY_SOTP_APP_NAME";

    public static final String SMART_OTP_VERSION = "1.0";

    private static SharedPreferences sharedPreferences;

    public static void putString(String key, String content) {
        sharedPreferences.edit().putString(key, content).apply();
    }

    /**
     * Missing keys read as an empty string; getInt, getLong and getBoolean likewise fall back to 0
     * or false, so callers cannot tell an absent key from a stored default.
     */
    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static void putInt(String key, int content) {
        sharedPreferences.edit().putInt(key, content).apply();
    }

    public static int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public static void putLong(String key, long content) {
        sharedPreferences.edit().putLong(key, content).apply();
    }

    public static long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Ignores null or empty tokens, so an empty server value leaves any previously stored token in
     * place.
     */
    public static void putGToken(String token) {
        if (TextUtils.isEmpty(token)) {
            LogUtils.e("token from server is null!!!");
            return;
        }
        sharedPreferences.edit().putString(PREF_KEY_TOKEN, token).apply();
    }

    public static void putBoolean(String key, boolean status) {
        sharedPreferences.edit().putBoolean(key, status).apply();
    }

    public static boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Adds the Bearer scheme for use as an authorization header value, but returns an empty stored
     * token unchanged so callers never get a bare "Bearer " string. getGTokenRaw returns the value
     * without the prefix.
     */
    public static String getGToken() {
        String token = sharedPreferences.getString(PREF_KEY_TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            return token;
        }
        return "Bearer " + token;
    }

    public static String getGTokenRaw() {
        return sharedPreferences.getString(PREF_KEY_TOKEN, "");
    }

    public static String getEWalletToken() {
        String token = sharedPreferences.getString(PREF_KEY_TOKEN_EWALLET, "");
        if (TextUtils.isEmpty(token)) {
        }
        return token;
    }

    public static String getGameToken() {
        return sharedPreferences.getString(PREF_KEY_TOKEN_GAME, "");
    }

    public static void putGForceChangePassword(boolean isForceChangePassword) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_FORCE_CHANGE_PASSWORD, isForceChangePassword);
        editor.apply();
    }

    public static boolean getForceChangePassword() {
        return sharedPreferences.getBoolean(PREF_FORCE_CHANGE_PASSWORD, false);
    }

    /**
     * Skips empty input so a blank value cannot overwrite a stored time.
     */
    public static void putTimeShowForceChangePassword(String timeShowPw) {
        if (TextUtils.isEmpty(timeShowPw)) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_TIME_SHOW_CHANGE_PASSWORD, timeShowPw);
        editor.apply();
    }

    public static String getTimeShowForceChangePassword() {
        return sharedPreferences.getString(PREF_TIME_SHOW_CHANGE_PASSWORD, "");
    }

    /**
     * Uses the same empty-value guard as putGToken: an empty token neither writes nor clears
     * anything.
     */
    public static void putGChatToken(String gChatToken) {
        if (TextUtils.isEmpty(gChatToken)) {
            LogUtils.e("token from server is null!!!");
            return;
        }
        sharedPreferences.edit().putString(PREF_KEY_TOKEN_GCHAT, gChatToken).apply();
    }

    public static void putEWalletToken(String eWalletToken) {
        if (TextUtils.isEmpty(eWalletToken)) {
            LogUtils.e("token from server is null!!!");
            return;
        }
        sharedPreferences.edit().putString(PREF_KEY_TOKEN_EWALLET, eWalletToken).apply();
    }

    /**
     * Uses commit rather than apply, so the write reaches disk before the method returns and the
     * calling thread waits for it.
     */
    public static void putGameToken(String tokenGame) {
        if (TextUtils.isEmpty(tokenGame)) {
            LogUtils.e("token game from server is null!!!");
            return;
        }
        sharedPreferences.edit().putString(PREF_KEY_TOKEN_GAME, tokenGame).commit();
    }

    public static String getGChatToken() {
        String token = sharedPreferences.getString(PREF_KEY_TOKEN_GCHAT, "");
        if (TextUtils.isEmpty(token)) {
        }
        return token;
    }

    public static String getDeviceToken() {
        return sharedPreferences.getString(PREF_KEY_DEVICE_TOKEN, "");
    }

    public static void putFullName(String content) {
        sharedPreferences.edit().putString(USER_FULL_NAME, content).apply();
    }

    public static String getFullName() {
        return sharedPreferences.getString(USER_FULL_NAME, "");
    }

    public static void putImageProfile(String content) {
        sharedPreferences.edit().putString(USER_IMAGE_PROFILE, content).apply();
    }

    public static String getImageProfile() {
        return sharedPreferences.getString(USER_IMAGE_PROFILE, "");
    }

    /**
     * An empty device token is logged and dropped, keeping any earlier value.
     */
    public static void putDeviceToken(String deviceToken) {
        if (TextUtils.isEmpty(deviceToken)) {
            LogUtils.e("device token is empty!!!");
            return;
        }
        sharedPreferences.edit().putString(PREF_KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * Removes every key in this file, including OTP deadlines and per-user smart-OTP status, but
     * not the separate SOtpSharePreferences file.
     */
    public static void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Serialises the profile with Gson into a single JSON string. The String overload stores
     * ready-made JSON under the same key, so both must produce the EpayUserProfileData shape that
     * getUserWallet parses.
     */
    public static void saveUserWallet(EpayUserProfileData profileData) {
        sharedPreferences.edit().putString(USER_WALLET, new Gson().toJson(profileData)).apply();
    }

    public static void saveUserWallet(String json) {
        sharedPreferences.edit().putString(USER_WALLET, json).apply();
    }

    /**
     * Returns null when nothing is stored; otherwise Gson rebuilds the profile, and malformed JSON
     * surfaces as a Gson exception.
     */
    public static EpayUserProfileData getUserWallet() {
        String json = sharedPreferences.getString(USER_WALLET, "");
        if (json.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, EpayUserProfileData.class);
    }

    /**
     * Appending "" turns the id into its string form; with no stored profile the result is an
     * empty string.
     */
    public static String getUserWalletId() {
        EpayUserProfileData profileData = getUserWallet();
        if (profileData == null) {
            return "";
        }
        return profileData.getId() + "";
    }

    public static String getUserWalletFullName() {
        EpayUserProfileData profileData = getUserWallet();
        if (profileData == null) {
            return "";
        }
        return profileData.getFullName();
    }

    /**
     * Stores an absolute deadline in milliseconds: a duration of 120 seconds saved at clock time T
     * becomes T + 120000. Zero or negative durations write nothing, leaving any earlier deadline
     * in place.
     */
    public static void saveTimeExpireOfOTP(String domain, long timeExpireInSeconds) {
        if (timeExpireInSeconds > 0) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            sharedPreferences.edit().putLong(domain, currentTime + timeExpireInSeconds * 1000L).apply();
        }
    }

    /**
     * Shares the caller-chosen key space with the expiry deadlines, so using the same domain for
     * both overwrites one with the other. Negative counts are ignored, while zero is stored.
     */
    public static void saveNumberEnterWrongPinMax(String domain, long maxTime) {
        if (maxTime >= 0) {
            sharedPreferences.edit().putLong(domain, maxTime).apply();
        }
    }

    /**
     * Falls back to 5 attempts when nothing has been saved for the domain.
     */
    public static long getMaxNumberEnterPinCode(String domain) {
        return sharedPreferences.getLong(domain, 5);
    }

    /**
     * Requires a positive deadline, so a stored 0 is never reported as expired; a deadline of T +
     * 120000 reads false until the clock passes that value.
     */
    public static boolean isTimeOTPExpire(String domain) {
        if (sharedPreferences.contains(domain)) {
            long timeExpire = sharedPreferences.getLong(domain, 0);
            long currentTime = Calendar.getInstance().getTimeInMillis();
            return currentTime > timeExpire && timeExpire > 0;
        }
        return false;
    }

    /**
     * Prefixes the status key with the stored smart-OTP user id, so id "42" gives
     * "42_PREF_KEY_SOTP_STATUS". With no id stored, the key starts with an underscore.
     */
    public static void setStatusSOtp(String status) {
        String key = getString(PREF_KEY_SOTP_USER_ID) + "_" + PREF_KEY_SOTP_STATUS;
        sharedPreferences.edit().putString(key, status).apply();
    }

    /**
     * An unset status reads as "inactive". An "active" status is reported as "wrong_pin" while
     * SOtpSharePreferences shows zero PIN attempts left, and the stored value itself stays
     * unchanged.
     */
    public static String getStatusSOtp() {
        String key = getString(PREF_KEY_SOTP_USER_ID) + "_" + PREF_KEY_SOTP_STATUS;
        String status = sharedPreferences.getString(key, "inactive");
        if (status.equals("active")) {
            if (SOtpSharePreferences.isUserBlockChangePinCode()) {
                status = "wrong_pin";
            }
        }
        return status;
    }

    public static final String DEVICE_ROOTED = "DEVICE_ROOTED";

    /**
     * Committed synchronously, like the game token, so the flag is on disk before the method
     * returns.
     */
    public static void updateDeviceRootedState(boolean rooted) {
        sharedPreferences.edit().putBoolean(DEVICE_ROOTED, rooted).commit();
    }

    public static boolean deviceRooted() {
        return sharedPreferences.getBoolean(DEVICE_ROOTED, false);
    }

    /**
     * Labels never set read false, so a popup counts as unshown until setShowEventPopup stores
     * true under that label.
     */
    public static boolean hasShowEventPopup(String postLabel) {
        return sharedPreferences.getBoolean(postLabel, false);
    }

    public static void setShowEventPopup(String label, boolean hasShow) {
        sharedPreferences.edit().putBoolean(label, hasShow).apply();
    }
}
