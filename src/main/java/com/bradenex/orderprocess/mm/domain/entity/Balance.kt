/*
 * Wraps one nullable Double balance, null by default.
 */
package com.bradenex.orderprocess.mm.domain.entity

data class Balance (
    val balance: Double? = null
)
