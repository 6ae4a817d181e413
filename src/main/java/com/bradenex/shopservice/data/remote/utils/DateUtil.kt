/*
 * Converts UTC timestamp strings to epoch milliseconds and then to short display text.
 * formatSeenTime parses through formatDateToTimestamp, which yields 0 for null or unparseable
 * input, and turns that 0 into an empty string; otherwise it shows the time for today and the full
 * date for other days.
 */
package com.bradenex.shopservice.data.remote.utils

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /**
     * A string longer than l keeps only its first l characters: "abcdef" with l = 4 gives "abcd".
     */
    fun String.shortContent(l: Int): String {
        var content = this
        if (content.length > l) {
            content = content.substring(0, l)
        }
        return content
    }

    fun formatDateToTimestamp(date: String?): Long {
        if (date == null) {
            return 0
        }
        // The Z is matched as a literal, not read as a zone, so the UTC zone is set explicitly;
        // input without the dot and three millisecond digits fails to parse and gives 0.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        var timestamp: Long = 0
        try {
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            timestamp = formatter.parse(date)?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timestamp
    }

    fun formatSeenTime(date: String): String {
        val timestamp = formatDateToTimestamp(date)
        // An input naming the epoch instant itself also parses to 0 and so shows as empty.
        return  if(timestamp == (0).toLong()) {
            ""
        }else if (DateUtils.isToday(timestamp)) {
            convertToHourMin(timestamp)
        }else {
            convertToDate(timestamp)
        }
    }

    fun convertToDate(time: Long): String {
        val date = Date(time)
        // Unlike the parser, this uses the device's default zone, so the shown day and time are
        // local.
        val format = SimpleDateFormat("dd.MM.yyyy")

         return  format.format(date)
    }

    fun convertToHourMin(time: Long): String{
        val date = Date(time)
        val format = SimpleDateFormat("HH:mm")

        return  format.format(date)
    }
}
