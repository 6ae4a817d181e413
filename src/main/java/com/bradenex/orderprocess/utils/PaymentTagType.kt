/*
 * Names the two payment tag kinds, cash-in and cash-out.
 */
package com.bradenex.orderprocess.utils

enum class PaymentTagType {
    CASH_IN_PAYMENT_KEY,
    CASH_OUT_PAYMENT_KEY
}
