/*
 * Gives string and int lookups with a default over the context's default SharedPreferences,
 * returning the default when no context is held or the key is absent.
 */
package gchat.ghtk.gservice.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferencesBridge {
    private Context mContext;
    private static AppPreferencesBridge pre;

    public AppPreferencesBridge(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Only the first call creates the shared instance; later calls return it and ignore their
     * context argument.
     */
    public static AppPreferencesBridge doCreate(Context mContext) {
        if (pre == null) {
            pre = new AppPreferencesBridge(mContext);
        }
        return pre;
    }
    /**
     * Returns null when constructed with a null context; getStringData and getIntData turn that
     * into the default value.
     */
    public SharedPreferences getSharedPreferences() {
        if (null != mContext) {
            return PreferenceManager.getDefaultSharedPreferences(mContext);
        } else {
            return null;
        }
    }

    /**
     * Each call opens a new editor, and its changes take effect only once the caller commits or
     * applies it.
     */
    public SharedPreferences.Editor getSharedPreferencesEditor() {
        if (null == mContext) {
            return null;
        } else {
            return PreferenceManager.getDefaultSharedPreferences(mContext)
                    .edit();
        }
    }

    public String getStringData(String key, String value) {
        SharedPreferences mSettings = getSharedPreferences();
        if (null == mSettings)
            return value;
        if (!mSettings.contains(key)) {
            return value;
        }
        return mSettings.getString(key, value);
    }

    public int getIntData(String key, int value) {
        SharedPreferences mSettings = getSharedPreferences();
        if (null == mSettings)
            return value;
        if (!mSettings.contains(key)) {
            return value;
        }
        return mSettings.getInt(key, value);
    }
}
