/*
 * Event for a fee-service row, carrying position, FeeServiceType, the optional item and whether it
 * was selected or asked to show detail.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.action

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType

data class ServicePaymentActionState(
    val position: Int,
    val type: FeeServiceType,
    val data: FeeServicePayment? = null,
    val action: ActionType
)
