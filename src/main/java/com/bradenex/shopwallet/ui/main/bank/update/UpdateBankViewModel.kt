/*
 * Holds the bank-account fields that the update screen binds to. The fragment fills accountName
 * from its NAME argument, and bank and cardNumber from the parsed BankModel. isBankDefault starts
 * false, and nothing shown here changes it.
 */
package com.bradenex.shopwallet.ui.main.bank.update

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.repository.IWalletRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UpdateBankViewModel @Inject constructor(private val walletRepository: IWalletRepository): BaseViewModel(), IUpdateBankLocal, IUpdateBankRemote {
    var accountName = ObservableField<String>()
    var cardNumber = ObservableField<String>()
    var bank = ObservableField<String>()
    var isBankDefault = ObservableBoolean(false)

    fun updateBankModel(bankModel: BankModel) {
        // The model's name becomes the bank label, and its bankAccountNo fills cardNumber.
        bank.set(bankModel.name)
        cardNumber.set(bankModel.bankAccountNo)
    }

    fun updateAccountName(name: String){
        accountName.set(name)
    }
}
