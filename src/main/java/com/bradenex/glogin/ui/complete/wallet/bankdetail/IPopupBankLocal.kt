/*
 * Contract for passing a bank into the bank detail popup state.
 */
package com.bradenex.glogin.ui.complete.wallet.bankdetail

import com.bradenex.shopservice.data.model.wallet.bank.BankModel

interface IPopupBankLocal {
    fun initData(bank: BankModel?)
}
