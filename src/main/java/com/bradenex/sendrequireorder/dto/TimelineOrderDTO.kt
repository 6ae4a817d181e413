/*
 * Gson model of one order timeline entry; every property is mutable and nullable.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.service.EmptyObjectDeserializer

/**
 * Metadata goes through EmptyObjectDeserializer instead of Gson's default reflective mapping.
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
     var metadata : TimelineMetadataDTO?
)
