/*
 * Keeps smart-OTP state in its own private preference file, mainly the per-user count of PIN
 * attempts left. init, which GHTKSharePreferences.init calls, creates the instance that assigns
 * the static storage and then writes the version string. Per-user keys join the user id stored in
 * GHTKSharePreferences with a fixed suffix, so that class must already be initialised and hold the
 * current id.
 */
package vn.bradenex.epay.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class SOtpSharePreferences {
    private static SOtpSharePreferences ghtkSharePreferences;

    private SOtpSharePreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
    }

    /**
     * The version is written even when the instance already exists, so each call refreshes it.
     */
    public static void init(Application context) {
        if (ghtkSharePreferences == null) {
            ghtkSharePreferences = new SOtpSharePreferences(context);
        }
        putString(GHTKSharePreferences.PREF_KEY_SOTP_VERSION, SMART_OTP_VERSION);
    }

    private static final String KEY_SAVE_MAX_NUMBER_ENTER_PIN_CODE = "KEY_SAVE_MAX_NUMBER_ENTER_PIN_CODE";

    private static final String mypreference = "SOTP_GHTK_PREFERENCES";

    private static final String SMART_OTP_VERSION = "1.0";

    private static SharedPreferences sharedPreferences;

    public static void putString(String key, String content) {
        sharedPreferences.edit().putString(key, content).apply();
    }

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

    public static void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Negative counts are ignored; a stored 0 marks the user as blocked in
     * isUserBlockChangePinCode.
     */
    public static void saveNumberEnterWrongPinMax(long maxTime) {
        String userId = GHTKSharePreferences.getString(GHTKSharePreferences.PREF_KEY_SOTP_USER_ID);
        String key = userId + "_" + KEY_SAVE_MAX_NUMBER_ENTER_PIN_CODE;
        if (maxTime >= 0) {
            sharedPreferences.edit().putLong(key, maxTime).apply();
        }
    }

    /**
     * Restores the full allowance of 5 attempts under the current user's key.
     */
    public static void resetWrongPinMax() {
        String userId = GHTKSharePreferences.getString(GHTKSharePreferences.PREF_KEY_SOTP_USER_ID);
        String key = userId + "_" + KEY_SAVE_MAX_NUMBER_ENTER_PIN_CODE;
        sharedPreferences.edit().putLong(key, MAX_WRONG_PIN).apply();
    }

    private final static long MAX_WRONG_PIN = 5;

    /**
     * Reads the attempts left for the current user, falling back to 5 when no count has been
     * saved.
     */
    public static long getMaxNumberEnterPinCode() {
        String userId = GHTKSharePreferences.getString(GHTKSharePreferences.PREF_KEY_SOTP_USER_ID);
        String key = userId + "_" + KEY_SAVE_MAX_NUMBER_ENTER_PIN_CODE;
        return sharedPreferences.getLong(key, MAX_WRONG_PIN);
    }

    /**
     * Reports blocked only when a count exists and equals 0; an absent key, as for a new user id,
     * reads false.
     */
    public static boolean isUserBlockChangePinCode() {
        String userId = GHTKSharePreferences.getString(GHTKSharePreferences.PREF_KEY_SOTP_USER_ID);
        String key = userId + "_" + KEY_SAVE_MAX_NUMBER_ENTER_PIN_CODE;
        if (sharedPreferences.contains(key)) {
            long cunrrentMaxTime = sharedPreferences.getLong(key, 0);
            return cunrrentMaxTime == 0;
        }
        return false;
    }

    public static void removeKey(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
