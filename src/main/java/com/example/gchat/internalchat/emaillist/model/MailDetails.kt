/*
 * Holds one mail part that Gson parses from JSON, with every scalar field nullable.
 */
package com.example.gchat.internalchat.emaillist.model

import com.google.gson.annotations.SerializedName

/**
 * Child parts of the same type sit under mp, so a mail's parts form a recursive tree.
 */
data class MailDetails(
    @SerializedName("body") val body: Boolean?,
    @SerializedName("content") val content: String?,
    @SerializedName("ct") val ct: String?,
    @SerializedName("part") val part: String?,
    @SerializedName("s") val s: Int?,
    @SerializedName("ci") val ci: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("filename") val filename: String?,
    @SerializedName("cd") val cd: String?,
    @SerializedName("mp") val mp: List<MailDetails>
)
