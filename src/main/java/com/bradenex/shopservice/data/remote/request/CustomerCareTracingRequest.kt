/*
 * Gson request body for customer-care tracing; the defaults ensure each field serializes as a
 * non-null value.
 */
package com.bradenex.shopservice.data.remote.request

import com.google.gson.annotations.SerializedName

class CustomerCareTracingRequest(
    @SerializedName("session_id")
    var sessionId:String = "",
    @SerializedName("type")
    var type:String = "",
    @SerializedName("device_id")
    var deviceId:String = "",
    @SerializedName("expired_before")
    var expiredBefore:Boolean = false
) {
}
