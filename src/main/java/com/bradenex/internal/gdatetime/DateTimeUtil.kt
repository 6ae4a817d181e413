/*
 * Formats an epoch-millisecond Long as a date string using the given SimpleDateFormat pattern and
 * locale.
 */
package com.bradenex.internal.gdatetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.convertToReadableDate(
    pattern: String = "yyyy-MM-dd-HH:mm:ss",
    locale: Locale = Locale.getDefault()
): String {
    return SimpleDateFormat(pattern, locale).format(Date(this))
}
