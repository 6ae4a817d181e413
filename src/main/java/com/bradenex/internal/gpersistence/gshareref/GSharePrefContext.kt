/*
 * Holds one shared Context for GSharePreference, which reads it only on its first use; each init
 * call replaces the whole instance.
 */
package com.bradenex.internal.gpersistence.gshareref

import android.content.Context

class GSharePrefContext private constructor(var applicationContext: Context?) {
    fun setContext(context: Context?) {
        applicationContext = context
    }

    companion object {
        var instance: GSharePrefContext? = null
            private set

        fun init(context: Context) {
            instance = GSharePrefContext(context)
        }
    }
}
