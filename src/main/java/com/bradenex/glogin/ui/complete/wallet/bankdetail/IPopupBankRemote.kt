package com.bradenex.glogin.ui.complete.wallet.bankdetail

/**
 * Request of the linked-bank popup: make this bank the default one.
 */
interface IPopupBankRemote {
    fun setDefaultBank()
}
