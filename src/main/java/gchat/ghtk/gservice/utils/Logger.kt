package gchat.ghtk.gservice.utils

import android.util.Log

/**
 * The log tag of the gservice package.
 */
const val TAG = "GService"

object Logger {
    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message.orEmpty())
    }
}
