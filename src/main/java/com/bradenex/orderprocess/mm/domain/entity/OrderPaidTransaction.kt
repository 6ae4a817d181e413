/*
 * Pairs an optional OrderTransaction list with an optional ExtrasTransaction summary; both default
 * to null.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class OrderPaidTransaction (
    val transactionList: List<OrderTransaction>? = null,
    val extraInfo: ExtrasTransaction? = null
)
