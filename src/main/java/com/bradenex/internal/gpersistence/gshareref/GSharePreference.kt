/*
 * Stores strings and booleans in one private SharedPreferences file opened from
 * GSharePrefContext's context; if no context is set then, writes are skipped and reads return
 * false or null.
 */
package com.bradenex.internal.gpersistence.gshareref

import android.content.Context
import android.content.SharedPreferences

object GSharePreference {
    private const val PREFS_NAME = "gsharepref"
    private var sharedPref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * Runs once, on first use of this object, so GSharePrefContext.init must come first; later
     * context changes are not picked up.
     */
    init {
        sharedPref =
            GSharePrefContext.instance?.applicationContext?.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            )
        editor = sharedPref?.edit()
    }
    fun put(key: String, value: String) {
        editor?.putString(key, value)?.apply()
    }
    fun put(key: String, value: Boolean) {
        editor?.putBoolean(key, value)?.apply()
    }

    fun getBoolean(key: String): Boolean {
        return sharedPref?.getBoolean(key, false) ?: false
    }


    fun getString(key: String): String? {
        return sharedPref?.getString(key, null)
    }

    fun clear() {
        editor?.clear()?.apply()
    }
}
