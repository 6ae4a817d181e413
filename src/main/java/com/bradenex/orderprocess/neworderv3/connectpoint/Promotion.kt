/*
 * Gson model of a promotion event whose code and message both default to null when absent.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("event_code") val event_code: String? = null,
    @SerializedName("event_msg") val event_msg: String? = null
)
