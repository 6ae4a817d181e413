/*
 * Carries a paymentValue and a packageOrder, both nullable Long values that Gson fills from the
 * matching JSON keys.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class FeeOrderDTO (
    @SerializedName("paymentValue")
    val paymentValue: Long? = null,
    @SerializedName("packageOrder")
    val packageOrder: Long? = null
)
