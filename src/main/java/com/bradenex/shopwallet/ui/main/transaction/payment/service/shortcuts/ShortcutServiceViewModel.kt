/*
 * Fetches the wallet balance and a wallet login result, and publishes each through LiveData for
 * the screen to observe. Both requests report back through callbacks and store their results with
 * postValue, so they can finish off the main thread. Failures go to the inherited processError.
 * The two requests are independent and may be made in any order.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.BalanceModel
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IShopRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShortcutServiceViewModel @Inject constructor(
    private val fancyService: IFancyRepository,
    var shopRepository: IShopRepository? = null
) :  BaseViewModel(){

    /**
     * Holds the balance from the last successful fetch, which may be null. A failed fetch leaves
     * it unchanged.
     */
    var balance = MutableLiveData<Double?>()
    private val _shopModel = MutableLiveData<ShopModel>()
    val shopModel: LiveData<ShopModel> get() = _shopModel

    fun getWalletBalance(){
        fancyService.getBalanceWallet(object : IServiceCallback<BalanceModel> {
            override fun onSuccess(response: BalanceModel) {
                balance.postValue(response.balance)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // Balance errors show no dialog, unlike login errors below, which show it through the chat.
                processError(errorResponse.code, errorResponse.message.orEmpty(), false)
            }
        })
    }

    /**
     * Does nothing when shopRepository is null, so in that case shopModel never gets a value.
     */
    fun getWalletToken(){
        shopRepository?.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                _shopModel.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }
}
