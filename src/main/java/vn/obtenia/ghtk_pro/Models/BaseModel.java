/*
 * Base for models that keep small typed values in a private SharedPreferences file whose name each
 * subclass supplies through getSharedPreferencesFileKey. Every save, read, check and remove helper
 * opens the file on demand through the application context, so the model holds no open preferences
 * object between calls. When the context is null or the file key is empty, storage counts as
 * unavailable: saves and removes do nothing, isKeyExist returns false and each getter returns the
 * caller's default. Each helper has a String-key form and an int form that turns a string resource
 * id into the key through getResourceString.
 */
package vn.obtenia.ghtk_pro.Models;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BaseModel {
    /**
     * Preferences file name, fixed once in the constructor; an empty value turns every helper into
     * a no-op or a default return.
     */
    private String SHARED_PREFERENCES_FILE_KEY = "";
    private Context context;

    /**
     * getSharedPreferencesFileKey runs here before the subclass constructor body and its field
     * initialisers, so an override must return a value that does not depend on subclass instance
     * fields.
     */
    public BaseModel(Context mContext){
        SHARED_PREFERENCES_FILE_KEY = getSharedPreferencesFileKey();
        this.context = mContext;
    }

    /**
     * Returns null instead of throwing when storage is unavailable; callers test for null before
     * writing.
     */
    private SharedPreferences.Editor initSharedPreferencsEditor() {
        if (context == null) return null;
        if (SHARED_PREFERENCES_FILE_KEY.equals("")) return null;
        return context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILE_KEY, Context.MODE_PRIVATE).edit();
    }

    /**
     * Same availability checks as the editor helper, but returns the readable preferences for the
     * getters and isKeyExist.
     */
    private SharedPreferences initSharedPreferences() {
        if (context == null) return null;
        if (SHARED_PREFERENCES_FILE_KEY.equals(""))return null;
        return context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILE_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Phương thức cần được implemnt để xác định một tên dẫn đường của shared projects preferences
     * @return String  Đường dẫn
     */
    public abstract String getSharedPreferencesFileKey();

    /**
     * @param tag
     * @return báo hiệu cờ đã tồn tại trong lưu trữ hay chưa.
     */
    protected boolean isKeyExist(String tag) {
        // Reports false both for a missing key and for unavailable storage, so callers cannot tell
        // the two apart.
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return false;
        if (sharedPreferences.contains(tag)) return true;
        return false;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read made right after this call already sees the new value; any exception is printed, not
     * thrown.
     */
    protected void saveSharedPreferences(String tag, int value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putInt(tag, value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The key is the trimmed text of string resource r; if that lookup fails, getResourceString
     * yields an empty string and the value is stored under that empty key.
     */
    protected void saveSharedPreferences(int r, int value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putInt(getResourceString(r), value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveSharedPreferences(String tag, float value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putFloat(tag, value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveSharedPreferences(int r, float value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();

        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putFloat(getResourceString(r), value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveSharedPrefences(String tag, String value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putString(tag, value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveSharedPrefences(int r, String value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putString(getResourceString(r), value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveSharedPrefences(String tag, boolean value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putBoolean(tag, value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void saveSharedPrefences(int r, boolean value) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor != null) {
            try {
                sharedPreferencesEditor.putBoolean(getResourceString(r), value);
                sharedPreferencesEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the supplied default when storage is unavailable or the key is absent; a key stored
     * with another type makes the SharedPreferences getter throw ClassCastException, which is not
     * caught here.
     */
    protected int getIntValue(String key, int value) {
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        return sharedPreferences.getInt(key, value);
    }

    protected int getIntValue(int r, int value) {
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        return sharedPreferences.getInt(getResourceString(r), value);
    }

    protected String getStringValue(String key, String value){
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        return sharedPreferences.getString(key, value);
    }

    protected String getStringValue(int r, String value) {
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        return sharedPreferences.getString(getResourceString(r), value);
    }

    /**
     * Returns a boxed Float; when storage is unavailable the float default is autoboxed.
     */
    protected Float getFloatValue(String key, float value) {
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        Float fv = 0f;
        return sharedPreferences.getFloat(key, value);
    }

    protected Float getFloatValue(int r, float value) {
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        Float fv = 0f;
        return sharedPreferences.getFloat(getResourceString(r), value);
    }

    protected boolean getBooleanValue(String key, boolean value){
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        return sharedPreferences.getBoolean(key, value);
    }

    protected boolean getBooleanValue(int r, boolean value) {
        SharedPreferences sharedPreferences = initSharedPreferences();
        if (sharedPreferences == null) return value;
        return sharedPreferences.getBoolean(getResourceString(r), value);
    }

    /**
     * Trims the resolved text, so keys saved and read through the int overloads match without
     * surrounding spaces; any exception, such as a null context or an unknown id, prints a stack
     * trace and yields an empty string.
     */
    protected String getResourceString(int r) {
        try   {
            return context.getResources().getString(r).toString().trim();
        }   catch (Exception e) {
            e.printStackTrace();
        }   return "";
    }

    /**
     * Unlike the save helpers, an exception here is swallowed without printing anything.
     */
    protected void removeDataByKey(String key) {
        SharedPreferences.Editor sharedPreferencesEditor = initSharedPreferencsEditor();
        if (sharedPreferencesEditor == null) return ;
        try {
            sharedPreferencesEditor.remove(key);
            sharedPreferencesEditor.apply();
        } catch (Exception e) {
        }
    }
}
