/*
 * Drives an email-verification screen in two steps: updateEmail saves a new address to the shop
 * profile, or, when the address is unchanged, only asks for a fresh OTP, and either success posts
 * true to isSendOtp. confirmOTP then submits the code stored by setOTPValue and posts
 * isConfirmOTPSuccess on success. Every server-reported failure and transport error goes through
 * showErrorMessage to processError. When a View is supplied, email submission and OTP confirmation
 * also send a tracing log through setLog.
 */
package com.bradenex.shopwallet.ui.main.verifyemail

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopwallet.ui.main.confirm.OTPType
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import java.util.HashMap
import javax.inject.Inject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EmailVerifyViewModel @Inject constructor(
    private val shopRepository: IFancyRepository,
    private val fancyRepository: FancyRepository
) : BaseViewModel() {

    /**
     * Cleared on every edit by setOTPValue.
     */
    val confirmOTPError = ObservableBoolean(false)
    /**
     * Gate for confirmOTP: true only while otp holds exactly six characters.
     */
    val validOTP = ObservableBoolean(false)

    /**
     * Last address the server accepted; a repeated submit of this value triggers a resend instead
     * of a profile update.
     */
    var email: String = ""
    var otp: String = ""

    private val _isConfirmOTPSuccess = MutableLiveData<Boolean>()
    /**
     * Each public property points at the same LiveData instance as its private backing field, so
     * posts to the private field reach observers of the public one.
     */
    var isConfirmOTPSuccess: MutableLiveData<Boolean> = _isConfirmOTPSuccess
    private val _isCountDownRunning = MutableLiveData<Boolean>()
    var isCountDownRunning: MutableLiveData<Boolean> = _isCountDownRunning
    private val _isSendOtp = MutableLiveData<Boolean>()
    var isSendOtp: MutableLiveData<Boolean> = _isSendOtp

    fun updateEmail(mail: String, view: View?) {
        if (email == mail) {
            resendOTP()
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["email"] = mail

        val logPayload = HashMap<String, String>()
        logPayload["email"] = mail
        shopRepository.updateShopProfile(map, object : IServiceCallback<CommonResponse> {
            override fun onSuccess(response: CommonResponse) {
                if (response.isSuccess()) {
                    // Assigned only after the server confirms, so a failed attempt is retried as a
                    // full profile update next time.
                    email = mail
                    // postValue can be called from any thread.
                    _isSendOtp.postValue(true)
                    if (view != null) {
                        setLog(
                            Gson().toJson(logPayload),
                            true, Gson().toJson(response), view,
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_EMAIL
                        )
                    }
                } else {
                    if (view != null) {
                        setLog(
                            Gson().toJson(logPayload),
                            false, Gson().toJson(response), view,
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_EMAIL
                        )
                    }
                    // Server-reported failures pass 200 as the code, while transport errors in
                    // onError pass errorResponse.code.
                    showErrorMessage(response.getMessage(), response.getLogId(), 200)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                if (view != null) {
                    setLog(
                        Gson().toJson(logPayload),
                        false, Gson().toJson(errorResponse), view,
                        FtTracingIdConst.TouchPointId.SUBMIT_DATA_EMAIL
                    )
                }
                showErrorMessage(errorResponse.message.orEmpty(), code = errorResponse.code)
            }
        })
    }

    // Sends a tracing log for an account-information action
    private fun setLog(
        map: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        view: View,
        touchId: String
    ) {
        val info = ExtraInfo()
        info.touchPointId = touchId
        info.data = map
        // With a null isSuccess the status field is left unset.
        if (isSuccess != null) {
            info.responseStatus = if (isSuccess) "success" else "failed"
        }
        if (response != null) {
            info.responseData = response
        }
        info.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            info,
            view
        )
    }

    /**
     * Requests a new OTP for the UPDATE action; unlike the other requests, it sends no tracing
     * log.
     */
    private fun resendOTP() {
        val map: MutableMap<String, String> = HashMap()
        map["action"] = OTPType.UPDATE.textType
        fancyRepository.sendOTP(map, object : IServiceCallback<CommonResponse> {
            override fun onSuccess(response: CommonResponse) {
                if (response.isSuccess()) {
                    _isSendOtp.postValue(true)
                } else {
                    showErrorMessage(response.getMessage(), response.getLogId(), 200)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                showErrorMessage(errorResponse.message.orEmpty(), code = errorResponse.code)
            }

        })
    }

    fun confirmOTP(view: View?) {
        // Returns silently unless setOTPValue has accepted a six-character code.
        if (!validOTP.get()) {
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["action"] = OTPType.UPDATE.textType
        map["otp"] = otp

        // The OTP itself is masked so it does not end up in tracing logs
        val logPayload = HashMap<String, String>()
        logPayload["otp"] = "******"
        fancyRepository.confirmOTP(map, object : IServiceCallback<CommonResponse>{
            override fun onSuccess(response: CommonResponse) {
                if (response.isSuccess()) {
                    if (view != null) {
                        setLog(
                            Gson().toJson(logPayload),
                            true, Gson().toJson(response), view,
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_CONFIRM_OTP_END
                        )
                    }
                    // Logged before posting, so the tracing entry is sent even if observers react
                    // by leaving the screen.
                    _isConfirmOTPSuccess.postValue(true)
                } else {
                    if (view != null) {
                        setLog(
                            Gson().toJson(logPayload),
                            false, Gson().toJson(response), view,
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_CONFIRM_OTP_END
                        )
                    }
                    showErrorMessage(response.getMessage(), response.getLogId(), 200)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                if (view != null) {
                    setLog(
                        Gson().toJson(logPayload),
                        false, Gson().toJson(errorResponse), view,
                        FtTracingIdConst.TouchPointId.SUBMIT_DATA_CONFIRM_OTP_END
                    )
                }
                showErrorMessage(errorResponse.message.orEmpty(), code = errorResponse.code)
            }

        })
    }

    fun setOTPValue(otp: String) {
        this.otp = otp
        // Example: "12345" gives false, "123456" gives true, and six spaces give false because of
        // isNotBlank.
        validOTP.set(otp.isNotBlank() && otp.length == 6)
        confirmOTPError.set(false)
    }
    fun startCountDown(start: Boolean) {
        // Posted asynchronously, so isCountDownRunning() can still return the old value right
        // after this call.
        _isCountDownRunning.postValue(start)
    }

    fun isCountDownRunning(): Boolean {
        // Null before the first posted value is treated as not running.
        return _isCountDownRunning.value == true
    }

    /**
     * Example: message "Failed" with logId "L1" becomes "Failed", a new line, then a label
     * followed by "L1"; the two true flags are passed straight to processError.
     */
    private fun showErrorMessage(message: String, logId: String = "", code: Int) {
        processError(
            code,
            if (logId.isNotEmpty()) {
                "$message\n" + " Mã lỗi: " + logId
            } else {
                // An empty logId, the default used by onError paths, shows the message alone.
                message
            },
            true,
            true
        )
    }
}
