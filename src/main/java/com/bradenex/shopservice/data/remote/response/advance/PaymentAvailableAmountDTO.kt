/*
 * Reads the credit limit and debt amount from JSON and passes both into a PaymentAvailableAmount.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.bradenex.shopservice.data.model.wallet.advance.PaymentAvailableAmount
import com.google.gson.annotations.SerializedName

/**
 * limitAmount stays null when not supplied, while debtAmount defaults to 0, so callers must handle
 * a missing limit.
 */
data class PaymentAvailableAmountDTO(
    @SerializedName("limitAmount")
    var limitAmount: Long? = null,
    @SerializedName("debtAmount")
    var debtAmount: Long = 0L

) {
    @Suppress("RedundantVoidReturnType")
    fun convertToPaymentAvailableAmount(): PaymentAvailableAmount = PaymentAvailableAmount(
        limitAmount = this.limitAmount,
        debtAmount = this.debtAmount
    )

}
