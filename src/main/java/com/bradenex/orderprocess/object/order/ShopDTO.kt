/*
 * Holds a shop's id, name, contact details and pickup addresses, read from JSON.
 */
package com.bradenex.orderprocess.`object`.order

import com.google.gson.annotations.SerializedName

/**
 * "PickAddress" is capitalised unlike the other keys, and Gson matches key names exactly.
 */
data class ShopDTO (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("tel")
    val tel: String? = null,
    @SerializedName("PickAddress")
    val pickAddress: List<PickAddressDTO>? = null
)
