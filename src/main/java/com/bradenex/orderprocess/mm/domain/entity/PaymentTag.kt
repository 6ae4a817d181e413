/*
 * Holds a payment key and name, plus a mutable selection flag and count.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class PaymentTag(
    val paymentKey: String? = null,
    val paymentName: String? = null,
    var isSelect: Boolean = false,
    var count: Int = 0,
)
