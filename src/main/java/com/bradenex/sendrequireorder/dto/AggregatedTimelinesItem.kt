/*
 * Models one timeline entry decoded from JSON, with optional nested metadata.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Defaults are an empty content and timelineType and a timestamp of 0; an explicit JSON null still
 * overwrites them.
 */
data class AggregatedTimelinesItem(
    @SerializedName("metadata")
    var metadata: Metadata? = null,
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("timestamp")
    var timestamp: Int? = 0,
    @SerializedName("timeline_type")
    var timelineType: String? = ""
)
