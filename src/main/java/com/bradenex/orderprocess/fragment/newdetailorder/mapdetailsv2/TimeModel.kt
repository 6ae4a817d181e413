/*
 * Pairs the display text used by ShiftModel's time list with a start value.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2

data class TimeModel(
    val text: String = "",
    val start: String = "",
)
