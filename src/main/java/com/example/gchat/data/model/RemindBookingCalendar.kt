/*
 * Reminder lead times in minutes with their labels; valueNameOf turns a stored minute count back
 * into an entry.
 */
package com.example.gchat.data.model

enum class RemindBookingCalendar(val value: Int?, val title: String, var isSelected: Boolean) {
    BEFORE_15(15, "15 phút", false),
    BEFORE_30(30, "30 phút", false),
    BEFORE_1_HOUR(60, "1 tiếng", false),
    NONE(null,"", false);

    companion object {
        /**
         * Null or any other number gives NONE; for example 45 returns NONE.
         */
        fun valueNameOf(value: Int?): RemindBookingCalendar {
            return when (value) {
                15 -> BEFORE_15
                30 -> BEFORE_30
                60 -> BEFORE_1_HOUR
                else -> NONE
            }
        }
    }
}
