/*
 * String and View helpers for a map detail screen: they turn shift codes into labels, reformat
 * date-time strings for markers, tooltips and a loop view, and render a view off-screen into a
 * bitmap. The parsing helpers use SimpleDateFormat with the default locale and return "" on
 * failure instead of throwing.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Codes "1" to "3" map to fixed labels; any other string, including "", gives "".
 */
fun String.toWorkShiftString(): String {
    return when (this) {
        "1" -> "Sáng"
        "2" -> "Chiều"
        "3" -> "Tối"
        else -> ""
    }
}

/**
 * SimpleDateFormat.parse accepts a matching prefix, so a full date-time string already passes the
 * date-only pattern. The second pattern is reached only when the first fails, and if both fail the
 * error is logged and "" is returned.
 */
fun String.toMarkPointDate(): String {
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("dd/MM")

    try {
        val pattern = "yyyy-MM-dd"
        calendar.time = SimpleDateFormat(pattern).parse(this)
        return dateFormat.format(calendar.time)
    } catch (ex: ParseException) {
        Log.e("PARSE DATE", "yyyy-MM-dd pattern ${ex.stackTraceToString()}")
        try {
            val pattern = "yyyy-MM-dd HH:mm:ss"
            calendar.time = SimpleDateFormat(pattern).parse(this)
            return dateFormat.format(calendar.time)
        } catch (exception: ParseException) {
            Log.e("PARSE DATE", "yyyy-MM-dd HH:mm:ss ${exception.stackTraceToString()}")
        }
    }
    return ""
}

fun String.getTooltipSuccessTime(): String {
    val calendar = Calendar.getInstance()
    return try {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        calendar.time = SimpleDateFormat(pattern).parse(this)
        // The quoted h is a literal, so a time of 14:05 prints as "14h05", followed by day/month.
        SimpleDateFormat("HH\'h\'mm dd/MM").format(calendar.time)
    } catch (ex: Exception) {
        ""
    }
}

fun String.toTimeLoopViewFormat(): String {
    val calendar = Calendar.getInstance()
    return try {
        val pattern = "HH:mm:ss"
        calendar.time = SimpleDateFormat(pattern).parse(this)
        SimpleDateFormat("HH\'h\'mm").format(calendar.time)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * The view is measured with UNSPECIFIED specs so it takes its preferred size, laid out at the
 * origin and drawn into a new ARGB_8888 bitmap. Any exception, such as createBitmap rejecting a
 * zero width or height, is logged and null is returned.
 */
fun View.cloneToBitmap(): Bitmap? {
    return try {
        val spec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        canvas.translate(-this.scrollX.toFloat(), -this.scrollY.toFloat())

        this.draw(canvas)
        bitmap
    } catch (ex: Exception) {
        Log.e("CONVERT VIEW TO BITMAP", ex.stackTraceToString())
        null
    }
}
