/*
 * Kinds of payment method row action, CLICK_SUB or SELECTION.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.action

enum class PaymentMethodActionType {
    CLICK_SUB,
    SELECTION
}
