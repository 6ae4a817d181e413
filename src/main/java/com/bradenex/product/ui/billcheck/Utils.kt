/*
 * Formats epoch milliseconds as date text in the device's default time zone and locale, and reads
 * the hour of day back out of formatted text. Each call builds its own SimpleDateFormat, so no
 * formatter instance is shared between callers or threads.
 */
package com.bradenex.product.ui.billcheck

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object Utils {
    fun convertMillisToDate(now: Long): String {
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        return formatter.format(calendar.time)
    }
    fun convertMillisToDate(now: Long, format: String): String {
        val formatter = SimpleDateFormat(format)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        return formatter.format(calendar.time)
    }
    fun getHourFromDate(time : String, format: String) : Int {
        // Stays -1 when the text does not match the pattern. For example, "14:30" parsed with
        // "HH:mm" gives 14, while "2:30 PM" with that pattern gives -1.
        var hour : Int = -1
        try {
            val df = SimpleDateFormat(format)
            val date = df.parse(time)
            val cal = Calendar.getInstance()
            cal.time = date
            hour = cal.get(Calendar.HOUR_OF_DAY)
        } catch (e:ParseException) {}
        return hour
    }
}
