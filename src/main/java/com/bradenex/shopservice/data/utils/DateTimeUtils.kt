/*
 * Parses date text with a caller-given pattern in the device's default locale, giving the epoch
 * instead of throwing.
 */
package com.bradenex.shopservice.data.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /** An empty or unreadable text gives the epoch (0 ms). */
    @JvmStatic
    fun convertStringToDate(text: String?, pattern: String): Date {
        if (text.isNullOrEmpty()) return Date(0)
        return try {
            // Builds a new SimpleDateFormat on each call, so calls on different threads share no
            // formatter.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text) ?: Date(0)
        } catch (e: ParseException) {
            Date(0)
        }
    }
}
