/*
 * Defines reminder lead times in minutes with display titles, and maps a stored minute count back
 * to a constant.
 */
package com.bradenex.gbusiness.xproject.model.appointment

/**
 * isSelected is mutable on a shared enum singleton, so a selection persists for every user until
 * reset.
 */
enum class RemindBookingCalendar(val value: Int?,val title: String,var isSelected: Boolean = false) {
    BEFORE_15(15,"15 phút"),
    BEFORE_30(30,"30 phút"),
    BEFORE_1_HOUR(60,"1 tiếng"),
    NONE(null,"");

    companion object {
        /**
         * Any other value, including null, gives NONE; for example, 45 gives NONE.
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
