/*
 * Holds the chosen pick date, work shift and time range, all optional.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class BbsTimeParams(
    var pickDate: String? = null,
    var pickWorkShift: Int? = null,
    var pickRangeTime: String? = null
)
