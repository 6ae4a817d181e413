/*
 * Lists the three kinds of payment method that a PaymentMethod can carry.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

enum class PaymentMethodType {
    GHTK_PAY,
    QR,
    VISA
}
