/*
 * Holds one picked appointment time slot, with Gson mapping snake_case JSON keys onto these
 * camelCase properties.
 */
package com.example.gchat.internalchat.actionpackage.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null.
 */
data class AppointmentPickTimeDTO(
    @SerializedName("date") val date: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("tmp_id") val tmpId: String? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("work_shift") val workShift: Int? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("is_full_slot") val isFullSlot: Boolean? = null
)
