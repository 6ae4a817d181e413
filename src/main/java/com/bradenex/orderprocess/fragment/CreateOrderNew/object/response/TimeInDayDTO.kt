/*
 * Gson target that pairs a mutable time_range list, empty by default, with a nullable list of
 * BbsSessionConfigTimeItem entries.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response

import com.google.gson.annotations.SerializedName

data class TimeInDayDTO(
    @SerializedName("time_range")
    var timeRange: ArrayList<TimeRangeDTO>? = ArrayList(),

    @SerializedName("bbs_session_config_time")
    val bbsSessionConfigTime: List<BbsSessionConfigTimeItem>? = null
)
