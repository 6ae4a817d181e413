/*
 * Wraps the two calls behind the contract entry. loginWallet posts the ShopModel to shopModel, and
 * downloadContract posts the ContractModel to byteData while toggling loading. The fragment calls
 * them in that order, starting the download only after shopModel emits.
 */
package com.bradenex.shopwallet.ui.main.regulation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ContractModel
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ListRegulationViewModel @Inject constructor(
    private val walletRepository: IWalletRepository,
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    private val _shopModel = MutableLiveData<ShopModel>()
    val shopModel: LiveData<ShopModel> = _shopModel

    private val _bytes = MutableLiveData<ContractModel>()
    val byteData: LiveData<ContractModel> = _bytes

    fun loginWallet() {
        shopRepository.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                // postValue delivers on the main thread later. If several posts happen before
                // delivery, only the last is seen.
                _shopModel.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // Login errors pass false, false and download errors pass true, true. No loading
                // flag is set in this method, so none is reset.
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }

        })
    }

    fun downloadContract() {
        // Set before the request and cleared on both branches, so loading stays true only while a
        // download is pending.
        loading.value = true
        // The download is requested with an empty parameter map.
        walletRepository.downloadContract(hashMapOf(), object : IServiceCallback<ContractModel> {
            override fun onSuccess(response: ContractModel) {
                _bytes.postValue(response)
                // loading is cleared at once, while the posted contract reaches observers
                // afterwards.
                loading.value = false
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }

        })
    }
}
