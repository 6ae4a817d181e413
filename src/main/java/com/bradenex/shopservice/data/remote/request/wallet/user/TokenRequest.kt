/*
 * Gson body carrying only a refresh token, under the key refresh_token.
 */
package com.bradenex.shopservice.data.remote.request.wallet.user

import com.google.gson.annotations.SerializedName

class TokenRequest {
    @SerializedName("refresh_token")
    var refreshToken: String? = null
}
