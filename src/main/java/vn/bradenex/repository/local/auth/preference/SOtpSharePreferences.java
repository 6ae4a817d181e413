/*
 * Static access to a separate private preferences file for smart OTP values, opened once by init.
 * String writes use commit and report whether they reached disk, while long writes and removals
 * use apply and return at once. Reads fall back to an empty string or 0 when a key is absent.
 */
package vn.bradenex.repository.local.auth.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The smart OTP's own preferences file, so GHTKSharePreferences.clear leaves it intact.
 * GHTKSharePreferences.init opens it.
 */
public class SOtpSharePreferences {

    public static final String PREF_KEY_SOTP_VERSION = "PREF_KEY_SOTP_VERSION";
    public static final String PREF_KEY_SOTP_TRANSACTION_ID = "PREF_KEY_SOTP_TRANSACTION_ID";
    public static final String PREF_KEY_SOTP_APP_NAME = "PREF_KEY_SOTP_APP_NAME";

    private static final String mypreference = "SOTP_GHTK_PREFERENCES";

    private static SharedPreferences sharedPreferences;

    /**
     * Every other method reads sharedPreferences, so init must have run first. Later calls keep
     * the file that is already open.
     */
    public static void init(Application application) {
        if (sharedPreferences == null) {
            sharedPreferences = application.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        }
    }

    public static boolean putString(String key, String content) {
        // commit writes synchronously and returns false when the write fails.
        return sharedPreferences.edit().putString(key, content).commit();
    }

    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static void putLong(String key, long content) {
        // apply returns before the value is on disk, but later reads in this process already see
        // it.
        sharedPreferences.edit().putLong(key, content).apply();
    }

    public static long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    public static void removeKey(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
