package com.bradenex.glogin.ui.complete.wallet.bankdetail

import com.bradenex.shopservice.data.model.wallet.bank.BankModel

interface IPopupBankLocal {

    /**
     * A null bank clears the stored model but leaves the displayed fields unchanged.
     */
    fun initData(bank: BankModel?)
}
