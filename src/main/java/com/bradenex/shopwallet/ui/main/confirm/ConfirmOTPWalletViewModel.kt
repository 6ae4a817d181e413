/*
 * Drives the OTP step of a wallet confirm screen: callRequestOTP asks the repository to send a
 * code, and confirmOTP submits the code the user typed, both tagged with the UPDATE action. Each
 * call turns showLoadingProgress on. Its callback turns it off and pushes a Boolean result to
 * callOTPSuccess or confirmOTPSuccess for the view to observe. Failures go to the base class
 * message helpers, except a rejected confirmation, whose text is posted to messErrResponseOTP
 * instead.
 */
package com.bradenex.shopwallet.ui.main.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ConfirmOTPWalletViewModel
@Inject constructor(private val shopRepository: FancyRepository) :
    BaseViewModel() {

    // Set to false on every failure path as well as true on success, so observers react to both
    // outcomes.
    val callOTPSuccess = MutableLiveData<Boolean>()
    var isCountDownRunning = false
    val confirmOTPSuccess = MutableLiveData<Boolean>()
    val showLoadingProgress = MutableLiveData<Boolean>()
    private val _messErrResponseOTP = MutableLiveData<String>()
    // Read-only view of _messErrResponseOTP; only confirmOTP writes to it.
    var messErrResponseOTP : LiveData<String> = _messErrResponseOTP

    fun callRequestOTP(){
        showLoadingProgress.value = true
        val type = OTPType.UPDATE.textType
        val params = HashMap<String, String>()
        params["action"] = type
        shopRepository.sendOTP(
            params,
            object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    showLoadingProgress.value = false
                    if (response.isSuccess) {
                        callOTPSuccess.value = true
                    } else {
                        callOTPSuccess.value = false
                        showMessage(response.message)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    showLoadingProgress.value = false
                    callOTPSuccess.value = false
                    showMessage(errorResponse.message)
                }
            })
    }

    fun confirmOTP(otp: String) {
        showLoadingProgress.value = true
        val type = OTPType.UPDATE.textType
        val params = HashMap<String, String>()
        params["action"] = type
        params["otp"] = otp
        shopRepository.confirmOTP(
            params,
            object : IServiceCallback<CommonResponse> {

                override fun onSuccess(response: CommonResponse) {
                    // A call can complete yet carry isSuccess false; that case is treated as a
                    // rejected code rather than a transport error.
                    if(!response.isSuccess){

                        showLoadingProgress.value = false
                        confirmOTPSuccess.value = false

                        // When the server returns a log id, it is appended on a new line after the
                        // message. For example, message "X" with logId "42" yields "X" followed by
                        // a line holding 42, while an empty logId leaves the message as is.
                        if(response.logId != ""){
                            val errorCode = ("\n Mã lỗi: ${response.logId}")
                            _messErrResponseOTP.postValue(response.message + errorCode)
                        }else{
                            _messErrResponseOTP.postValue(response.message)

                        }
                    }else{
                        showLoadingProgress.value = false
                        confirmOTPSuccess.value = response.isSuccess
                    }
                }
                override fun onError(errorResponse: ErrorResponse) {
                    showLoadingProgress.value = false
                    confirmOTPSuccess.value = false
                    // Transport failures go through showMessageWithChatCskh rather than
                    // messErrResponseOTP, so the view sees them through the base class and not
                    // through this field.
                    showMessageWithChatCskh(errorResponse.message)
                }
            })
    }
}
