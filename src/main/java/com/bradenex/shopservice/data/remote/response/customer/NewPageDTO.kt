package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/**
 * A page (fan page or group) connected to the shop. ido is the page's id on its own network and is
 * preferred over id where present.
 */
data class NewPageDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("ido") val ido: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("notification") val notification: Any? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("cover_photo") val coverPhoto: String? = null
)
