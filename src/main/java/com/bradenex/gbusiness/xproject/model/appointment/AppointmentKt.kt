/*
 * Parses a timestamp string of the fixed ISO-like pattern into a Date, read in the given time
 * zone.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@Throws(ParseException::class)
fun String.toCalendar(zone:String? = null): Date {
    // The trailing Z is quoted, so it is matched as a literal letter and not read as an offset.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // With no zone given, UTC applies.
    dateFormat.timeZone = TimeZone.getTimeZone(zone ?: "UTC")
    return dateFormat.parse(this)
}
