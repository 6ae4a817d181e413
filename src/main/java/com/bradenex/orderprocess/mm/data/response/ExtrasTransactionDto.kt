/*
 * Gson-mapped response with cash-in, cash-out and balance sums as Double, plus cash-in and
 * cash-out order counts as Int.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

/**
 * The two payment-order fields are typed Any?, so Gson fills them with generic maps, lists or
 * primitives from the JSON, or leaves them null.
 */
data class ExtrasTransactionDto(
        @SerializedName("sumCashInAmount")
        val sumCashInAmount: Double = 0.0,
        @SerializedName("sumCashOutAmount")
        val sumCashOutAmount: Double = 0.0,
        @SerializedName("sumBalanceAmount")
        val sumBalanceAmount: Double = 0.0,
        @SerializedName("cashInOrderQuantity")
        val cashInOrderQuantity: Int = 0,
        @SerializedName("cashOutOrderQuantity")
        val cashOutOrderQuantity: Int = 0,
        @SerializedName("cashOutPaymentOrder")
        val cashOutPaymentOrder: Any? = null,
        @SerializedName("cashInPaymentOrder")
        val cashInPaymentOrder: Any? = null
)
