/*
 * Maps a staff record's name, role, numeric id and phone number from JSON through Gson, with every
 * field nullable.
 */
package com.example.gchat.internalchat.conversationdetails.dto

import com.google.gson.annotations.SerializedName

data class StaffEcomDto(
    @SerializedName("fullname") val fullName: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("staff_id") val staffId: Int?,
    @SerializedName("tel") val tel: String?
)
