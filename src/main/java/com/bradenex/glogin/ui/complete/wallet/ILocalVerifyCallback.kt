package com.bradenex.glogin.ui.complete.wallet

import androidx.lifecycle.MutableLiveData

import com.bradenex.shopservice.data.model.wallet.bank.BankModel

/**
 * Bank-linking state and actions; fields are exposed as MutableLiveData, so both observers and
 * implementers can write them.
 */
interface ILocalVerifyCallback {
    val bankLive: MutableLiveData<List<BankModel>>
    val linkedBankLive: MutableLiveData<List<BankModel>>
    val tokenSuccess: MutableLiveData<Boolean>
    val activeSuccess: MutableLiveData<Boolean>
    val activeWallet: MutableLiveData<Boolean>
    val error: MutableLiveData<String>
    val activeButton: Boolean
    val selectedBank: BankModel?
    var isShowPopupSelectBankNow: Boolean

    fun setStart(isStart: Boolean)
    fun setSelectedBank(position: Int, model: BankModel?)

    fun start()
}
