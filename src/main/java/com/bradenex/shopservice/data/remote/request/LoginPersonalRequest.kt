package com.bradenex.shopservice.data.remote.request

import com.google.gson.annotations.SerializedName

/** Logs the shop's personal Facebook account in with its access token. */
data class LoginPersonalRequest(
    @SerializedName("access_token") var accessToken: String? = null
)
