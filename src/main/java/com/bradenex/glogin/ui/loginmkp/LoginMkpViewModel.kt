/*
 * Drives a multi-step marketplace shop login, where the user picks a marketplace, enters a phone
 * number, and then either a password or an OTP. clickButtonLogin dispatches on stepLogin. The
 * first step calls checkShopInfo, whose answer moves the screen to the OTP step, which also
 * requests a code, or to the password step. Repository callbacks report back through LiveData and
 * observable fields that the screen binds to. Whenever inputs or the step change, validButtonLogin
 * recomputes isValidLogin, and login attempts are traced through setLog.
 */
package com.bradenex.glogin.ui.loginmkp

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.shopservice.data.model.loginmkp.ShopMkpInfoModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IMarketPlaceRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginMkpViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val mkpRepository: IMarketPlaceRepository
) : BaseViewModel(), ILoginMkpLocal, ILoginMkpRemote {
    /**
     * Only startCountDown sets this flag; callRequestOTP reads it to suppress a repeat request for
     * the same phone.
     */
    private var countDownRunning: Boolean = false
    private val showLoadingLogin = MutableLiveData<Boolean>()

    /**
     * This same list instance is exposed through getListApps and posted to listAppsLiveData, so
     * selectApp's in-place changes to isSelect are seen by every holder.
     */
    private val listApps = arrayListOf<AppModel>()
    private val callOTPSuccess = MutableLiveData<Boolean>()
    private val confirmOTPSuccess = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<LoginShopMkpModel>()
    val confirmOTPError = MutableLiveData("")
    val listAppsLiveData = MutableLiveData<ArrayList<AppModel>>()
    val textTitlePhone = MutableLiveData("Nhập số điện thoại")
    val textLogin = ObservableField("Tiếp tục")
    var mPhone = ""
    /**
     * Holds the phone of the last OTP request that reached onSuccess; callRequestOTP compares it
     * with mPhone.
     */
    var mPhoneCalledOTP = ""
    var mPass = ""
    var mOtp = ""
    val isValidPhone = ObservableBoolean(false)
    val isValidLogin = ObservableBoolean(false)
    /**
     * This is a separate instance from the TikTok entry added in init, and its key is what
     * requests use until selectApp replaces it.
     */
    var appSelected = AppModel("TikTok", "tiktok", R.drawable.ic_tiktok, false)
    var stepLogin = MutableLiveData(StatusScreenLoginMKP.STEP_FIRST)
    override var getListApps: ArrayList<AppModel> = listApps
    override var getListAppsLiveData: MutableLiveData<ArrayList<AppModel>> = listAppsLiveData

    init {
        listApps.add(AppModel("tiktok", "tiktok", R.drawable.ic_tiktok, false))
        listApps.add(AppModel("Shopee", "shopee", R.drawable.ic_shopee, false))
        listApps.add(AppModel("eTop", "etop", R.drawable.ic_etop, false))
        listApps.add(AppModel("Kiotviet", "kiotviet", R.drawable.ic_kiotviet, false))
        listApps.add(AppModel("Pharmacity", "pharmacity", R.drawable.ic_pharmacity, false))
    }

    /**
     * Selecting an app that is already selected does nothing. Otherwise it becomes appSelected,
     * every other entry is cleared, the phone title is renamed, and the flow restarts at the first
     * step. For example, picking Shopee while the TikTok entry is selected clears TikTok and sets
     * the title to "SĐT gửi hàng tài khoản Shopee".
     */
    override fun selectApp(appSelect: AppModel) {
        if (!appSelect.isSelect) {
            appSelected = appSelect
            appSelect.isSelect = true
            textTitlePhone.value = "SĐT gửi hàng tài khoản " + appSelect.name
            listApps.forEach {
                if (it != appSelect) it.isSelect = false
            }
            // The list reference does not change; reassigning it is what notifies observers of the
            // new selection flags.
            listAppsLiveData.value = listApps
            setupStep(StatusScreenLoginMKP.STEP_FIRST)
        }
    }

    /**
     * The step must be stored before validButtonLogin runs, because the validity rule it applies
     * is chosen by stepLogin.value.
     */
    fun setupStep(step: StatusScreenLoginMKP) {
        this@LoginMkpViewModel.stepLogin.value = step
        when (step) {
            StatusScreenLoginMKP.STEP_FIRST -> {
                textLogin.set("Tiếp tục")
            }
            StatusScreenLoginMKP.STEP_LOGIN -> {
                textLogin.set("Đăng nhập")
            }
            StatusScreenLoginMKP.STEP_OTP -> {
                textLogin.set("Tiếp tục")
            }
        }
        validButtonLogin()
    }

    override fun showLoadingLogin(): MutableLiveData<Boolean> {
        return showLoadingLogin
    }

    override fun startCountDown(b: Boolean) {
        countDownRunning = b
    }

    override fun isCountDownRunning(): Boolean {
        return countDownRunning
    }

    /**
     * Asks the backend whether this phone's shop on the selected marketplace has changed its
     * password, and routes to the next step from the answer.
     */
    override fun checkShopInfo() {
        loading.value = true
        val mHashMapRq = HashMap<String, String>()
        mHashMapRq["username"] = mPhone
        mHashMapRq["marketplace"] = appSelected.key
        mkpRepository.checkShopMkpInfo(mHashMapRq, object : IServiceCallback<ShopMkpInfoModel> {
            override fun onSuccess(response: ShopMkpInfoModel) {
                loading.value = false
                // A changed_pass of 0 moves to the OTP step and sends a code right away; any other
                // value moves to the password step.
                if (response.changed_pass == 0) {// call otp
                    setupStep(StatusScreenLoginMKP.STEP_OTP)
                    callRequestOTP()
                } else {
                    setupStep(StatusScreenLoginMKP.STEP_LOGIN)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                showMessage(errorResponse.message)
            }
        })
    }

    override fun callRequestOTP() {
        // Skips the request only when this exact phone already received a code and the countdown
        // is still running. A different phone, or a stopped countdown, sends a new one.
        if (mPhone == mPhoneCalledOTP && isCountDownRunning()) {
            return
        }
        loading.value = true
        val mHashMapRq = HashMap<String, String>()
        mHashMapRq["tel"] = mPhone
        mHashMapRq["marketplace"] = appSelected.key
        mHashMapRq["action"] = OTPType.SHOP_MKP_FIRST_LOGIN.textType

        mkpRepository.sendOTPForget(mHashMapRq, object : IServiceCallback<String> {
            override fun onSuccess(response: String) {
                loading.value = false
                // A blank response body counts as failure for the screen, even though the call
                // itself succeeded.
                callOTPSuccess.value = response.isNotBlank()
                mPhoneCalledOTP = mPhone
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                callOTPSuccess.value = false
                showMessage(errorResponse.message)
            }
        })
    }

    /**
     * Sends the typed OTP with the same marketplace, action and phone used by callRequestOTP. It
     * also raises showLoadingLogin, so the button's own spinner shows.
     */
    override fun confirmOTP() {
        loading.value = true
        showLoadingLogin.value = true
        val mHashMapRq = HashMap<String, String>()
        mHashMapRq["marketplace"] = appSelected.key
        mHashMapRq["action"] = OTPType.SHOP_MKP_FIRST_LOGIN.textType
        mHashMapRq["tel"] = mPhone
        mHashMapRq["otp"] = mOtp
        mkpRepository.confirmOTPForget(mHashMapRq, object : IServiceCallback<String> {
            override fun onSuccess(response: String) {
                loading.value = false
                showLoadingLogin.value = false
                // A blank body posts false, the same value the error path posts.
                confirmOTPSuccess.value = response.isNotBlank()
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                showLoadingLogin.value = false
                confirmOTPSuccess.value = false
                // setOTp clears this text as soon as the user edits the code.
                confirmOTPError.value = errorResponse.message
            }
        })
    }

    /**
     * Logs in with the phone and password. The view is passed through only so that setLog can
     * attach it to the end-of-login trace.
     */
    override fun loginShop(view: View) {
        loading.value = true
        showLoadingLogin.value = true
        val mHashMapRq = HashMap<String, String>()
        mHashMapRq["marketplace"] = appSelected.key
        mHashMapRq["password"] = mPass
        mHashMapRq["username"] = mPhone
        // Tracing payload, kept apart from the request so the password is not logged
        val map = HashMap<String, String>()
        map["username"] = mPhone
        map["marketplace"] = appSelected.key
        map["pass_type"] = "input"
        mkpRepository.loginMkp(mHashMapRq, object : IServiceCallback<LoginShopMkpModel> {
            override fun onSuccess(response: LoginShopMkpModel) {
                showLoadingLogin.value = false
                loading.value = false
                // The entered password is copied onto the response before it is posted, so
                // observers of loginSuccess receive it.
                response.pass = mPass
                loginSuccess.value = response
                textLogin.set("Thành công !")

                // The end trace is written 500 ms later in viewModelScope, so it is dropped if the
                // ViewModel is cleared before then.
                viewModelScope.launch {
                    delay(500L)
                    setLog(
                        Gson().toJson(map),
                        true,
                        view = view,
                        touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END
                    )
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                showLoadingLogin.value = false
                loading.value = false
                showMessage(errorResponse.message)
                viewModelScope.launch {
                    delay(500L)
                    setLog(
                        Gson().toJson(map),
                        false,
                        Gson().toJson(errorResponse),
                        view = view,
                        touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END
                    )
                }
            }
        })
    }

    /**
     * Stores the raw phone and sets isValidPhone from isValidPhoneNumber, then revalidates the
     * button for the current step.
     */
    override fun setPhone(phone: String) {
        mPhone = phone
        if (isValidPhoneNumber(phone)) {
            isValidPhone.set(true)
        } else {
            isValidPhone.set(false)
        }
        validButtonLogin()
    }

    override fun setPass(pass: String) {
        mPass = pass
        validButtonLogin()
    }

    override fun setOTp(otp: String) {
        mOtp = otp
        validButtonLogin()
        confirmOTPError.value = ""
    }

    override fun getRequestOTPSuccess(): MutableLiveData<Boolean> {
        return callOTPSuccess
    }

    override fun getConfirmOTPSuccess(): MutableLiveData<Boolean> {
        return confirmOTPSuccess
    }

    /**
     * validButtonLogin runs first so that the isValidLogin checks below see the current inputs and
     * step. On the first step, an invalid phone only flips isValidPhone to false, and no request
     * is made.
     */
    override fun clickButtonLogin(view: View) {
        validButtonLogin()
        when (stepLogin.value) {
            StatusScreenLoginMKP.STEP_FIRST -> {
                if (isValidPhoneNumber(mPhone)) {
                    checkShopInfo()
                } else {
                    isValidPhone.set(false)
                }
            }
            StatusScreenLoginMKP.STEP_LOGIN -> {
                val map: HashMap<String, Any> = hashMapOf()
                map["username"] = mPhone
                map["marketplace"] = appSelected.key
                map["pass_type"] = "input"

                // The start trace is written before the validity check, so it is recorded even
                // when the login is not sent.
                setLog(
                    Gson().toJson(map),
                    view = view,
                    touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_START
                )
                if (isValidLogin.get()) {
                    loginShop(view)
                }
            }
            StatusScreenLoginMKP.STEP_OTP -> {
                if (isValidLogin.get()) {
                    confirmOTP()
                }
            }
            else -> {}
        }
    }

    /**
     * A null isSuccess leaves responseStatus unset and a null response leaves responseData unset,
     * which is how the start trace differs from the end traces.
     */
    fun setLog(
        map: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        view: View,
        touchId: String
    ) {
        val info = ExtraInfo().apply {
            ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_LOGIN
            touchPointId = touchId
            this.data = map
            isSuccess?.let {
                responseStatus = if (it) "success" else "failed"
            }
            response?.let {
                responseData = it
            }
        }
        // The debug line prints the whole ExtraInfo, including the tracing payload passed in as
        // map.
        Log.d("dev_user", "a: " + Gson().toJson(info))
        LogUserUtils.setLogTracing(
            "ft_tracing_login",
            "ft_tracing_login",
            "ft_tracing_login",
            info,
            view
        )
    }

    /**
     * The first step needs a valid phone. The password step also needs a non-blank password, and
     * the OTP step also needs a non-blank OTP. A null step leaves isValidLogin unchanged.
     */
    private fun validButtonLogin() {
        when (stepLogin.value) {
            StatusScreenLoginMKP.STEP_FIRST -> {
                if (isValidPhoneNumber(mPhone)) {
                    isValidLogin.set(true)
                } else {
                    isValidLogin.set(false)
                }
            }
            StatusScreenLoginMKP.STEP_LOGIN -> {
                if (isValidPhoneNumber(mPhone) && mPass.isNotBlank()) {
                    isValidLogin.set(true)
                } else {
                    isValidLogin.set(false)
                }
            }
            StatusScreenLoginMKP.STEP_OTP -> {
                if (isValidPhoneNumber(mPhone) && mOtp.isNotBlank()) {
                    isValidLogin.set(true)
                } else {
                    isValidLogin.set(false)
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The steps are ordered first, login, OTP, with values 0, 1 and 2.
         */
        enum class StatusScreenLoginMKP(val value: Int) {
            STEP_FIRST(0),
            STEP_LOGIN(1),
            STEP_OTP(2),
        }
    }
}
