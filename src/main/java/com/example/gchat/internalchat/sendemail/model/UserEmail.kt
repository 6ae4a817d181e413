/*
 * Holds one recipient record mapped by Gson and derives display values from it: emailFormat pulls
 * the address out of angle brackets, firstChar upper-cases its first letter, and nameVisible falls
 * back from full name to first name to that address.
 */
package com.example.gchat.internalchat.sendemail.model

import com.google.gson.annotations.SerializedName

data class UserEmail(
    @SerializedName("email")
    val email: String,
    @SerializedName("first")
    val first: String,
    @SerializedName("full")
    val full: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("isGroup")
    val isGroup: Boolean,
    @SerializedName("l")
    val l: String,
    @SerializedName("last")
    val last: String,
    @SerializedName("middle")
    val middle: String,
    @SerializedName("ranking")
    val ranking: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("avatar")
    val avatar: String?
) {
    // Address inside "<...>" if present, otherwise the raw value
    val emailFormat: String
        get() {
            val startIndex = email.indexOf('<')
            val endIndex = email.lastIndexOf('>')

            return if (startIndex != -1 && endIndex != -1) {
                email.substring(startIndex + 1, endIndex)
            } else email
        }


    /**
     * An empty address makes first() throw.
     */
    val firstChar: String
        get() = emailFormat!!.first().toString().toUpperCase()

    val nameVisible: String
        get() = if (full.isNotEmpty()) {
            full
        } else if (first.isNotEmpty()) {
            first
        } else {
            emailFormat ?: "---"
        }
}
