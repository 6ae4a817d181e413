/*
 * Collects a new password and its confirmation, keeps a validity flag current as either changes,
 * and on submit sends the reset through one of two repositories chosen by the OTP type passed to
 * setData. setData should run before resetPassword, because every request field except the
 * passwords comes from it. Outcomes reach the UI through updatePasswordSuccess, showError, loading
 * and showMessage. The general path logs tracing events at both start and end via setLog, while
 * the marketplace path logs only the start.
 */
package com.bradenex.glogin.ui.password

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IMarketPlaceRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.google.gson.Gson

import gchat.ghtk.gservice.model.ExtraInfo

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val registerRepository: IShopRegisterRepository,
    private val mkpRepository : IMarketPlaceRepository
) : BaseViewModel(), IResetPasswordLocal,
    IResetPasswordRemote {

    var mIsNewChangePass =false
    /**
     * Recomputed by checkValid on every password edit; resetPassword sends nothing unless it is
     * true.
     */
    val isValidatePassword = ObservableBoolean(false)
    /**
     * Only setData sets this, and nothing here sets it back to false; resetPassword reads it to
     * pick the marketplace action text.
     */
    val isFirstLoginMKP = ObservableBoolean(false)
    private val updatePasswordSuccess = MutableLiveData(false)
    private val showError = MutableLiveData(false)
    /**
     * These request fields stay empty strings until setData fills them.
     */
    private var email = ""
    private var secretKey = ""
    private var strPassword = ""
    private var strPasswordConfirm = ""
    private var phone = ""
    private var otp = ""
    private var shop_key = ""
    /**
     * The default -1 matches neither marketplace type, so without setData the general
     * registerRepository path is taken.
     */
    var type = -1

    override fun setData(email: String, secretKey: String, phone: String, otp: String, shop_key: String,type : Int) {
        this.email = email
        this.secretKey = secretKey
        this.phone = phone
        this.otp = otp
        this.shop_key = shop_key
        this.type = type
        // For example, type SHOP_MKP_FIRST_LOGIN sets the flag, while SHOP_MKP_FORGET_PASS leaves
        // it false, so the action later becomes the forget-password text.
        if(type == OTPType.SHOP_MKP_FIRST_LOGIN.value) isFirstLoginMKP.set(true)
    }

    override fun resetPassword(view: View) {
        // Nothing is ever put in this map, so each log call sends an empty JSON object.
        val logMap = HashMap<String, String>()
        setLog(Gson().toJson(logMap), null, null,view, FtTracingIdConst.TouchPointId.SUBMIT_DATA_RESET_PASSWORD_START)
        // If the passwords fail validation, no request is made and showError is raised instead.
        if (isValidatePassword.get()) {
            loading.value = true
            // set password
            if (type != OTPType.SHOP_MKP_FIRST_LOGIN.value && type != OTPType.SHOP_MKP_FORGET_PASS.value) {
                val params = HashMap<String, String>()
                params["secret_key"] = secretKey
                params["username"] = email
                params["password"] = strPassword
                params["confirm_password"] = strPasswordConfirm
                registerRepository.updatePassword(params, object : IServiceCallback<Boolean> {
                    override fun onSuccess(response: Boolean) {
                        updatePasswordSuccess.value = response
                        loading.value = false

                        // The end event is logged 500 ms after the result is published; since it
                        // runs in viewModelScope, it is cancelled if the ViewModel is cleared
                        // first.
                        viewModelScope.launch {
                            delay(500)
                            setLog(Gson().toJson(logMap), true, null,view, FtTracingIdConst.TouchPointId.SUBMIT_DATA_RESET_PASSWORD_END)
                        }
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        loading.value = false
                        showMessage(errorResponse.message)
                        viewModelScope.launch {
                            delay(500)
                            setLog(Gson().toJson(logMap), false, Gson().toJson(errorResponse),view, FtTracingIdConst.TouchPointId.SUBMIT_DATA_RESET_PASSWORD_END)
                        }
                    }
                })
            } else {
                val params = HashMap<String, String>()
                params["tel"] = phone
                params["marketplace"] = shop_key
                params["password"] = strPassword
                // The action text follows isFirstLoginMKP rather than re-reading type.
                params["action"] =
                    if (isFirstLoginMKP.get()) OTPType.SHOP_MKP_FIRST_LOGIN.textType else OTPType.SHOP_MKP_FORGET_PASS.textType
                params["otp"] = otp
                // Unlike the other branch, neither callback here logs an end event.
                mkpRepository.updatePassword(params, object : IServiceCallback<Boolean> {
                    override fun onSuccess(response: Boolean) {
                        updatePasswordSuccess.value = response
                        loading.value = false
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        loading.value = false
                        showMessage(errorResponse.message)
                    }
                })
            }
        } else {
            // This only ever sets true; setting it again still notifies observers, so each failed
            // attempt can trigger the error UI.
            showError.value = true
        }
    }
    /**
     * Wraps the data in an ExtraInfo under the forgot-password tracing id and passes it, with the
     * View, to LogUserUtils.
     */
    fun setLog(map: String, isSuccess: Boolean? = null, response : String? = null,  view : View, touchId: String) {
        var info = ExtraInfo()
        info.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_FORGOT_PASSWORD
        info.touchPointId = touchId
        info.data = map
        // A null isSuccess, as in the start event, leaves responseStatus unset.
        isSuccess?.let { info.responseStatus = if (it) "success" else "failed" }
        response?.let {info.responseData = it  }

        LogUserUtils.setLogTracing(
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password",
            info,
            view
        )
    }
    override fun setPassword(text: String) {
        strPassword = text
        checkValid()
    }

    override fun setPasswordConfirm(text: String) {
        strPasswordConfirm = text
        checkValid()
    }

    private fun checkValid() {
        // Both strings must pass isValidPassword and be equal; for example, a confirmation that
        // differs by one character keeps the flag false.
        isValidatePassword.set(
            strPassword.isValidPassword() && strPasswordConfirm.isValidPassword() && strPassword == strPasswordConfirm
        )
    }

    /**
     * Declared as MutableLiveData, which satisfies the interface's LiveData, so holders of the
     * concrete class could also write to it.
     */
    override fun updatePasswordSuccess(): MutableLiveData<Boolean> = updatePasswordSuccess


    override fun showErrorLive(): MutableLiveData<Boolean> = showError
}
