/*
 * Gives subclasses typed reads and writes of Android SharedPreferences in one file named by the
 * subclass. Keys can be given as strings or as string resource ids, which getResourceString
 * resolves. Each call looks up the preferences again. When there is no context or the file key is
 * empty, reads return the caller's default and writes, removals and existence checks do nothing.
 * Write failures are printed and swallowed, so callers get no error signal.
 */
package gchat.ghtk.gservice.EcomModels;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BaseModel {
    private Context context;
    /**
     * Captured once in the constructor and never updated. An empty value turns off all storage.
     */
    private String SHARED_PREFERENCES_FILE_KEY = "";

    // Must implement
    public abstract String getSharedPreferencesFileKey();

    /**
     * getSharedPreferencesFileKey runs before the subclass's field initializers and constructor
     * body, so it sees those fields still unset.
     */
    public BaseModel(Context context) {
        super();
        SHARED_PREFERENCES_FILE_KEY = getSharedPreferencesFileKey();
        this.context = context;
    }

    /**
     * A null return means "storage unavailable", and every writer skips its work on null.
     */
    private SharedPreferences.Editor initSharedPreferencsEditor() {
        if (context == null)
            return null;

        if (SHARED_PREFERENCES_FILE_KEY.equals(""))
            return null;

        return this.context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILE_KEY, Context.MODE_PRIVATE).edit();
    }

    private SharedPreferences initSharedPreferences() {
        if (context == null)
            return null;

        if (SHARED_PREFERENCES_FILE_KEY.equals(""))
            return null;

        return this.context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILE_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Returns false both when the key is absent and when storage is unavailable.
     */
    public boolean isKeyExist(String key) {

        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs != null && sharedPrefs.contains(key))
            return true;

        return false;
    }

    /**
     * commit writes synchronously; its success flag is ignored.
     */
    public void saveSharedPreferences(String key, int value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                editor.putInt(key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The resource id becomes a trimmed string key. If resolution fails, the key is "", so the
     * value is stored under an empty key.
     */
    public void saveSharedPreferences(int key, int value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                String str_key = getResourceString(key);
                editor.putInt(str_key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void saveSharedPreferences(String key, float value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                editor.putFloat(key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPreferences(int key, float value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                String str_key = getResourceString(key);
                editor.putFloat(str_key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(String key, String value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                editor.putString(key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(int key, String value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                String str_key = getResourceString(key);
                editor.putString(str_key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(String key, boolean value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                editor.putBoolean(key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(int key, boolean value) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                String str_key = getResourceString(key);
                editor.putBoolean(str_key, value);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An unavailable store returns defaultValue. If the key holds a value of another type,
     * SharedPreferences throws ClassCastException, and this method does not catch it.
     */
    public int getIntValue(String key, int defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        return sharedPrefs.getInt(key, defaultValue);
    }

    /**
     * Same lookup as the string-key version, after resolving the resource id. A failed resolution
     * reads from the "" key.
     */
    public int getIntValue(int key, int defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        String str_key = getResourceString(key);
        return sharedPrefs.getInt(str_key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        return sharedPrefs.getString(key, defaultValue);
    }

    public String getStringValue(int key, String defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        String str_key = getResourceString(key);
        return sharedPrefs.getString(str_key, defaultValue);
    }

    /**
     * Returns a boxed Float, and defaultValue is autoboxed on the unavailable-store path.
     */
    public Float getFloatValue(String key, float defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        Float valFloa = 0.0f;
        return sharedPrefs.getFloat(key, defaultValue);
    }

    public Float getFloatValue(int key, float defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        Float valFloa = 0.0f;
        String str_key = getResourceString(key);
        return sharedPrefs.getFloat(str_key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        return sharedPrefs.getBoolean(key, defaultValue);
    }

    public boolean getBooleanValue(int key, boolean defaultValue) {
        SharedPreferences sharedPrefs = initSharedPreferences();
        if (sharedPrefs == null)
            return defaultValue;

        String str_key = getResourceString(key);
        return sharedPrefs.getBoolean(str_key, defaultValue);
    }

    /**
     * Only reached after initSharedPreferences or initSharedPreferencsEditor has confirmed a
     * non-null context. Any failure, such as a missing resource, yields "" rather than an
     * exception.
     */
    private String getResourceString(int key) {
        String valueString = "";
        try {
            valueString = context.getResources().getString(key);
            valueString = valueString.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            valueString = "";
        }
        return valueString;
    }

    /**
     * Uses apply, which writes asynchronously, unlike the commit calls in the save methods.
     * Exceptions here are discarded without printing.
     */
    public void removeDataByKey(String key){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null) {
            try {
                editor.remove(key);
                editor.apply();
            } catch (Exception e) {

            }
        }
    }
}
