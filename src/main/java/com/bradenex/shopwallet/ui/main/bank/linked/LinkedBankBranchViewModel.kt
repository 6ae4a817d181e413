/*
 * Runs the two requests behind the linked bank screen and exposes their results as LiveData.
 * loginWallet asks ShopRepository to log in and posts the ShopModel. The screen reacts by calling
 * getListLinkedBank, which fetches the linked banks from IWalletRepository, keeps only the default
 * ones and posts them. postValue lets the callbacks deliver results from any thread. Failures go
 * to processError with different flag values for each request.
 */
package com.bradenex.shopwallet.ui.main.bank.linked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LinkedBankBranchViewModel @Inject constructor(
    private val walletRepository: IWalletRepository,
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * This is the mutable backing field, and observers only get the read-only view from
     * getListBank.
     */
    private val _listBank = MutableLiveData<MutableList<BankModel>>()
    fun getListBank(): LiveData<MutableList<BankModel>> = _listBank

    private val _shopModel = MutableLiveData<ShopModel>()
    fun getShopModel(): LiveData<ShopModel> = _shopModel

    fun loginWallet() {
        shopRepository.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                _shopModel.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // A null message is passed as an empty string, and this call passes false for both
                // flags.
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }

    fun getListLinkedBank() {
        // An empty map is passed as the request parameters.
        walletRepository.getListLinkedBank(hashMapOf(), object : IServiceCallback<List<BankModel>> {
            override fun onSuccess(response: List<BankModel>) {
                // Only the default bank accounts are shown
                _listBank.postValue(response.filter {
                    // With defaultBank values 1, 0 and 1, two accounts are posted. An empty
                    // response posts an empty list.
                    it.defaultBank == 1
                }.toMutableList())
            }

            override fun onError(errorResponse: ErrorResponse) {
                // Unlike login errors, list errors pass true for both flags.
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }
}
