/*
 * Describes a shift by start hour, end hour and minute, optionally tagged with shift and date.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class BbsTimeShift(
    val startHour: Int,
    val endHour: Int,
    val minute: Int,
    val shift: Int? = null,
    val date: String? = null
)
