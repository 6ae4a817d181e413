package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

/** The shop a login belongs to; the flags are 1 or 0. */
data class ShopDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("is_b2c") var isB2c: Int? = null,
    @SerializedName("changed_pass") var changedPass: Int? = null,
    @SerializedName("tel") var tel: String? = null,
    @SerializedName("is_pro") var isPro: Int? = null,
    @SerializedName("marketplace") var marketplace: String? = null,
    @SerializedName("selfie_url") var selfieUrl: String? = null
)
