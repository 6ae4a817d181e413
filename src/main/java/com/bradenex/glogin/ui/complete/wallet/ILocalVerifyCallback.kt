/*
 * Contract for wallet activation: loading and selecting banks, the popup visibility flag, and
 * starting activation. Errors, success, tokens and bank lists are exposed as MutableLiveData, so
 * callers can both observe them and post to them.
 */
package com.bradenex.glogin.ui.complete.wallet

import androidx.lifecycle.MutableLiveData

import com.bradenex.shopservice.data.model.wallet.bank.BankModel

interface ILocalVerifyCallback {
    fun getActiveButton(): Boolean
    fun setStart(isStart: Boolean)
    fun start()
    fun getSelectedBank(): BankModel?
    fun getError(): MutableLiveData<String>
    fun getActiveSuccess(): MutableLiveData<Boolean>
    fun getActiveWallet(): MutableLiveData<Boolean>
    fun setSelectedBank(position: Int, model: BankModel?)
    fun activeWallet()
    fun setShowPopupSelectBankNow(show: Boolean)
    fun isShowPopupSelectBankNow(): Boolean
    fun getBankLive(): MutableLiveData<List<BankModel>>
    fun getLinkedBankLive(): MutableLiveData<List<BankModel>>
    fun getTokenSuccess(): MutableLiveData<Boolean>
}
