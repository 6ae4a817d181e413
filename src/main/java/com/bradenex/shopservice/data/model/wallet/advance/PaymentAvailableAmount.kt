/*
 * Pairs a nullable limit amount, null by default, with a debt amount starting at zero.
 */
package com.bradenex.shopservice.data.model.wallet.advance

data class PaymentAvailableAmount(
    var limitAmount: Long? = null,
    var debtAmount: Long = 0
)
