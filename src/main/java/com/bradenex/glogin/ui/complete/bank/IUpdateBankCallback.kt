package com.bradenex.glogin.ui.complete.bank

/**
 * Told by CompleteBankFragment that the shop's bank details were saved.
 */
interface IUpdateBankCallback {
    fun updateBankComplete()
}
