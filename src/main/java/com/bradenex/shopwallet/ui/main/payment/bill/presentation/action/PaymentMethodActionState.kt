/*
 * Event for a payment method row, carrying its position, method type, action kind and a
 * typeService string.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.action

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType

data class PaymentMethodActionState(
    val position: Int,
    val type: PaymentMethodType,
    val action: PaymentMethodActionType,
    val typeService: String,
)
