/*
 * Describes a message record that Gson fills from the snake_case JSON keys named in each
 * annotation.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key leaves null; ids, score and
 * createdAt stay raw strings, while isPin and status are integers.
 */
data class LastMessage(
    @SerializedName("ref_id")
    val refId: String? = null,
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("sender")
    val sender: Sender? = null,
    @SerializedName("channel_mode")
    val channelMode: String? = null,
    @SerializedName("msg_type")
    val msgType: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("channel_type")
    val channelType: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("is_pin")
    val isPin: Int? = null,
    @SerializedName("status")
    val status: Int? = null
)
