/*
 * Holds an access token, its expiry value and a refresh token, mapped to the same snake_case JSON
 * keys by both Jackson and Gson.
 */
package gchat.ghtk.gservice.data.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown keys here instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GChatTokenDTO(
    @JsonProperty("access_token")
    @SerializedName("access_token")
    val accessToken: String? = "",
    @JsonProperty("expires_in")
    @SerializedName("expires_in")
    val expiresIn: Int? = 0,
    @JsonProperty("refresh_token")
    @SerializedName("refresh_token")
    val refreshToken: String? = ""
)
