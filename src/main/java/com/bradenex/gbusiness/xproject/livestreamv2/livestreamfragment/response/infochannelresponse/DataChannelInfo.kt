/*
 * Models one channel entry from a Gson-parsed reply, carrying its color flags, recent reports,
 * tags, last phone, unread count and favorite flag as nullable fields.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse

import com.bradenex.shopservice.data.remote.utils.EmptyObjectDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson reads unread and isFavorite through EmptyObjectDeserializer instead of its default Int
 * handling. The empty-string default for lastPhone applies only when Kotlin code omits that
 * argument; Gson does not fill it in for a missing key.
 */
data class DataChannelInfo(
    @SerializedName("channel") var channel: String?,
    @SerializedName("color") var infoColorChannelData: InfoColorChannelData?,
    @SerializedName("last_reports") var lastReports: List<LastReportChannelData>?,
    @SerializedName("tags") var tagChannelData: List<TagChannelData>?,
    @SerializedName("last_phone") var lastPhone: String? = "",
    @SerializedName("unread") @JsonAdapter(EmptyObjectDeserializer::class) var unread: Int?,
    @SerializedName("is_favorite") @JsonAdapter(EmptyObjectDeserializer::class) var isFavorite: Int?)
