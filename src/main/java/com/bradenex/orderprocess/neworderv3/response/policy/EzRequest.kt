/*
 * Gson-mapped payload of a payment method plus optional station and receive-address ids, which
 * default to null.
 */
package com.bradenex.orderprocess.neworderv3.response.policy

import com.google.gson.annotations.SerializedName

data class EzRequest(
    @SerializedName("payment_method")
    var paymentMethod: String = "",
    @SerializedName("station_id")
    var stationId: String? = null,
    @SerializedName("receive_address_id")
    var receiveAddressId: String? = null
)
