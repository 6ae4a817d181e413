/*
 * Pairs a real amount with a fee, both nullable longs that start null.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class PaymentFeeCod(
    var realAmount: Long? = null,
    var fee: Long? = null
)
