/*
 * Describes one payment option: fee config id, description, monthly payment, payment form, real
 * amount and fee, mostly starting null.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney

data class PaymentDate(
    var packageFeeConfigId: Int? = null,
    var description: String? = null,
    var paymentPerMonth: Long? = null,
    var formPayment: String? = "",
    var realAmount: Long?= null,
    var fee: Long?= null
)
