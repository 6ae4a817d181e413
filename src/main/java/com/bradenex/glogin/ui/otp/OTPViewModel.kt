/*
 * Drives a one-time code through two server calls: callRequestOTP sends a code and confirmOTP
 * checks the code typed, and both choose a repository and a parameter builder by the stored type.
 * setData must come first, because every builder reads the phone, e-mail, key and card URLs it
 * stores. setOTPValue records the typed code that confirmOTP sends. Each request sets loading;
 * stringCallback or commonCallback clears it, then posts a result to requestOTPSuccess,
 * confirmOTPSuccess or successData, or posts a message to messErrResponseOTP.
 */
package com.bradenex.glogin.ui.otp

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IMarketPlaceRepository
import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.bradenex.shopservice.data.repository.IShopWrapFancyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import org.json.JSONObject
import javax.inject.Inject

/**
 * The OTP screen's model. What it asks the server depends on the type the screen was opened with:
 * confirming the shop's phone or e-mail (PHONE, EMAIL), the forgotten password (FORGET: the code is
 * exchanged for the secret key that the reset screen sends), the profile or bank update (UPDATE), and
 * the marketplace shop's first log-in or forgotten password (SHOP_MKP_*, with the marketplace's key).
 */
@HiltViewModel
class OTPViewModel @Inject constructor(
    private val registerRepository: IShopRegisterRepository,
    private val wrapFancyRepository: IShopWrapFancyRepository,
    private val shopRepository: IShopRegisterLoginRepository,
    private val mkpRepository: IMarketPlaceRepository
) : BaseViewModel(), IOTPViewModelLocal, IOTPViewModelRemote {

    /**
     * Nullable, so builders treat null like blank: no e-mail key is sent and username falls back
     * to "".
     */
    override var email: String? = ""
    private var phone: String = ""
    /**
     * Kept as a raw int; typeOf maps it back to an OTPType when a request is made.
     */
    override var type: Int = OTPType.PHONE.value
        private set
    /**
     * Starts as the value from setData; a FORGET request or confirmation replaces it with the key
     * the server returns.
     */
    override var secretKey: String = ""
        private set
    override var isEzShop: Boolean = false
        private set
    /**
     * Only a flag set by startCountDown; no timer runs in this class.
     */
    override var isCountDownRunning: Boolean = false
        private set
    var mIsBank = false
        private set
    /**
     * Sent as the "marketplace" value for the SHOP_MKP_* types only.
     */
    private var shopKey: String = ""
    /**
     * The two card URLs go into the FORGET parameters only, and only when at least one is
     * non-blank.
     */
    private var frontUrl: String = ""
    private var backUrl: String = ""
    private var otpValue: String = ""

    /** The code typed so far. */
    val otp: String
        get() = otpValue

    /**
     * Set by saveDataMail's result, true or false; on a transport error it is not set.
     */
    override val successData = MutableLiveData<Boolean>()
    private val _confirmOTPSuccess = MutableLiveData<Boolean>()
    /**
     * The screen sees read-only views; only this class posts to the mutable ones.
     */
    override val confirmOTPSuccess: LiveData<Boolean> = _confirmOTPSuccess
    private val _requestOTPSuccess = MutableLiveData<Boolean>()
    override val requestOTPSuccess: LiveData<Boolean> = _requestOTPSuccess
    /**
     * Posted by both callbacks; it may be null if the error has no message.
     */
    val messErrResponseOTP = MutableLiveData<String?>()

    /**
     * The base model's loading flag: each request sets it true, and each callback sets it false
     * before handling its result.
     */
    override fun showLoadingProgress(): LiveData<Boolean> = loading

    /**
     * Overwrites every field at once, so calling it again discards the earlier phone, key and
     * URLs.
     */
    override fun setData(
        type: Int,
        phone: String,
        email: String,
        secretKey: String,
        shop_key: String,
        isEzShop: Boolean,
        frontUrl: String,
        backUrl: String,
        isBank: Boolean,
    ) {
        this.type = type
        this.phone = phone
        this.email = email
        this.secretKey = secretKey
        this.shopKey = shop_key
        this.isEzShop = isEzShop
        this.frontUrl = frontUrl
        this.backUrl = backUrl
        this.mIsBank = isBank
    }

    /** A new screen starts with no code typed. */
    override fun initViews() {
        otpValue = ""
    }

    /**
     * Changes only the phone, which the next request sends as "tel" or uses as the username.
     */
    override fun setPhone(phone: String) {
        this.phone = phone
    }

    /**
     * Records reset as the running flag: true marks the countdown running, false marks it stopped.
     */
    override fun startCountDown(reset: Boolean) {
        isCountDownRunning = reset
    }

    override fun setOTPValue(otp: String) {
        otpValue = otp
    }

    /**
     * A value matching no OTPType becomes PHONE, so it falls to the else branches and uses
     * registerRepository.
     */
    private fun typeOf(value: Int) = OTPType.values().firstOrNull { it.value == value } ?: OTPType.PHONE

    /** The phone, else the e-mail, that the code goes to. */
    private fun username() = phone.ifBlank { email ?: "" }

    /**
     * The FORGET and marketplace types expect a string result, while UPDATE and the others expect
     * a CommonResponse.
     */
    override fun callRequestOTP() {
        val otpType = typeOf(type)
        loading.value = true
        when (otpType) {
            // Storing the returned key lets confirmOTP send it back as secret_key.
            OTPType.FORGET -> registerRepository.sendOTPForget(forgetParams(), stringCallback { key ->
                secretKey = key
                _requestOTPSuccess.value = true
            })
            // Success is a non-blank result: a blank string posts false and no error message.
            OTPType.SHOP_MKP_FIRST_LOGIN, OTPType.SHOP_MKP_FORGET_PASS ->
                mkpRepository.sendOTPForget(mkpParams(otpType), stringCallback { _requestOTPSuccess.value = it.isNotBlank() })
            // UPDATE goes to shopRepository; PHONE, EMAIL and any other type go to
            // registerRepository.
            OTPType.UPDATE -> shopRepository.sendOTP(actionParams(otpType), commonCallback { _requestOTPSuccess.value = it })
            else -> registerRepository.sendOTP(actionParams(otpType), commonCallback { _requestOTPSuccess.value = it })
        }
    }

    /**
     * Each branch sends the same parameters as the matching request, plus "otp" set to the code
     * from setOTPValue.
     */
    override fun confirmOTP(view: View) {
        val otpType = typeOf(type)
        loading.value = true
        when (otpType) {
            OTPType.FORGET -> {
                val params = forgetParams()
                // If no FORGET request ran first, this is still the key given to setData.
                params["secret_key"] = secretKey
                params["otp"] = otpValue
                registerRepository.confirmOTPForget(params, stringCallback { key ->
                    // The reset screen sends the key the server returns for this code.
                    secretKey = key
                    _confirmOTPSuccess.value = true
                })
            }
            OTPType.SHOP_MKP_FIRST_LOGIN, OTPType.SHOP_MKP_FORGET_PASS -> {
                val params = mkpParams(otpType)
                params["otp"] = otpValue
                // As in the request, a blank result counts as failure without a message.
                mkpRepository.confirmOTPForget(params, stringCallback { _confirmOTPSuccess.value = it.isNotBlank() })
            }
            OTPType.UPDATE -> {
                val params = actionParams(otpType)
                params["otp"] = otpValue
                shopRepository.confirmOTP(params, commonCallback { _confirmOTPSuccess.value = it })
            }
            else -> {
                val params = actionParams(otpType)
                params["otp"] = otpValue
                registerRepository.confirmOTP(params, commonCallback { _confirmOTPSuccess.value = it })
            }
        }
    }

    /** The EZ shop enters the e-mail to confirm here: the code is sent to it, then the code row shows. */
    override fun saveDataMail(email: String, clickView: View) {
        // Stored before actionParams runs, because that builder reads this field; a blank e-mail
        // sends no "email" key.
        this.email = email
        loading.value = true
        registerRepository.sendOTP(actionParams(OTPType.EMAIL), commonCallback { success ->
            successData.value = success
        })
    }

    /**
     * "tel" is added for any type when the phone is non-blank; "email" only for EMAIL. For
     * example, EMAIL with phone "" and email "x" gives action and email only.
     */
    private fun actionParams(otpType: OTPType): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["action"] = otpType.textType
        if (otpType == OTPType.EMAIL) email?.takeIf { it.isNotBlank() }?.let { params["email"] = it }
        if (phone.isNotBlank()) params["tel"] = phone
        return params
    }

    /**
     * Both card_images keys are added together: with frontUrl set and backUrl "", entry 1 still
     * goes out with an empty url and image_order 2.
     */
    private fun forgetParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["username"] = username()
        if (frontUrl.isNotBlank() || backUrl.isNotBlank()) {
            params["card_images[0]"] = JSONObject().put("url", frontUrl).put("image_order", 1).toString()
            params["card_images[1]"] = JSONObject().put("url", backUrl).put("image_order", 2).toString()
        }
        return params
    }

    private fun mkpParams(otpType: OTPType): HashMap<String, String> {
        val params = HashMap<String, String>()
        // username() falls back to the e-mail, so "tel" can carry an e-mail when the phone is
        // blank.
        params["tel"] = username()
        params["marketplace"] = shopKey
        params["action"] = otpType.textType
        return params
    }

    /**
     * loading is cleared before the handler runs; on error the handler is skipped, so the success
     * LiveData keeps its old value.
     */
    private fun stringCallback(onSuccess: (String) -> Unit) = object : IServiceCallback<String> {
        override fun onSuccess(resultSuccess: String) {
            loading.value = false
            onSuccess(resultSuccess)
        }

        override fun onError(error: ErrorResponse) {
            loading.value = false
            messErrResponseOTP.value = error.message
        }
    }

    private fun commonCallback(onResult: (Boolean) -> Unit) = object : IServiceCallback<CommonResponse> {
        override fun onSuccess(resultSuccess: CommonResponse) {
            loading.value = false
            // A server-side failure posts its message and still calls onResult(false), while a
            // transport error in onError posts only the message.
            if (!resultSuccess.isSuccess) messErrResponseOTP.value = resultSuccess.message
            onResult(resultSuccess.isSuccess)
        }

        override fun onError(error: ErrorResponse) {
            loading.value = false
            messErrResponseOTP.value = error.message
        }
    }
}
