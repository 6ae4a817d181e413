/*
 * Builds tooltip labels from a route's pick time range and its pick date, reformatted from
 * yyyy-MM-dd to dd/MM.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import com.bradenex.utils.DateTimeUtils

fun RoutesItem.toMapPickTooltipsText() : String {
    val timeLabel = pickRangeTime
    val dateLabel = DateTimeUtils.convertDateStringToDateString(this.pickDate, "yyyy-MM-dd", "dd/MM")
    return when {
        // Empty only when both the time range and the date are null or empty.
        timeLabel.isNullOrEmpty() && dateLabel.isNullOrEmpty() -> ""
        else -> "Lấy ${timeLabel} ${dateLabel}"
    }
}

/**
 * Unlike the pick label, this one is always built, even when both parts are empty.
 */
fun RoutesItem.toMapDeliverTooltipsText() : String {
    return "Lấy ${pickRangeTime} ${DateTimeUtils.convertDateStringToDateString(this.pickDate, "yyyy-MM-dd", "dd/MM")}"
}
