/*
 * Turns a date mode into a cutoff time in epoch milliseconds, paired with null; ANY and CUSTOM
 * return no pair.
 */
package com.example.gchat.data.model

import java.util.Calendar

fun ModeDateMail.getTime():Pair<Long, Long?>? {
    val calendar = Calendar.getInstance()
    return when (this) {
        ModeDateMail.MORE_A_WEEK -> {
            // Steps back by the days elapsed this week; on Wednesday, DAY_OF_WEEK is 4, which
            // gives three days.
            val start = (calendar[Calendar.DAY_OF_WEEK] - 1) * 86400000
            val stop = calendar.timeInMillis - start
            Pair(stop, null)
        }
        ModeDateMail.MORE_A_MONTH -> {
            val start = calendar.get(Calendar.DATE) * 86400000L
            val stop = calendar.timeInMillis - start
            Pair(stop, null)
        }
        ModeDateMail.MORE_SIX_MONTH -> {
            // Goes six months back and wraps the year; March (month 2) becomes September of the
            // previous year.
            var month = calendar.get(Calendar.MONTH) - 6
            var year = calendar.get(Calendar.YEAR)
            if (month < 0) {
                month += 12
                year -= 1
            }
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.YEAR, year)
            Pair(calendar.timeInMillis, null)
        }
        ModeDateMail.MORE_A_YEAR -> {
            val year = calendar.get(Calendar.YEAR)
            // Moves to December of the previous year, keeping the same day and time of day.
            calendar.set(Calendar.MONTH, Calendar.DECEMBER)
            calendar.set(Calendar.YEAR, year - 1)
            Pair(calendar.timeInMillis, null)
        }
        else -> null
    }
}
