/*
 * Backs the phone-verification screen by tracking whether the phone is verified and whether the
 * terms checkbox is set, combining the two into isVerifyData, and deciding from the expanded
 * section whether Finish is shown. Remote work goes through callback-based repositories, and each
 * callback reports its result through a LiveData field: actionVerify for OTP outcomes,
 * isRegisterSuccess for the end of registration and shopLoginModel for temp shop info. After
 * registerShop succeeds, it logs in again with the phone and password stored in
 * SharedPrefsEncrypted. SharedPrefGChat.isMoShop() decides whether that login uses the fulfilment
 * repository or the register repository. initData stores the phone under LAST_LOGIN_USER, which
 * the login and error paths read back.
 */
package com.bradenex.glogin.ui.verify

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.ui.login.ActionLogin
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFulfilmentRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.pref.SharedPrefGChat

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class VerifyViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val registerRepository: IShopRegisterRepository,
    private val fulfilmentRepository: IFulfilmentRepository
) : BaseViewModel(), IVerifyLocal, IVerifyRemote {

    /**
     * Empty until initData receives a non-blank number; blank input keeps the previous value.
     */
    private var phone: String = ""
    /**
     * Set only by a successful re-login in loginAppShop or loginMoshop; stays null when the stored
     * credentials are blank or the login fails.
     */
    private var mLoginModel: LoginModel? = null
    private var isSendRequestPhoneOTP: Boolean = false

    /**
     * Terms checkbox state; it starts true, so isVerify depends only on verifyPhone until
     * setCheckCondition changes it.
     */
    private var cCondition: Boolean = true

    /**
     * Carries ActionLogin values as Int, either SEND_PHONE_OTP_SUCCESS or SEND_PHONE_OTP_FAIL, set
     * by sendOTP.
     */
    private var _actionVerify = MutableLiveData<Int>()
    var actionVerifyLiveData = _actionVerify

    private var _shopLoginModel = MutableLiveData<ShopLoginModel>()
    var shopLoginModelLiveData = _shopLoginModel

    private var _isRegisterSuccess = MutableLiveData<Boolean>()
    var isRegisterSuccessLiveData = _isRegisterSuccess

    /**
     * Starts true; setExpand recomputes it on every call.
     */
    var isShowFinish = MutableLiveData(true)
    var messageAction = MutableLiveData<String>()

    // bindable
    val verifyPhone = ObservableBoolean(false)
    val isVerifyData = ObservableBoolean(false)
    val currentExpand = MutableLiveData("")
    val textVerifyPhone = ObservableField("")

    override fun isPhoneVerify(): Boolean {
        return verifyPhone.get()
    }

    override fun isRequestPhoneOTP(): Boolean {
        return isSendRequestPhoneOTP
    }

    /**
     * Refreshes isVerifyData right away so bound views follow the combined state.
     */
    override fun setPhoneVerify(isVerify: Boolean) {
        verifyPhone.set(isVerify)
        checkVerify()
    }

    override fun setRequestPhoneOTP(isSend: Boolean) {
        isSendRequestPhoneOTP = isSend
    }


    override fun setExpand(mode: String) {
        currentExpand.value = mode

        // Finish stays visible once verified; otherwise it shows only when no section is expanded,
        // so mode "" gives true and any non-empty mode gives false.
        if (isVerify()) {
            isShowFinish.value = true
        } else {
            isShowFinish.value = currentExpand.value == ""
        }

    }

    override fun initData(phone: String) {
        // A blank phone is ignored, so the earlier phone, label and stored LAST_LOGIN_USER stay
        // unchanged.
        if (!phone.isBlank()) {
            this.phone = phone
            textVerifyPhone.set("Xác thực SĐT: $phone")

            // Persisted so that loginAppShop, loginMoshop and the registration error event can
            // read the phone back.
            SharedPrefsEncrypted.getInstance(context).saveString("LAST_LOGIN_USER", phone)
        }

    }

    override fun getCurrentPhone(): String {
        return phone
    }

    override fun getShopItemp() {
        loading.value = true
        registerRepository.getShopTempInfo(object : IServiceCallback<ShopLoginModel> {
            override fun onSuccess(response: ShopLoginModel) {
                loading.value = false
                _shopLoginModel.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                // Only the fixed key ERROR_TEMP_SHOP reaches the UI; the error response itself is
                // not passed on.
                messageAction.postValue("ERROR_TEMP_SHOP")
            }
        })
    }

    override fun isVerify(): Boolean {
        // True only when both flags hold, e.g. a verified phone with the checkbox cleared gives
        // false.
        return verifyPhone.get() && cCondition
    }

    override fun checkVerify() {
        isVerifyData.set(isVerify())
    }

    override fun getLoginModel(): LoginModel? {
        return mLoginModel
    }

    override fun registerShop() {
        // On success, loading stays on until the chosen login path clears it.
        loading.value = true
        registerRepository.registerShop(object : IServiceCallback<LoginModel> {
            override fun onSuccess(response: LoginModel) {
                // The registration response is not kept; only the following login fills
                // mLoginModel.
                if (SharedPrefGChat.isMoShop()) {
                    loginMoshop()
                } else {
                    loginAppShop()
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                showMessageError(errorResponse.message ?: "")

                // For MoShop only, logs the failure event with the stored phone as user_id.
                if (SharedPrefGChat.isMoShop()) {
                    val lastPhone = SharedPrefsEncrypted.getInstance(context).getString("LAST_LOGIN_USER", "")
                    val bunble = Bundle()
                    bunble.putString("user_id", lastPhone)
                    CommonUtils.logFirebaseEvent("dang_ky_tk_v2_loi", bunble, context)
                }


            }
        })
    }

    private fun loginAppShop() {
        val phone = SharedPrefsEncrypted.getInstance(context).getString("LAST_LOGIN_USER", "")
        val password = SharedPrefsEncrypted.getInstance(context).getString("LAST_LOGIN_PAS", "")

        // Without stored credentials there is no login to make, so registration is reported as
        // finished and mLoginModel stays null.
        if (phone.isBlank() || password.isBlank()) {
            loading.value = false
            _isRegisterSuccess.postValue(true)
            return
        }

        val body = HashMap<String, String>()
        body["username"] = phone
        body["password"] = password

        registerRepository.login(body, object : IServiceCallback<LoginModel> {
            override fun onSuccess(response: LoginModel) {
                mLoginModel = response
                loading.value = false
                _isRegisterSuccess.postValue(true)
            }

            // Unlike loginMoshop, a failed login here does not post isRegisterSuccess and only
            // shows the error.
            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                showMessageError(errorResponse.message ?: "")
            }
        })
    }


    private fun loginMoshop() {
        val phone = SharedPrefsEncrypted.getInstance(context).getString("LAST_LOGIN_USER", "")
        val password = SharedPrefsEncrypted.getInstance(context).getString("LAST_LOGIN_PAS", "")


        if (phone.isBlank() || password.isBlank()) {
            loading.value = false
            _isRegisterSuccess.postValue(true)
            return
        }

        val body = HashMap<String, String>()
        body["username"] = phone
        body["password"] = password

        fulfilmentRepository.login(body, object : IServiceCallback<LoginModel> {
            override fun onSuccess(response: LoginModel) {
                mLoginModel = response
                loading.value = false
                _isRegisterSuccess.postValue(true)
            }

            // A failed login still posts isRegisterSuccess true, leaving mLoginModel null.
            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                _isRegisterSuccess.postValue(true)
            }
        })
    }


    override fun sendOTP(type: String) {
        val body = HashMap<String, String>()
        // The request body carries only the action key, taken from OTPType.PHONE.
        body["action"] = OTPType.PHONE.textType

        registerRepository.sendOTP(body, object : IServiceCallback<CommonResponse> {
            override fun onSuccess(response: CommonResponse) {
                loading.value = false
                // A response with isSuccess false is reported the same way as a transport error.
                if (response.isSuccess) {
                    _actionVerify.value = ActionLogin.SEND_PHONE_OTP_SUCCESS.value
                } else {
                    _actionVerify.value = ActionLogin.SEND_PHONE_OTP_FAIL.value
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                _actionVerify.value = ActionLogin.SEND_PHONE_OTP_FAIL.value
            }
        })
    }

    /**
     * Rechecks so that isVerifyData reflects the new checkbox state.
     */
    override fun setCheckCondition(checkboxCondition: Boolean) {
        cCondition = checkboxCondition
        checkVerify()
    }

    private fun showMessageError(message: String?) {
        // MoShop shows the plain message; other builds use showMessageWithChatCskhIncognito.
        if (SharedPrefGChat.isMoShop()) {
            showMessage(message)
        } else {
            showMessageWithChatCskhIncognito(message)
        }
    }

    override fun isCheckCondition(): Boolean {
        return true
    }
}
