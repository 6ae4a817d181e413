/*
 * Holds one training message read from JSON; every field is nullable, so missing keys stay null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TrainingMessageDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("type")
    var type: String? = null
)
