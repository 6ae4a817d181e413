package com.bradenex.shopbase.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import gchat.ghtk.gservice.socket.ActionConstants
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Helpers of the shop screens: context checks, dp conversion and money text ("1.234.567", dots
 * grouping thousands).
 */
object Utils {

    @JvmStatic
    fun isValidContextForExecute(context: Context?): Boolean =
        com.bradenex.ui.Utils.Utils.isValidContextForExecute(context)

    @JvmStatic
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    private fun moneyFormat(): DecimalFormat =
        (NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat).apply { applyPattern("###,###,###") }

    /** Text that is not a number comes back unchanged. */
    @JvmStatic
    fun formatMoney(amount: String?): String {
        val value = amount?.trim()?.toDoubleOrNull() ?: return amount ?: ""
        return formatMoney(value)
    }

    @JvmStatic
    fun formatMoney(amount: Int): String = moneyFormat().format(amount)

    @JvmStatic
    fun formatMoney(amount: Long): String = moneyFormat().format(amount)

    /** No fraction digits: 1234.6 gives "1.235". */
    @JvmStatic
    fun formatMoney(amount: Double): String = moneyFormat().format(amount)

    /**
     * Hands the event to the app, which logs it to Firebase: a local broadcast of LOG_FIREBASE_CHAT
     * with the event name and the params. Nothing is sent when the context is not usable.
     */
    @JvmStatic
    fun logFirebaseEvent(eventName: String, params: Bundle, context: Context?) {
        if (context != null && isValidContextForExecute(context)) {
            val intent = Intent(ActionConstants.LOG_FIREBASE_CHAT)
            intent.putExtra("event_name", eventName)
            intent.putExtras(params)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
