/*
 * Holds cash-in and cash-out sums, the balance and order counts, plus two nullable String-to-Int
 * maps; every field defaults to zero or null.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class ExtrasTransaction(
    val sumCashInAmount: Double = 0.0,
    val sumCashOutAmount: Double = 0.0,
    val sumBalanceAmount: Double = 0.0,
    val cashInOrderQuantity: Int = 0,
    val cashOutOrderQuantity: Int = 0,
    var cashOutPaymentOrder: Map<String, Int>? = null,
    var cashInPaymentOrder: Map<String, Int>? = null
)
