/*
 * Recomputes the purchase total whenever the chosen card quantity changes, as an observer callback
 * for a MediatorLiveData source.
 */
package vn.bradenex.epay.transaction.extension.phone

import androidx.lifecycle.MediatorLiveData

import vn.bradenex.epay.transaction.extension.adapter.CardQuantity
import vn.bradenex.epay.utils.FormatUtil

/**
 * Calculate total amount in string format when quantity change.
 */
private class AmountStringUpdater(
    private val amount: MediatorLiveData<String>,
    private val model: TelecomCardViewModel
) : (CardQuantity?) -> Unit {
    override fun invoke(quantity: CardQuantity?) {
        // Null, blank or non-numeric quantity text counts as 0, which makes the total 0.
        val caQuantity = quantity?.quantity?.toIntOrNull() ?: 0
        // For example, quantity "3" with a product getRealMoney of 10000 gives 30000; with no
        // product selected it is 0.
        val amountNumber =
            (model.productInTelecom.value?.getRealMoney() ?: 0L) * caQuantity.toLong()
        amount.value = FormatUtil.formatMoneyWithSpace(amountNumber)
        // The same unformatted product goes here as a Long, alongside the formatted text in
        // amount.
        model._checkEnoughMoney.value =
            (model.productInTelecom.value?.getRealMoney() ?: 0L) * caQuantity.toLong()
    }
}
