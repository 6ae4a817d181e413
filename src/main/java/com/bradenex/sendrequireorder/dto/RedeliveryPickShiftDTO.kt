/*
 * Describes one pick shift offered for redelivery as Gson maps it, with time holding its nested
 * TimeDTO entries.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null except time, which starts as an empty list, so a shift parsed
 * without a time key still has a list to iterate. Unlike the snake_case keys, dateTime is read
 * from the key dateTime.
 */
data class RedeliveryPickShiftDTO(

    @SerializedName("tmp_id")
    var tmpId: String? = null,

    @SerializedName("user_id")
    var userId: Long? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("work_shift")
    var workShift: Long? = null,

    @SerializedName("start_time")
    var startTime: String? = null,

    @SerializedName("end_time")
    var endTime: String? = null,

    @SerializedName("is_full_slot")
    var isFullSlot: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("shift")
    var shift: String? = null,

    @SerializedName("time")
    var time: ArrayList<TimeDTO> = ArrayList(),

    @SerializedName("dateTime")
    var dateTime: String? = null

)
