/*
 * Selectable fee entry needing name, amount, description and type; id is optional and isSelected
 * starts false.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class FeeServicePayment(
        var id: String? = null,
        var name: String,
        var amount: Long,
        val description: String,
        var isSelected: Boolean = false,
        var type: FeeServiceType
)
