package com.bradenex.shopservice.data.remote.response.manageshop.swtichaccount

import com.google.gson.annotations.SerializedName

/** A shop account the user can switch to. */
data class ShopAccountsDTO(
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order") val order: Int? = null
)
