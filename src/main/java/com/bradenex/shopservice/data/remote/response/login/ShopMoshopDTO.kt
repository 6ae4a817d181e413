package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

/** The shop a fulfilment login belongs to. */
data class ShopMoshopDTO(
    @SerializedName("g_code") var gCode: String? = null,
    @SerializedName("shop_status_id") var shopStatusId: Int? = null,
    @SerializedName("tel") var tel: String? = null
)
