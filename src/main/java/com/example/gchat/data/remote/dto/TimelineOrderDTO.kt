/*
 * Holds one timeline entry that Gson parses into content text, a Long timestamp, a type string and
 * nested metadata.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.service.EmptyObjectDeserializer

/**
 * metadata is read through EmptyObjectDeserializer rather than Gson's default field mapping, and
 * every field stays nullable.
 */
data class TimelineOrderDTO(
    @SerializedName("content")
    var content: String?,
    @SerializedName("timestamp")
    var timestamp: Long?,
    @SerializedName("timeline_type")
    var timelineType: String?,
    @SerializedName("metadata")
    @JsonAdapter(EmptyObjectDeserializer::class)
    var metadata: TimelineMetadataDTO?,
)
