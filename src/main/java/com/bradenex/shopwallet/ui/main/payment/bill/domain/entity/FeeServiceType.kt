/*
 * Two constants, ORDER and BILL, used as FeeServicePayment's type field.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

enum class FeeServiceType {
    ORDER, BILL
}
