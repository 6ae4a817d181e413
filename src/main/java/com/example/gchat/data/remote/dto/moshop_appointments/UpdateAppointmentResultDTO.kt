package com.example.gchat.data.remote.dto.moshop_appointments

import com.google.gson.annotations.SerializedName

/** One row of the social server's answer to an appointment change. */
data class UpdateAppointmentResultDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null
)
