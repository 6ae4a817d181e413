/*
 * Day-of-week entry that pairs a display name with a tag; only the selection flag can change after
 * construction.
 */
package com.bradenex.sendrequireorder.campaign.model

data class DayOfWeekModel(
    val name: String,
    val tag: String,
    var isSelected: Boolean = false
)
