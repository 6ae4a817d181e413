/*
 * One bill line with a name, a description, an amount that defaults to 0 but may be null, and a
 * highlight flag.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class OrderBill(
    var name: String,
    val description: String,
    val amount: Long? = 0,
    var isHighLight: Boolean = false
)
