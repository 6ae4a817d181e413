/*
 * Keeps the signed-in user in a static cache and persists it in the default shared preferences.
 * The username, password and access tokens go to SharedPrefEncrypted on API 21 and up, and to
 * plain preferences below that. saveUserData writes a User out and getUserData rebuilds one;
 * getUser and refreshUser load that result into the cache. resetUser clears only the cache, while
 * resetUserData blanks the stored copy. Reads of the protected keys go through getString, which
 * moves a value still held in plain preferences into the encrypted store on first read. Smaller
 * helpers keep flags and values such as the 2FA state, the leaving-login flag, module id, COD-star
 * token and per-username avatar URLs.
 */
package gchat.ghtk.gservice.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.bradenex.utils.ContextUtils;

import gchat.ghtk.gservice.EcomModels.User;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefEncrypted;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.AppUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class Authenticator {
    /**
     * Default-preferences key for the 2FA flag; when it has never been written, isUserNeed2FALogin
     * reads false.
     */
    private final static String IS_USER_LOGIN_2FA = "ghtk_key_user_login_2fa";

    /**
     * Replaces the cached user without persisting it, so nothing here survives a restart unless
     * saveUserData is also called.
     */
    public static void setUser(User mUser) {
        user = mUser;
    }

    /**
     * Checks only the cached field and never loads from preferences, so after a process start this
     * stays false until getUser, refreshUser or setUser fills the cache. Only a null token counts
     * as logged out; an empty token string still returns true.
     */
    public static boolean isLoggedIn() {

        if (user == null) {
            return false;
        }

        return (user.getAccessToken() != null);
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * Loads from preferences on first use and caches the result. When nothing is stored,
     * getUserData returns null, so a fresh User is returned on each call and the cache stays null;
     * isLoggedIn then stays false and the next call tries the load again.
     */
    public static User getUser() {

        if (user == null) {
            user = getUserData(GchatApplicationContext.getInstance().getApplicationContext());
        }

        // Return an empty user instead of null
        if (user != null) {
            return user;
        } else {
            return new User();
        }
    }

    public static boolean isUserNeed2FALogin() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(GchatApplicationContext.getInstance().getApplicationContext());
        return sharedPref.getBoolean(IS_USER_LOGIN_2FA, false);
    }

    /**
     * apply() writes asynchronously, so a read in the same moment sees the new value in memory but
     * the disk write may still be pending.
     */
    public static void saveUserLogin2FaState(boolean state) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(GchatApplicationContext.getInstance().getApplicationContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_USER_LOGIN_2FA, state);
        editor.apply();
    }

    /**
     * Clears only the in-memory copy; the stored data remains, and the next getUser reloads it.
     * resetUserData is the call that blanks storage.
     */
    public static void resetUser() {
        user = null;
    }

    public static void saveUserModuleId(Context context, String moduleId) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPref.edit();
            // A null or empty id is ignored and leaves the previously stored module_id, which
            // getUserData copies into User.module_id.
            if (moduleId != null && !moduleId.equals("")) {
                editor.putString("module_id", moduleId);
                editor.commit();
            }
        } catch (Exception ex) {
        }
    }

    public static void saveUserLoginState(boolean isLoginState, Context context) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPref.edit();
            // The same flag is read into User.isUserLeavingLogin by getUserData and set back to
            // false by saveUserData(null).
            editor.putBoolean("ISUSERLEAVINGLOGIN", isLoginState);
            editor.commit();
        } catch (Exception ex) {
        }
    }

    public static boolean isUserHasLeftLogin(Context context) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            return sharedPref.getBoolean("ISUSERLEAVINGLOGIN", false);
        } catch (Exception ex) {
        }
        // Returns false both when the flag is unset and when reading preferences throws.
        return false;
    }

    public static void saveUserNameUserHasLeft(String userName, Context context) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPref.edit();
            // This plain "username" entry shares its key with the credential username. Below API
            // 21, saveUserData writes that key too. On API 21 and up, a getString("username") that
            // finds the encrypted value empty moves this entry into the encrypted store and
            // removes it here.
            editor.putString("username", userName);
            editor.commit();
        } catch (Exception ex) {
        }
    }

    public static String getUserNameUserHasLeft(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getString("username", "");
    }

    /**
     * Builds the session cookie from access_token_new, read through getString. For example, a
     * stored token "t1" gives "PHPSESSID=t1". Without an application context it returns "".
     */
    private static String getCookie() {
        if (GchatApplicationContext.getInstance().getApplicationContext() == null) {
            return "";
        }
        String access_token = "PHPSESSID=" + getString("access_token_new");
        return access_token;
    }

    public static void saveUserData(Context context, User newUser) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPref.edit();
            if (newUser != null) {
                editor.putInt("id", newUser.getId());
                editor.putString("full_name", newUser.getFullName());
                editor.putString("cod_id", newUser.getCodId());
                editor.putInt("station_id", newUser.getStationId());
                editor.putInt("version", newUser.getVersion());

                // The four credential values are gathered apart from the other fields so they can
                // go to the encrypted store instead of this editor. The token is written twice so
                // getCookie, which reads access_token_new, sees the same value.
                HashMap<String, String> encryptedValue = new HashMap<>();
                encryptedValue.put("username", newUser.getUsername());
                encryptedValue.put("password", newUser.getPassword());
                encryptedValue.put("access_token", newUser.getAccessToken());
                // Also kept under the key the session cookie is built from
                encryptedValue.put("access_token_new", newUser.getAccessToken());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    SharedPrefEncrypted.getInstance().saveValueToKey(encryptedValue);
                } else {
                    // Below API 21 the credentials go into the plain editor and are committed at
                    // once; the final commit below then writes the remaining fields.
                    for (Map.Entry<String, String> entry : encryptedValue.entrySet()) {
                        editor.putString(entry.getKey(), entry.getValue());
                    }
                    editor.commit();
                }

                editor.putInt("groupId", newUser.getGroupId());
                editor.putString("user_expired_time", newUser.expired_day);
                editor.putString("user_last_change_pwd", newUser.last_changed_pw);

                editor.putString("userTruckId", newUser.truckId);
                editor.putString("userTruckCode", newUser.truckCode);
                editor.putString("userDriverPosition", newUser.driver_position);
                editor.putInt("userPositionJob", newUser.position_job);
                editor.putString("userPositionName", newUser.position_name);
                editor.putInt("userProvinceId", newUser.province_id);

                editor.putBoolean("userIsCodStar", newUser.isCodStar);

                // Must follow the credential save, because getCookie reads access_token_new back
                // through getString; called earlier, it would pick up the previous token.
                SharedPrefGChat.saveEcomCookie(getCookie());
            } else {
                // An id of 0 makes getUserData return null, since it requires id > 0; this is what
                // marks the stored user as gone. Profile fields such as full_name are left in
                // preferences.
                editor.putInt("id", 0);
                editor.putString("password", "");
                // On API 21 and up all four encrypted credentials are blanked; below that, only
                // the plain password (above) and access_token are blanked here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    HashMap<String, String> clearedValue = new HashMap<>();
                    clearedValue.put("username", "");
                    clearedValue.put("password", "");
                    clearedValue.put("access_token", "");
                    clearedValue.put("access_token_new", "");
                    SharedPrefEncrypted.getInstance().saveValueToKey(clearedValue);
                } else {
                    editor.putString("access_token", "");
                }
                editor.putString("access_token_cod_star", "");
                editor.putBoolean("ISUSERLEAVINGLOGIN", false);
            }
            // A single commit covers every field put on the editor in either branch.
            editor.commit();

            if (newUser != null) {
                // Runs after the commit and passes the province as text, e.g. province_id 12
                // becomes "12".
                AppUtils.setCurrentUserProvinceInfo(context, newUser.province_id + "");
            }
        } catch (Exception ex) {
            // An exception is logged and the remaining steps are skipped, but anything committed
            // earlier in the method stays written.
            Utils.error("error " + ex.getMessage());
        }
    }

    /**
     * Stores the given user's access token as the separate COD-star token read by getTokenCodStar.
     * With an invalid context nothing is written; with a null user the commit writes no change.
     */
    public static void saveTokenCodStar(Context context, User newUser) {
        if (!ContextUtils.isValidContext(context)) {
            return;
        }

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        if (newUser != null) {
            editor.putString("access_token_cod_star", newUser.getAccessToken());
        }
        editor.commit();
    }

    /**
     * Returns "" for a missing key. On API 21 and up, an empty encrypted value falls through to
     * getOldValue, so data written before encryption is still found.
     */
    public static String getString(String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String value = SharedPrefEncrypted.getInstance().getValueFromKey(key, "");
            return StringUtils.isEmpty(value) ? getOldValue(key) : value;
        } else {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(GchatApplicationContext.getInstance().getApplicationContext());
            return sharedPref.getString(key, "");
        }
    }

    /**
     * Migrates one key: a non-empty plain value is copied into the encrypted store and removed
     * from plain preferences, so later getString calls hit the encrypted copy. For example, a
     * plain "access_token"="abc" is returned as "abc" and is afterwards held only in the encrypted
     * store. An empty value returns "" and changes nothing.
     */
    public static String getOldValue(String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(GchatApplicationContext.getInstance().getApplicationContext());
        String oldValue = sharedPref.getString(key, "");
        if (!StringUtils.isEmpty(oldValue)) {
            SharedPrefEncrypted.getInstance().saveValueToKey(key, oldValue);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.remove(key);
            editor.commit();
        }
        return oldValue;
    }

    public static String getTokenCodStar(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getString("access_token_cod_star", "");
    }

    /**
     * Returns null when the id is missing (read as -1) or not positive, or when reading throws;
     * otherwise it returns a populated User.
     */
    public static User getUserData(Context context) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            User newUser = new User();
            int id = sharedPref.getInt("id", -1);
            if (id > 0) {
                newUser.setId(id);

                // Each contains() check leaves the User's own default when a key is absent, rather
                // than the -1, "" or false fallbacks passed to the getters.
                if (sharedPref.contains("ISUSERLEAVINGLOGIN")) {
                    newUser.isUserLeavingLogin = sharedPref.getBoolean("ISUSERLEAVINGLOGIN", false);
                }

                if (sharedPref.contains("module_id")) {
                    newUser.module_id = sharedPref.getString("module_id", "");
                }

                // Credentials are read through getString, so on API 21 and up this call may also
                // migrate plain values into the encrypted store.
                newUser.setUsername(getString("username"));
                newUser.setPassword(getString("password"));
                newUser.setAccessToken(getString("access_token"));

                if (sharedPref.contains("full_name")) {
                    newUser.setFullName(sharedPref.getString("full_name", ""));
                }

                if (sharedPref.contains("cod_id")) {
                    newUser.setCodId(sharedPref.getString("cod_id", ""));
                }

                if (sharedPref.contains("station_id")) {
                    newUser.setStationId(sharedPref.getInt("station_id", -1));
                }

                if (sharedPref.contains("version")) {
                    newUser.setVersion(sharedPref.getInt("version", -1));
                }

                if (sharedPref.contains("groupId")) {
                    newUser.setGroupId(sharedPref.getInt("groupId", -1));
                }

                if (sharedPref.contains("userTruckId")) {
                    newUser.truckId = sharedPref.getString("userTruckId", "");
                }

                if (sharedPref.contains("userTruckCode")) {
                    newUser.truckCode = sharedPref.getString("userTruckCode", "");
                }

                if (sharedPref.contains("userDriverPosition")) {
                    newUser.driver_position = sharedPref.getString("userDriverPosition", "");
                }

                if (sharedPref.contains("user_last_change_pwd")) {
                    newUser.last_changed_pw = sharedPref.getString("user_last_change_pwd", "");
                }

                if (sharedPref.contains("user_expired_time")) {
                    newUser.expired_day = sharedPref.getString("user_expired_time", "");
                }

                if (sharedPref.contains("userPositionJob")) {
                    newUser.position_job = sharedPref.getInt("userPositionJob", -1);
                }

                if (sharedPref.contains("userPositionName")) {
                    newUser.position_name = sharedPref.getString("userPositionName", "");
                }

                if (sharedPref.contains("userProvinceId")) {
                    newUser.province_id = sharedPref.getInt("userProvinceId", -1);
                }

                if (sharedPref.contains("userIsCodStar")) {
                    newUser.isCodStar = sharedPref.getBoolean("userIsCodStar", false);
                }

                return newUser;
            }
        } catch (Exception ex) {
            Utils.error("error " + ex.getMessage());
            return null;
        }

        return null;
    }

    /**
     * Replaces the cache only when a stored user exists. On false, the current cache, possibly set
     * by setUser, is kept.
     */
    public static boolean refreshUser(Context context) {
        User mUser = getUserData(context);
        if (mUser != null) {
            user = mUser;
            return true;
        }

        return false;
    }

    /**
     * Internal non-3PL accounts use the cached user's numeric id; 3PL and non-internal accounts
     * use the GChat user object's sender id, or "" when that object is missing.
     */
    public static String getUserId() {

        if (SharedPrefGChat.isInternalType()) {
            if (SharedPrefGChat.is3PL()) {
                return SharedPrefGChat.getUserGChatObj() != null ? SharedPrefGChat.getUserGChatObj().getIdMySender() : "";
            } else {
                // Reads the field directly rather than through getUser, so this gives "-1" until
                // something has filled the cache.
                if (user == null) {
                    return "-1";
                }
                return String.valueOf(user.getId());
            }

        } else {
            return SharedPrefGChat.getUserGChatObj() != null ? SharedPrefGChat.getUserGChatObj().getIdMySender() : "";
        }
    }

    /** Whether the sender id is the signed-in user's (getUserId). */
    public static boolean isCurrentUser(String senderId) {
        return getUserId().equals(senderId);
    }

    /** The signed-in staff member's master profile id (HR profile), -1 until one is saved. */
    public static int getMasterProfileId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("master_profile_id", -1);
    }

    public static void saveMasterProfileId(Context context, int masterProfileId) {
        // Written with apply(), so the value is visible to getMasterProfileId at once while the
        // disk write completes later.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("master_profile_id", masterProfileId).apply();
    }

    /**
     * Blanks only the stored copy through saveUserData(null); the cached user is untouched unless
     * resetUser is also called.
     */
    public static void resetUserData(Context context) {
        saveUserData(context, null);
    }

    /**
     * Exceptions are swallowed; getDayRateStaff then reads 0, the same value as an unset key.
     */
    public static void saveDayRateStaff(int day, Context context) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("day_rate_staff", day);
            editor.apply();
        } catch (Exception ex) {
        }
    }

    public static int getDayRateStaff(Context context) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            return sharedPref.getInt("day_rate_staff", 0);
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * Sets the warning timestamp to "" and the vote flag to false in one commit.
     */
    public static void resetTimeShowPopup(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("last_time_show_popup_warning_ambassador", "");
        editor.putBoolean("is_done_vote_ambassador", false);
        editor.commit();
    }

    /**
     * Avatars live in the separate "GHTK_DATA" file, keyed by prefix plus the current username, so
     * each username keeps its own URL. getUser may load the stored user as a side effect.
     * getAvatar reads the same key and returns "" for an invalid context.
     */
    public static void setAvatar(String url, Context context) {
        if (!ContextUtils.isValidContext(context)) {
            return;
        }

        SharedPreferences sharedPref = context.getSharedPreferences("GHTK_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putString("IMAGE_AVATAR" + getUser().username, url);
        editor.commit();
    }

    public static String getAvatar(Context context) {
        if (!ContextUtils.isValidContext(context)) {
            return "";
        }

        SharedPreferences sharedPref = context.getSharedPreferences("GHTK_DATA", Context.MODE_PRIVATE);
        return sharedPref.getString("IMAGE_AVATAR" + getUser().username, "");
    }

    /**
     * Static cache shared by every method above; null means not yet loaded or cleared by
     * resetUser.
     */
    private static User user = null;
}
