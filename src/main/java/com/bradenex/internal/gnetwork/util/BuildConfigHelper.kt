/*
 * Looks up public static fields by name on whatever class is stored in buildConfigClass, using
 * reflection, and returns their values with a fallback. The fallback is used when the class is
 * unset, the field is missing or the lookup throws. Until a class is assigned, every call returns
 * its default: the given value, null, or an empty string.
 */
package com.bradenex.internal.gnetwork.util

import android.util.Log

/**
 * Reads constants from the host app's BuildConfig class by field name via reflection.
 */
object BuildConfigHelper {
    /**
     * Volatile, so a class assigned on one thread is visible to lookups on other threads.
     */
    @Volatile
    var buildConfigClass: Class<*>? = null

    inline fun <reified T> get(key:String, defaultValue:T? = null):T? {
        try {
            val field = buildConfigClass?.getField(key)
            field?.isAccessible = true
            val value = field?.get(null)
            // The instance check returns the fallback instead of throwing a ClassCastException
            // when the field holds another type.
            if (value != null && T::class.java.isInstance(value)) {
                return value as T
            }
        }catch (e: Exception){
            Log.e("@@@@@", e.localizedMessage ?: "")
        }
        return defaultValue
    }

    inline fun <reified T> get(key:String):T? {
        var result: T? = null
        try {
            val field = buildConfigClass?.getField(key)
            field?.isAccessible = true
            val value = field?.get(null)
            if (value != null && T::class.java.isInstance(value)) {
                result = value as T
            }
        }catch (e: Exception){
            Log.e("@@@@@", e.localizedMessage ?: "")
        }
        return result
    }


    fun getBaseUrl(key: String):String{
        try {
            val field = buildConfigClass?.getField(key)
            field?.isAccessible = true
            // A missing or non-String field becomes an empty string through the safe cast.
            return field?.get(null)  as? String ?: ""
        }catch (e: Exception){
            Log.e("@@@@@", e.localizedMessage ?: "")
        }
        return ""
    }
}
