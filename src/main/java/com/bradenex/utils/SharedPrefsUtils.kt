/*
 * Wraps one private SharedPreferences file as a lazily created singleton. It reads and writes
 * String, Boolean, Float, Int and Long values, chosen by class or by runtime type. Callers obtain
 * it through getInstance, then use get, put or clear.
 */
package com.bradenex.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsUtils private constructor(context: Context) {

    private val mSharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Missing keys return the typed default: an empty string, false, or zero. The class is matched
     * by equality against literals such as Int::class.java, and any other class returns null.
     */
    fun <T> get(key: String?, anonymousClass: Class<T>): T? {
        return when (anonymousClass) {
            String::class.java -> mSharedPreferences.getString(key, "") as T
            Boolean::class.java -> mSharedPreferences.getBoolean(key, false) as T
            Float::class.java -> mSharedPreferences.getFloat(key, 0f) as T
            Int::class.java -> mSharedPreferences.getInt(key, 0) as T
            Long::class.java -> mSharedPreferences.getLong(key, 0L) as T
            else -> null
        }
    }

    /**
     * Data of any other type, including null, writes nothing. apply still runs and commits
     * asynchronously.
     */
    fun <T> put(key: String?, data: T) {
        val editor = mSharedPreferences.edit()
        when (data) {
            is String -> editor.putString(key, data)
            is Boolean -> editor.putBoolean(key, data)
            is Float -> editor.putFloat(key, data)
            is Int -> editor.putInt(key, data)
            is Long -> editor.putLong(key, data)
        }
        editor.apply()
    }

    /**
     * Removes every key in this preferences file only.
     */
    fun clear() {
        mSharedPreferences.edit().clear().apply()
    }

    companion object {
        //prefs for app storage
        private const val PREFS_NAME = "shop_shared_base_utils"

        //keys for value saved
        const val KEY_INFO_APP = "KEY_INFO_APP"
        private var mInstance: SharedPrefsUtils? = null

        /**
         * Only the first call's context creates the instance, and later contexts are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): SharedPrefsUtils {
            if (mInstance == null) {
                mInstance = SharedPrefsUtils(context)
            }
            return mInstance!!
        }
    }
}
