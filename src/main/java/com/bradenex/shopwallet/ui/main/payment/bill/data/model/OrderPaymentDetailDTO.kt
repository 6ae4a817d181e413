/*
 * Models one entry of an order payment breakdown, as Gson reads it from JSON keys with the same
 * names.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class OrderPaymentDetailDTO(
    @SerializedName("paymentKey")
    val paymentKey: String? = null,

    @SerializedName("paymentName")
    val paymentName: String? = null,

    @SerializedName("paymentValue")
    val paymentValue: Long? = null
)
