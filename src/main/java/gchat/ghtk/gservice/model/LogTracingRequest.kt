/*
 * A shorter tracing payload that repeats the event, action and object keys of the event log and
 * adds a nested tracing_log object.
 */
package gchat.ghtk.gservice.model

import com.google.gson.annotations.SerializedName

data class LogTracingRequest(@SerializedName("event") var event: String?=null,
                             @SerializedName("action") var action: String?=null,
                             @SerializedName("object") var objectShop: String?=null,
                             @SerializedName("tracing_log") var tracingLog: TracingModel?=null)
