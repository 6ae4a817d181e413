package gchat.ghtk.gservice.service.v2

import com.google.gson.annotations.SerializedName

/**
 * Built with no argument, message is an empty string rather than null.
 */
data class APIError(
    @SerializedName("message")
    val message: String? = "",
)
