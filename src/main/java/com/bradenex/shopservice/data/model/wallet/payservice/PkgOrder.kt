/*
 * Gson model pairing a package order string with its payment value, both optional.
 */
package com.bradenex.shopservice.data.model.wallet.payservice

import com.google.gson.annotations.SerializedName

data class PkgOrder(
    @SerializedName("paymentValue")
    val paymentValue: Long? = null,
    @SerializedName("packageOrder")
    val packageOrder: String? = null
)
