/*
 * Pairs a payment method type with an optional money amount and its selected and default flags.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class PaymentMethod(
    var type: PaymentMethodType,
    var money: Long? = null,
    var isSelected: Boolean,
    var isDefault: Boolean
)
