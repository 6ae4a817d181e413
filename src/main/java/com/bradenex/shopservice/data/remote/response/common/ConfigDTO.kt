/*
 * Gson maps the shop_register_v2 and shop_profile_v2 server flags here; only the register flag is
 * nullable.
 */
package com.bradenex.shopservice.data.remote.response.common

import com.google.gson.annotations.SerializedName

data class ConfigDTO(
    @SerializedName("shop_register_v2")
    val shopRegisterV2: Boolean?,
    @SerializedName("shop_profile_v2")
    val shopProfileV2: Boolean
)
