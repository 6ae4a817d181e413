/*
 * Describes one timeline entry read by Gson; omitted content and timelineType default to empty
 * strings, timestamp to zero, metadata to null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AggregatedTimelinesItem(
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("timestamp")
    val timestamp: Int? = 0,
    @SerializedName("timeline_type")
    val timelineType: String? = ""
)
