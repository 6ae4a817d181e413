/*
 * Wraps a MetaDataLog for the "tracing_log" field of LogTracingRequest.
 */
package com.bradenex.shopservice.data.remote.request

import com.google.gson.annotations.SerializedName

data class TracingModel(
    @SerializedName("metadata")
    var metadata:MetaDataLog? = null
) {

}
