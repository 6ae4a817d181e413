/*
 * Gson model of an estimated delivery slot (date, time, time slot, work shift and display text),
 * with every field optional in the JSON.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class EstimateDTO(
    @SerializedName("date") val date: String? = null,
    @SerializedName("pkg_order") val pkgOrder: String? = null,
    @SerializedName("work_shift") val workShift: Int = 0,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("time_slot") val timeSlot: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("label") val label: String? = null
)
