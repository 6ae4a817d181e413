/*
 * Describes one dated option inside a DeliverItem's date list, read by Gson from snake_case keys.
 */
package com.example.gchat.internalchat.actionpackage.dto

import com.google.gson.annotations.SerializedName

/**
 * Any field absent from the JSON stays null.
 */
data class DateItem(
    @SerializedName("date") val date: String? = null,
    @SerializedName("time_to") val timeTo: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("time") val time: String? = null
)
