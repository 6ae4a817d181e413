package com.bradenex.orderprocess.`object`.order

import com.google.gson.annotations.SerializedName

/**
 * One entry of the shop's "PickAddress" list. Every field stays null when its key is missing from
 * the JSON.
 */
data class PickAddressDTO (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("fullname")
    val fullName: String? = null,
    @SerializedName("first_address")
    val firstAddress: String? = null,
    @SerializedName("fullname_first_address")
    val fullNameFirstAddress: String? = null,
    @SerializedName("full_address")
    val fullAddress: String? = null,
    @SerializedName("fullname_full_address")
    val fullNameFullAddress: String? = null
)
