package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** Where a phone number or an order code was found in a message text. */
class ObjectDetectDTO {
    @SerializedName("value") val value: String? = null
    @SerializedName("start_position") val startPosition: Int = 0
}
