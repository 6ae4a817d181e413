/*
 * Logs into the wallet through the repository and keeps the outcome. On success, the access token,
 * refresh token and expiry go to DataUtils.saveLoginData along with the application context. On
 * failure, the error message is pushed into a LiveData the UI can observe. Success updates no
 * LiveData, so observers of msgError hear only about failures.
 */
package com.bradenex.shopwallet.ui.activity.viewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IShopRepository
import com.bradenex.shopservice.data.utils.DataUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EpayViewModel @Inject constructor(
    private val repository: IShopRepository,
    @ApplicationContext val context: Context
) : BaseViewModel() {
    /**
     * Only this class writes the backing field; the UI reads it through the read-only msgError.
     */
    private val _msgError = MutableLiveData<String>()
    val msgError: LiveData<String> = _msgError

    fun loginWallet() {
        repository.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                DataUtils.saveLoginData(
                    response.accessToken,
                    response.refreshToken,
                    response.expiredTime,
                    context
                )
            }

            override fun onError(errorResponse: ErrorResponse) {
                _msgError.value = errorResponse.message
            }
        })
    }
}
