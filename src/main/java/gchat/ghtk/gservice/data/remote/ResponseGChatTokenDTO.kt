/*
 * Wraps a GChatTokenDTO under the data key with the response's message, code, sub code and success
 * flag, mapped by Jackson annotations only.
 */
package gchat.ghtk.gservice.data.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResponseGChatTokenDTO(
    @JsonProperty("data")
    val tokenDTO: GChatTokenDTO? = null,
    @JsonProperty("message")
    val message: String? = "",
    @JsonProperty("code")
    val code: Int? = 0,
    @JsonProperty("sub_code")
    val subCode: Int? = 0,
    @JsonProperty("success")
    val success: Boolean? = false,
)
