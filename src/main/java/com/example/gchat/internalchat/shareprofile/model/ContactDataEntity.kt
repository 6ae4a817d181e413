/*
 * Gson-mapped record holding an id, a session id and a JSON payload as raw text.
 */
package com.example.gchat.internalchat.shareprofile.model

import com.google.gson.annotations.SerializedName

data class ContactDataEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("json")
    val json: String
)
