package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

/** A campaign scenario of the shop, by id and name. */
data class ScenariosDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
