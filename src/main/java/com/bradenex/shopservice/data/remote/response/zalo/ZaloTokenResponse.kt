package com.bradenex.shopservice.data.remote.response.zalo

import com.google.gson.annotations.SerializedName

/** The Zalo Official Account token answer: the access token, the token to renew it, its lifetime in seconds. */
class ZaloTokenResponse {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("expires_in")
    var expiresIn: String? = null
}
