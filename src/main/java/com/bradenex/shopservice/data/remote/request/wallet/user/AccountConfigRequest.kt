package com.bradenex.shopservice.data.remote.request.wallet.user

import com.google.gson.annotations.SerializedName

/** Sets one wallet account setting: which one (type) and its new value. */
class AccountConfigRequest(
    @SerializedName("type")
    val type: Int,
    @SerializedName("value")
    val value: Boolean
)
