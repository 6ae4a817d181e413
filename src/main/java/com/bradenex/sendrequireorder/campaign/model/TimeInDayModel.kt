/*
 * Wraps a mutable list of time ranges; the default builds a new empty list for each instance.
 */
package com.bradenex.sendrequireorder.campaign.model

import java.util.ArrayList

data class TimeInDayModel(
    val timeRange: ArrayList<TimeRangeModel> = arrayListOf()
)
