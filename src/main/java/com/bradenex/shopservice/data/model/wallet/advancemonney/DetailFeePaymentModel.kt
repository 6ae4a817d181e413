/*
 * Groups a mutable list of PaymentDate entries with optional BankInfo, which defaults to null.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class DetailFeePaymentModel(
    var lisPaymentDate: MutableList<PaymentDate>? = mutableListOf(),
    var bankInfo: BankInfo? = null
)
