/*
 * Pairs a parsed order with its type; either may be null.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

data class OfferHrDto (
    @SerializedName("order")
    val order: OrderOfferHrDto?,
    @SerializedName("type")
    val type: TypeOfferHrDto?
)
