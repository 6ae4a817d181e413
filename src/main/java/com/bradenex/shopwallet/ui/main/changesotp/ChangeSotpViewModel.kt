/*
 * Verifies the shop's credentials for the SOTP change screen by calling the register repository's
 * checkLogin, then reports the outcome through isVerify or a support message.
 */
package com.bradenex.shopwallet.ui.main.changesotp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRegisterRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangeSotpViewModel @Inject constructor(
    private val fancyRegisterRepository: IFancyRegisterRepository
) : BaseViewModel() {

    /**
     * Receives only true, once per successful check; failures go to showMessageWithChatCskh
     * instead.
     */
    private val _isVerify: MutableLiveData<Boolean> = MutableLiveData()
    val isVerify: LiveData<Boolean> = _isVerify

    fun checkLogin(email: String, password: String) {
        val hashMap = hashMapOf<String, String>()
        hashMap["username"] = email
        hashMap["password"] = password
        fancyRegisterRepository.checkLogin(hashMap, object : IServiceCallback<List<ShopLoginModel>> {
            override fun onSuccess(response: List<ShopLoginModel>) {
                // A successful call that returns an empty list means no matching account, so it is
                // treated as wrong credentials rather than success.
                if (response.isEmpty()) {
                    showMessageWithChatCskh("Thông tin tài khoản không đúng!!")
                } else {
                    // postValue works from any thread, so it does not matter which thread the
                    // callback runs on; the fragment's observer then navigates.
                    _isVerify.postValue(true)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                showMessageWithChatCskh(errorResponse.message)
            }
        })
    }
}
