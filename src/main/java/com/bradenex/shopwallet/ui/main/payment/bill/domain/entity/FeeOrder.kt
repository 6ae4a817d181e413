/*
 * Immutable pair of a payment value and a package order, both nullable Longs.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class FeeOrder(
        val paymentValue: Long? = null,
        val packageOrder: Long? = null
)
