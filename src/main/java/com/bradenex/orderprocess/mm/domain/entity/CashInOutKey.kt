/*
 * Pairs cash-out and cash-in PaymentTag lists; both default to null, not empty.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class CashInOutKey(
    val cashOuts: List<PaymentTag>? = null,
    val cashIns: List<PaymentTag>? = null
)
