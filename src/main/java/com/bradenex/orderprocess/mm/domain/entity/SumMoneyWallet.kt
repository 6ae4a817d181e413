/*
 * Wraps a single pendingMoney amount as a Long that defaults to zero.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class SumMoneyWallet(
    val pendingMoney: Long = 0,
)
