/*
 * One pickup option from the response: its date, name, type and work shift, plus the time slots
 * offered within it.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.google.gson.annotations.SerializedName

data class PickUpItemDto(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("work_shift")
    val workShift: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("time")
    val time: List<TimeItemDto>? = null,
    @SerializedName("type")
    val type: String? = null
)
