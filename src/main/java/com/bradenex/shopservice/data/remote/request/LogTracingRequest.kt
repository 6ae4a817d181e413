/*
 * Gson request body for a log event; objectShop is written under the JSON key "object", and the
 * nested trace under "tracing_log".
 */
package com.bradenex.shopservice.data.remote.request

import com.google.gson.annotations.SerializedName

data class LogTracingRequest(
    @SerializedName("event")
    var event:String? = null,
    @SerializedName("action")
    var action:String? = null,
    @SerializedName("object")
    var objectShop:String? = null,
    @SerializedName("tracing_log")
    var tracingLog:TracingModel? = null
    ) {

}
