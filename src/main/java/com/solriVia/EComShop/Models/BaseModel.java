/*
 * Abstract base that gives subclasses typed read, write and remove helpers over one
 * SharedPreferences file, whose name each subclass supplies. The constructor captures that file
 * name and the context. Every helper opens the file through the application context in private
 * mode and falls back quietly when either is missing. Writes commit and print any exception. Reads
 * return the caller's default when the file cannot be opened or the key is absent. Each key can be
 * given either as a string or as a string resource id.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BaseModel {
    private Context context;
    /**
     * Set once in the constructor. An empty name turns every writer into a no-op and makes every
     * reader return its default.
     */
    private String SHARED_PREFERENCES_FILE_KEY = "";

    public abstract String getSharedPreferencesFileKey();

    public BaseModel(Context context) {
        // This calls the subclass override during super construction, before the subclass's own
        // field initializers have run, so the override must not depend on instance fields.
        SHARED_PREFERENCES_FILE_KEY = getSharedPreferencesFileKey();

        this.context = context;
    }

    /**
     * Returns null when the context or the file name is missing; each writer checks for null and
     * then skips the write.
     */
    private SharedPreferences.Editor initSharedPreferencsEditor(){
        if(context == null){
            return  null;
        }

        if(SHARED_PREFERENCES_FILE_KEY.equals("")){
            return  null;
        }else{
            return  this.context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILE_KEY, Context.MODE_PRIVATE).edit();
        }
    }

    /**
     * Has the same guards as the editor helper and is used by every reader and by isKeyExist.
     */
    private SharedPreferences initSharedPreferences(){
        if(context == null){
            return  null;
        }

        if(SHARED_PREFERENCES_FILE_KEY.equals("")){
            return  null;
        }else{
            return  this.context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILE_KEY, Context.MODE_PRIVATE);
        }
    }

    // MARK: ** UTILS
    public boolean isKeyExist(String key){
        SharedPreferences sharedPreferences = initSharedPreferences();
        // Returns false when the file cannot be opened, as well as when the key is absent.
        if(sharedPreferences != null && sharedPreferences.contains(key)){
            return true;
        }
        return  false;
    }

    public void saveSharedPreferences(String key, int value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                editor.putInt(key, value);
                // commit writes synchronously on the calling thread. Each write opens its own
                // editor, so every call is a separate commit.
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPreferences(int keyResId, int value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                // The key comes from getResourceString, which trims the resolved text and returns
                // its initial value if the lookup throws.
                editor.putInt(getResourceString(keyResId), value);
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPreferences(String key, float value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                editor.putFloat(key, value);
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPreferences(int keyResId, float value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                editor.putFloat(getResourceString(keyResId), value);
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(String key, String value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                editor.putString(key, value);
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(int keyResId, String value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                editor.putString(getResourceString(keyResId), value);
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(String key, boolean value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                editor.putBoolean(key, value);
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void saveSharedPrefences(int keyResId, boolean value){
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if(editor != null){
            try{
                editor.putBoolean(getResourceString(keyResId), value);
                editor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public int getIntValue(String key, int defValue){
        int value ;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        // If the key holds a value of another type, getInt throws ClassCastException, and that
        // exception reaches the caller.
        value = sharedPreferences.getInt(key, defValue);
        return  value;
    }

    public int getIntValue(int keyResId, int defValue){
        int value ;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        value = sharedPreferences.getInt(getResourceString(keyResId), defValue);
        return  value;
    }

    public String getStringValue(String key, String defValue){
        String value ;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        value = sharedPreferences.getString(key, defValue);
        return  value;
    }

    public String getStringValue(int keyResId, String defValue){
        String value ;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        value = sharedPreferences.getString(getResourceString(keyResId), defValue);
        return  value;
    }

    public Float getFloatValue(String key, float defValue){
        // The initial 0f is never returned: the method either returns defValue early or replaces
        // it with the stored or default value.
        Float value = 0f;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        value = sharedPreferences.getFloat(key, defValue);
        return  value;
    }

    public Float getFloatValue(int keyResId, float defValue){
        Float value = 0f;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        value = sharedPreferences.getFloat(getResourceString(keyResId), defValue);
        return  value;
    }

    public boolean getBooleanValue(String key, boolean defValue){
        boolean value = false;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        value = sharedPreferences.getBoolean(key, defValue);
        return  value;
    }

    public boolean getBooleanValue(int keyResId, boolean defValue){
        boolean value = false;
        SharedPreferences sharedPreferences = initSharedPreferences();
        if(sharedPreferences == null){
            return defValue;
        }

        value = sharedPreferences.getBoolean(getResourceString(keyResId), defValue);
        return  value;
    }

    private String getResourceString(int resId){
        String value = "";
        try{
            // Trims surrounding whitespace, so a resource value of "  key " becomes the key "key".
            value = context.getResources().getString(resId).toString().trim();
        }catch(Exception e){
            e.printStackTrace();
        }
        return  value;
    }

    public void removeDataByKey(String key) {
        SharedPreferences.Editor editor = initSharedPreferencsEditor();
        if (editor != null){
            try {
                editor.remove(key);
                // Unlike the writers, removal uses apply: memory is updated at once and the disk
                // write happens in the background. Exceptions here are dropped without being
                // printed.
                editor.apply();
            } catch (Exception e) {

            }
        }
    }

}
