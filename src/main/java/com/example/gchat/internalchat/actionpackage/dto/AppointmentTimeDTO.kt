/*
 * Top-level appointment time payload: a flag plus a list of DeliverItem entries.
 */
package com.example.gchat.internalchat.actionpackage.dto

import com.google.gson.annotations.SerializedName

data class AppointmentTimeDTO(
    @SerializedName("is_xfast") val isXfast: Boolean? = null,
    @SerializedName("deliver") val deliver: List<DeliverItem>? = null
)
