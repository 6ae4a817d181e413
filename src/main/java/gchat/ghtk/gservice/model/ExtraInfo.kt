/*
 * Carries tracing and touch point identifiers plus request and response strings under Gson
 * snake_case keys.
 */
package gchat.ghtk.gservice.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and defaults to null, so an instance can be filled in step by step.
 */
data class ExtraInfo(
    @SerializedName("ft_tracing_session_id")
    var ftTracingSessionId: String? = null,
    @SerializedName("ft_tracing_id")
    var ftTracingId: String? = null,
    @SerializedName("touch_point_id")
    var touchPointId: String? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("response_status")
    var responseStatus: String? = null,
    @SerializedName("response_data")
    var responseData: String? = null
)
