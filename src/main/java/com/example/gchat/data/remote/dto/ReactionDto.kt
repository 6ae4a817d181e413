/*
 * Gson-mapped reaction entry; JSON key "me" fills isMeReaction, and Kotlin callers must pass every
 * field.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReactionDto(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("me")
    var isMeReaction: Boolean?,
    @SerializedName("name")
    var name: String?
)
