/*
 * Wraps one private SharedPreferences file, shop_shared_v2, behind a single lazily created
 * instance. get picks a typed getter from the Class token it is given, and put picks a typed
 * setter from the runtime type of the value. clear wipes the whole file, and every write is
 * committed asynchronously with apply.
 */
package com.bradenex.shopservice.data.local

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs private constructor(context: Context) {
    private val mSharedPreferences: SharedPreferences

    init {
        mSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Only String and the primitive classes match, so a Boolean read needs
     * Boolean::class.javaPrimitiveType. The boxed java.lang.Boolean class, or any other type,
     * returns null. An absent key yields "", false, 0f, 0 or 0L.
     */
    operator fun <T> get(key: String?, anonymousClass: Class<T>): T? {
        return if (anonymousClass == String::class.java) {
            mSharedPreferences.getString(key, "") as T?
        } else if (anonymousClass == Boolean::class.javaPrimitiveType) {
            mSharedPreferences.getBoolean(key, false) as T?
        } else if (anonymousClass == Float::class.javaPrimitiveType) {
            mSharedPreferences.getFloat(key, 0f) as T?
        } else if (anonymousClass == Int::class.javaPrimitiveType) {
            mSharedPreferences.getInt(key, 0) as T?
        } else if (anonymousClass == Long::class.javaPrimitiveType) {
            mSharedPreferences.getLong(key, 0) as T?
        } else {
            null
        }
    }

    fun <T> put(key: String?, data: T?) {
        val editor = mSharedPreferences.edit()
        // A null value or an unsupported type matches no branch, so nothing is written and any
        // existing entry stays unchanged.
        when (data) {
            is String -> {
                editor.putString(key, data)
            }

            is Boolean -> {
                editor.putBoolean(key, data)
            }

            is Float -> {
                editor.putFloat(key, data)
            }

            is Int -> {
                editor.putInt(key, data)
            }

            is Long -> {
                editor.putLong(key, data)
            }
        }

        editor.apply()
    }

    fun clear() {
        mSharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "shop_shared_v2"
        private var mInstance: SharedPrefs? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPrefs {
            // The first call creates the instance; only its SharedPreferences handle is kept, not
            // the context.
            if (mInstance == null) {
                mInstance = SharedPrefs(context)
            }
            return mInstance!!
        }
    }
}
