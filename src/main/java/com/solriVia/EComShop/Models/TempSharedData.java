package com.solriVia.EComShop.Models;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All keys share one private preferences file. Reading a key with a different type than it was
 * written with throws ClassCastException.
 */
public class TempSharedData {
    private static final String TEMP_KEY_FILE = "ecom_shop_shared_temp_file";
    public static final String SHOP_NAME = "SHOP_NAME";

    /**
     * commit() writes synchronously on the calling thread, and its success result is ignored.
     */
    public static void setData(Context contex, String key, String value) {
        SharedPreferences mySharedPreferences = contex.getSharedPreferences(TEMP_KEY_FILE , Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
        myEditor.putString(key, value);

        // Once the changes have been made,
        // we need to commit to apply those changes made.
        myEditor.commit();
    }
    public static void setData(Context contex, String key, boolean value) {
        SharedPreferences mySharedPreferences = contex.getSharedPreferences(TEMP_KEY_FILE , Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
        myEditor.putBoolean(key, value);

        // Once the changes have been made,
        // we need to commit to apply those changes made.
        myEditor.commit();
    }
    public static void setData(Context contex, String key, int value) {
        SharedPreferences mySharedPreferences = contex.getSharedPreferences(TEMP_KEY_FILE , Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
        myEditor.putInt(key, value);

        // Once the changes have been made,
        // we need to commit to apply those changes made.
        myEditor.commit();
    }

    /**
     * A missing key reads as "", false or 0. An absent value cannot be told apart from a stored
     * empty, false or zero value.
     */
    public static String getString(Context contex, String key) {
        SharedPreferences mySharedPreferences = contex.getSharedPreferences(TEMP_KEY_FILE, Context.MODE_PRIVATE);
        return mySharedPreferences.getString(key, "");
    }

    public static boolean getBoolean(Context contex, String key) {
        SharedPreferences mySharedPreferences = contex.getSharedPreferences(TEMP_KEY_FILE, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean(key, false);
    }
    public static int getInt(Context contex, String key) {
        SharedPreferences mySharedPreferences = contex.getSharedPreferences(TEMP_KEY_FILE, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt(key, 0);
    }
}
