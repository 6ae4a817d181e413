/*
 * Wraps a JSON reply with status fields around the DataFilterIndex payload held under the data
 * key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.datafilter

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable; callers must check each before use.
 */
data class DataFilterIndexResponse(
    @SerializedName("code") var code: Int?,
    @SerializedName("data") var dataFilterIndex: DataFilterIndex?,
    @SerializedName("message") var message: String?,
    @SerializedName("success") var success: Boolean?
)
