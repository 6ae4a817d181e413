package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.google.gson.annotations.SerializedName

/** The shop's chat profile (api/v31/users by user_key); its id owns the shop's albums. */
data class ProfileShopDTO(
    @SerializedName("id") val id: String? = null
)
