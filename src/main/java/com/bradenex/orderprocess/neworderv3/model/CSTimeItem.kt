package com.bradenex.orderprocess.neworderv3.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one cs_time slot; start and end times are typed Any?, unlike OSTimeItem's
 * strings, and all fields default to null.
 */
data class CSTimeItem(
    @SerializedName("start_time")
    val startTime: Any? = null,

    @SerializedName("deliver_date")
    val deliverDate: String? = null,

    @SerializedName("end_time")
    val endTime: Any? = null,

    @SerializedName("deliver_work_shift")
    val deliverWorkShift: Int? = null
)
