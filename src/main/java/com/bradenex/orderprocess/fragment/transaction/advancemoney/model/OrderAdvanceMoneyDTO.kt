/*
 * Gson shape of one advance entry: order number, payment time as text, and amount paid.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney.model

import com.google.gson.annotations.SerializedName

data class OrderAdvanceMoneyDTO(
    @SerializedName("packageOrder")
    val packageOrder: Long? = null,
    @SerializedName("paidAt")
    val paidAt: String? = null,
    @SerializedName("paidAmount")
    val paidAmount: Long? = null
)
