/*
 * Holds one bbs_session_config_time entry as Gson reads it: time strings, TimeRangeDTO ranges and
 * integer days, all nullable.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response

import com.google.gson.annotations.SerializedName

data class BbsSessionConfigTimeItem(
    @SerializedName("times")
    val times: List<String>? = null,
    @SerializedName("time_range")
    val timeRange: List<TimeRangeDTO>? = null,
    @SerializedName("days")
    val days: List<Int>? = null
)
