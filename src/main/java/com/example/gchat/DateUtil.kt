/*
 * Parses UTC timestamps of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' into epoch milliseconds, using 0
 * for null or unparsable input. formatSeenTime then shows HH:mm for today, dd.MM.yyyy otherwise,
 * and an empty string when parsing gave 0.
 */
package com.example.gchat

import android.text.format.DateUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    /**
     * Keeps at most the first l characters; for example, "hello".shortContent(3) gives "hel".
     */
    fun String.shortContent(l: Int): String {
        return if (this.length > l) {
            this.substring(0, l)
        } else this
    }
    fun formatDateToTimestamp(date: String?): Long {
        Timber.d("formatDateToTimestamp: $date ")
        date ?: return 0
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        return try {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val mDate = sdf.parse(date)
            mDate?.time ?: 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * A parsed value of 0 is treated as "no time", so an input that parses to exactly epoch zero
     * also yields "".
     */
    fun formatSeenTime(date: String): String {
        val timestamp = formatDateToTimestamp(date)
        return if (timestamp == 0L) "" else if (DateUtils.isToday(timestamp)) convertToHourMin(timestamp) else convertToDate(timestamp)
    }
    /**
     * The formatter uses the device's default time zone, so a value parsed as UTC is shown in
     * local time.
     */
    fun convertToDate(time: Long): String {
        val date = Date(time)
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
        return simpleDateFormat.format(date)

    }
    fun convertToHourMin(time: Long): String {
        val date = Date(time)
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        return simpleDateFormat.format(date)
    }

}
