package com.bradenex.orderprocess.neworderv3.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one os_time slot with string start and end times, a delivery date and an integer
 * work shift; every field is optional.
 */
data class OSTimeItem(
    @SerializedName("start_time")
    val startTime: String? = null,

    @SerializedName("deliver_date")
    val deliverDate: String? = null,

    @SerializedName("end_time")
    val endTime: String? = null,

    @SerializedName("deliver_work_shift")
    val deliverWorkShift: Int? = null
)
