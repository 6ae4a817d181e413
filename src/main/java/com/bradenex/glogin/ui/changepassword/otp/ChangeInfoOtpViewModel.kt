/*
 * Screen state for confirming a six-digit OTP for the "Update_Staff" action and for requesting a
 * new one. OTP input flows through setOTPValue, which enables confirming and clears the error
 * flag. confirmChangeInfoOtp and resendOtp each turn loading on and call the campaign repository
 * when SharedPrefGChat.isMoShop() is true, or the fancy repository otherwise. Their callbacks turn
 * loading off, then either post true to a LiveData or show the server message.
 */
package com.bradenex.glogin.ui.changepassword.otp

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.ICampaignRepository
import com.bradenex.shopservice.data.repository.IFancyRepository

import gchat.ghtk.gservice.pref.SharedPrefGChat

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangeInfoOtpViewModel @Inject constructor(
    private val fancyRepository: IFancyRepository,
    private val repository: ICampaignRepository
) : BaseViewModel() {
    /**
     * Only ever set to true, after the server accepts the OTP.
     */
    private val _isUpdatePasswordSuccess = MutableLiveData<Boolean>()
    val isUpdatePasswordSuccess: LiveData<Boolean>
        get() = _isUpdatePasswordSuccess

    private val _isResendOtpSuccess = MutableLiveData<Boolean>()
    val isResendOtpSuccess: LiveData<Boolean>
        get() = _isResendOtpSuccess

    val isConfirmOTPError = ObservableBoolean(false)

    /**
     * True only for a non-blank OTP of exactly six characters: "123456" passes, "12345" fails, and
     * six spaces fail the blank check.
     */
    val isValidOTP = ObservableBoolean(false)
    /**
     * Holds the last value given to setOTPValue and is sent as-is by confirmChangeInfoOtp.
     */
    private var otp = ""
    var staffId = ""

    var isCountDownRunning = false

    fun setOTPValue(otp: String) {
        this.otp = otp
        // enable confirm + remove error message
        isValidOTP.set(otp.isNotBlank() && otp.length == 6)
        // Editing the OTP always clears a shown confirm error, even when the new value is still
        // invalid.
        isConfirmOTPError.set(false)
    }

    fun confirmChangeInfoOtp() {
        setLoading(true)
        val mapParam = HashMap<String, String>()
        mapParam["action"] = "Update_Staff"
        // isValidOTP is not checked here, so whatever value was last stored is sent.
        mapParam["otp"] = otp
        // The branch picks which backend receives the request, while both callback branches share
        // the same handlers.
        if (SharedPrefGChat.isMoShop()){
            repository.confirmOtp(mapParam, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    handleSuccessConfirm()
                }

               override fun onError(errorResponse: ErrorResponse) {
                    handleErrorConfirm(errorResponse)
                }
            })
        }else{
            fancyRepository.confirmOtp(mapParam, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    handleSuccessConfirm()
                }

               override fun onError(errorResponse: ErrorResponse) {
                    handleErrorConfirm(errorResponse)
                }
            })
        }

    }

    private fun handleSuccessConfirm() {
        setLoading(false)
        // postValue allows the callback to run off the main thread and still update observers.
        _isUpdatePasswordSuccess.postValue(true)
    }

    private fun handleErrorConfirm(errorResponse: ErrorResponse) {
        setLoading(false)
        // isMoShop is read again when the response arrives, which decides how the error message is
        // shown.
        if (SharedPrefGChat.isMoShop()) {
            showMessage(errorResponse.message)
        }else{
            showMessageWithChatCskh(errorResponse.message)
        }
    }

    fun resendOtp() {
        setLoading(true)
        val mapParam = HashMap<String, String>()
        // Only the action is sent here because a resend carries no OTP.
        mapParam["action"] = "Update_Staff"
        if (SharedPrefGChat.isMoShop()){
            repository.resendOtp(mapParam, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    handleSuccessResend()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    handleErrorResend(errorResponse)
                }
            })
        }else{
            fancyRepository.resendOtp(mapParam, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    handleSuccessResend()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    handleErrorResend(errorResponse)
                }
            })
        }
    }

    private fun handleSuccessResend() {
        setLoading(false)
        _isResendOtpSuccess.postValue(true)
    }

    private fun handleErrorResend(errorResponse: ErrorResponse) {
        setLoading(false)
        if (SharedPrefGChat.isMoShop()) {
            showMessage(errorResponse.message)
        }else{
            showMessageWithChatCskh(errorResponse.message)

        }
    }

    /**
     * Stores the flag only, and no timer is started or stopped here.
     */
    fun startCountDown(isRunning: Boolean) {
        isCountDownRunning = isRunning
    }


}
