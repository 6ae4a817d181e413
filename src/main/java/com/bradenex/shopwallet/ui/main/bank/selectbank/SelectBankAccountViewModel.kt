/*
 * Loads the linked bank accounts from the wallet repository, with no query parameters, and
 * publishes them through listBank for the selection dialog. Values are posted rather than set, so
 * the repository callback may run on any thread.
 */
package com.bradenex.shopwallet.ui.main.bank.selectbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectBankAccountViewModel @Inject constructor(private val walletRepository: IWalletRepository): BaseViewModel() {

    private val _listBank = MutableLiveData<List<BankAccountModel>>()
    val listBank: LiveData<List<BankAccountModel>> = _listBank

    fun getListLinkedBank() {
        walletRepository.getBankAccounts(hashMapOf(), object : IServiceCallback<List<BankAccountModel>>{
            override fun onSuccess(response: List<BankAccountModel>) {
                // Publishes a copy of the response, so observers never hold the repository's list
                // object.
                _listBank.postValue(response.toMutableList())
            }

            override fun onError(errorResponse: ErrorResponse) {
                // On failure, listBank keeps its last value, and the error is passed to the base
                // class with both flags true.
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    fun clearData() {
        // Posting an empty list makes observers reset their highlight to 0 and clear the rows.
        _listBank.postValue(arrayListOf())
    }
}
