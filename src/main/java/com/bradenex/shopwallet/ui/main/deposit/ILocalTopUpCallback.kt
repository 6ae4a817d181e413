/*
 * Screen-side steps of the top-up flow that TopUpViewModel implements: selection, validation, form
 * reset, and profile or transaction lookups.
 */
package com.bradenex.shopwallet.ui.main.deposit

import com.bradenex.shopservice.data.model.wallet.bank.BankModel

interface ILocalTopUpCallback {
    fun start()
    fun setSelectedCondition()
    fun setSelectedBank(position: Int, bankModel: BankModel)
    fun checkValidData()
    fun updateWallet()
    fun getUserProfile(isUpdateModel: Boolean)
    fun setTopUpValue(priceL : Long)
    fun getInfoTransaction(id: String?)
}
