/*
 * Gson fills feedback_type_id and label from JSON here, and a missing key leaves null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TicketDTO (
    @SerializedName("feedback_type_id")
    val feedbackTypeId: Int?,

    @SerializedName("label")
    val label: String?,
)
