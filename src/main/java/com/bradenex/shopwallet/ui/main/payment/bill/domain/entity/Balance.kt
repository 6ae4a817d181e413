/*
 * Wraps one nullable balance amount, which is null unless a value is given.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class Balance (
        val balance: Double? = null
)
