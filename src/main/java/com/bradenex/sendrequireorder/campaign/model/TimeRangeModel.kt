/*
 * Time range identified by a key with a description; only isPicked can change after construction.
 */
package com.bradenex.sendrequireorder.campaign.model

data class TimeRangeModel(
    val key: String,
    val description: String,
    var isPicked: Boolean = false
)
