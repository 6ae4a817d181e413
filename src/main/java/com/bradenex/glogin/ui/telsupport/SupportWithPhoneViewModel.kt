/*
 * Sends a phone number for support contact through the register repository and reports the result
 * as one string LiveData: the fixed messSuccess text on success, or the marked error message on
 * failure. It also holds the confirm-enabled flag that the dialog writes and reads.
 */
package com.bradenex.glogin.ui.telsupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IShopRegisterRepository

import java.util.HashMap

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SupportWithPhoneViewModel @Inject constructor(
    private val registerRepository: IShopRegisterRepository
): BaseViewModel() {

    private val _callbackMessage = MutableLiveData<String>()
    val callbackMessage: LiveData<String> = _callbackMessage

    var messSuccess: String = "Cảm ơn bạn đã để lại số điện thoại, CSKH sẽ liên hệ với bạn trong vòng 24h. Xin cảm ơn!"

    private val _isEnableConfirm = MutableLiveData<Boolean>()
    val isEnableConfirm: LiveData<Boolean> = _isEnableConfirm



    fun confirmPhone(phone: String) {
        val data = HashMap<String, String>()
        // The number is checked again here; an invalid number returns without setting loading or
        // posting any message, so the caller gets no feedback.
        if (!phone.isValidPhoneNumber()) return
        loading.postValue(true)
        data["tel"] = phone
        registerRepository.confirmPhoneSupport(data, object: IServiceCallback<CommonResponse> {
            override fun onSuccess(response: CommonResponse) {
                loading.postValue(false)
                _callbackMessage.postValue(messSuccess)
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.postValue(false)
                // The fragment strips exactly 15 characters, which is the length of this marker,
                // so the two must change together.
                _callbackMessage.postValue("PHONE_NOT_EXITS" + errorResponse.message)
            }
        })
    }

    fun updateEnableConfirm(enable: Boolean) {
        // postValue lets this be called from any thread, but several posts made before the main
        // thread runs keep only the last value.
        _isEnableConfirm.postValue(enable)
    }

}
