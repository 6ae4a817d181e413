/*
 * Holds one dated entry with a type, note and value, all as nullable strings read from JSON.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OPMItem(
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("note")
    val note: String? = "",
    @SerializedName("value")
    val value: String? = "",
)
