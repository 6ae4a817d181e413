/*
 * Login payload with an access token and a nested Shop, both defaulting to null.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

data class LoginShopMkpDTO(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("shop")
    val shop: Shop? = null
)
