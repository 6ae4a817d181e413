/*
 * Top-level wrapper for a JSON object whose addresses array holds AddressesItem entries.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class BlockAddress(
    @SerializedName("addresses")
    val addresses: List<AddressesItem>? = null
)
