/*
 * Event a bank row sends when tapped: its adapter position, the optional item, and the kind of
 * action.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.action

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.BankPayment

data class BankPaymentActionState(
    val position: Int,
    val data: BankPayment? = null,
    val action: BankPaymentType
)
