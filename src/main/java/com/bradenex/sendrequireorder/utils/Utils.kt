/*
 * Lazily creates one shared Gson instance on first request and reuses it afterward.
 */
package com.bradenex.sendrequireorder.utils

import com.google.gson.Gson

class Utils {
    companion object {
        var mGson: Gson? = null
        fun getGson(): Gson {
            if (mGson == null) {
                mGson = Gson()
            }
            return mGson!!
        }
    }

}
