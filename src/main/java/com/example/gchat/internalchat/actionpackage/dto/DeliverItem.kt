/*
 * Groups DateItem options under a type string, nested in AppointmentTimeDTO's deliver list.
 */
package com.example.gchat.internalchat.actionpackage.dto

import com.google.gson.annotations.SerializedName

data class DeliverItem(
    @SerializedName("date") val date: List<DateItem>? = null,
    @SerializedName("type") val type: String? = null
)
