/*
 * Bank row actions; SELECTED is the only kind there is.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.action

enum class BankPaymentType {
    SELECTED
}
