/*
 * Gson-mapped contact record with the same fields and JSON keys as Contact; name maps to
 * contactName and tel to phoneNumbers.
 */
package com.example.gchat.internalchat.shareprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Only tel is non-null; in Kotlin constructor calls, an omitted status defaults to -1 and used to
 * 0.
 */
data class ContactMS(
    @SerializedName("id")
    val id: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val contactName: String?,
    @SerializedName("ghtk_name")
    val ghtkName: String? = "",
    @SerializedName("tel")
    var phoneNumbers: String,
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("user_name")
    var username: String? = "",
    @SerializedName("user_id")
    var userid: String? = "",
    @SerializedName("used")
    var used: Int? = 0
) {
}
