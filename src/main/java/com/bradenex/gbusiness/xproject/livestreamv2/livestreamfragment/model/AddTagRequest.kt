/*
 * Gson request body that sends one channel value and one tag value under snake_case keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.google.gson.annotations.SerializedName

data class AddTagRequest(
    @SerializedName("channel_id")
    val channels: String,
    @SerializedName("tag_id")
    val tagIds: String
)
