package gchat.ghtk.gservice.service.v2

import com.google.gson.annotations.SerializedName

/**
 * Built with no argument, message is an empty string rather than null.
 */
data class APIError(
    @SerializedName("message")
    val message: String? = "",
    /** The index of the package a save of several drafts was refused for, where the server names one. */
    @SerializedName("pkg_draft_index")
    val pkg_draft_index: Int? = null,
)
