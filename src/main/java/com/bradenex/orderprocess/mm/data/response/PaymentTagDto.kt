/*
 * Gson-mapped pair of payment key and payment name, both nullable with null defaults.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class PaymentTagDto(
    @SerializedName("paymentKey")
    val paymentKey: String? = null,
    @SerializedName("paymentName")
    val paymentName: String? = null
)
