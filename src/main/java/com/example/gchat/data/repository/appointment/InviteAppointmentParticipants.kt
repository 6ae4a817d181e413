package com.example.gchat.data.repository.appointment

import com.google.gson.annotations.SerializedName

/** One member of an appointment's invite answer. */
data class InviteAppointmentParticipants(
    @SerializedName("id") var id: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("status") var status: Int? = null
)
