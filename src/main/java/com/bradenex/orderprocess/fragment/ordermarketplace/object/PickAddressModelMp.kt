/*
 * Gson wrapper holding the pick address list read from "pick_addresses".
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

data class PickAddressModelMp(
    @SerializedName("pick_addresses")
    var pickAddressList: List<PickAddressMp>? = null
)
