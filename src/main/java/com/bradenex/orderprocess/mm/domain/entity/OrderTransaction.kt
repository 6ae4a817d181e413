/*
 * Holds one transaction's fields, each nullable and mutable, and derives a re-patterned paidAt
 * string.
 */
package com.bradenex.orderprocess.mm.domain.entity

import com.bradenex.utils.DateTimeUtils

data class OrderTransaction(
    var id: Long? = null,
    var shopCode: String? = null,
    var packageOrder: String? = null,
    var paidAt: String? = null,
    var paymentKey: String? = null,
    var paymentName: String? = null,
    var paymentValue: Long? = null,
    var transactionId: Long? = null,
    var suffix: Int? = null,
    var description: String? = null,
    var status: String? = null,
    var withdrawStatus: String? = null,
    var refId: String? = null,
    var requestId: String? = null
) {
    /**
     * Recomputed on every read by passing paidAt to DateTimeUtils.formatDate with patterns
     * dd/MM/yyyy HH:mm:ss and HH:mm - dd/MM/yyyy. As a body property it is left out of equals,
     * hashCode and copy.
     */
    val formatPaidAt: String
        get() = DateTimeUtils.formatDate(paidAt, "dd/MM/yyyy HH:mm:ss", "HH:mm - dd/MM/yyyy")
}
