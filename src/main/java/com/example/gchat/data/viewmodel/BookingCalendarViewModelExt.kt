package com.example.gchat.data.viewmodel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun Date.formatTime(formatStr: String? = null, zone: String? = null): String {
    val simpleDateFormat = SimpleDateFormat(formatStr ?: "yyyy-MM-dd HH:mm:ss")
    if (zone != null)
        simpleDateFormat.timeZone = TimeZone.getTimeZone(zone)
    else
        simpleDateFormat.timeZone = TimeZone.getDefault()
    return simpleDateFormat.format(this)
}

fun String.toCalendar(zone: String? = null): Date {
    return try {
        // The quoted 'Z' is matched as a literal letter, not an offset, so the time is read in
        // zone or UTC.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        if (zone != null) {
            simpleDateFormat.timeZone = TimeZone.getTimeZone(zone)
        } else {
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        simpleDateFormat.parse(this)!!
    } catch (e: Exception) {
        // Fall back to the plain date-time format
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)!!
    }
}
