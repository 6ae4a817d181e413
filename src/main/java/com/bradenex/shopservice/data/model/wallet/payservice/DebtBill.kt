/*
 * Gson model of one bill: its id and its payment value as a Long.
 */
package com.bradenex.shopservice.data.model.wallet.payservice

import com.google.gson.annotations.SerializedName

data class DebtBill(
    @SerializedName("paymentValue")
    val paymentValue: Long? = null,
    @SerializedName("billId")
    val billId: String? = null
)
