/*
 * Backs a password-reset screen: it checks an entered email or phone, looks up whether it is
 * registered, takes two uploaded card images, then requests an OTP and sends tracing and event
 * logs. The type field picks one of two flows: value 1 is a phone-only marketplace flow, and any
 * other value is an email-or-phone flow that also needs the card images.
 * checkConditionCheckButtonNext chains the format check, the registration lookup and the image
 * check into one Flow, and only turns validContinue on when every step passes. sendOTP either goes
 * through checkShopInfo's two nested callbacks or sends the card URLs that updateImage stored.
 * setType and setEmail must run before checking or sending, because every branch reads type and
 * emailOrPhone.
 */
package com.bradenex.glogin.ui.forget

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.glogin.R
import com.bradenex.glogin.utils.isValidEmail
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopbase.utils.SingleLiveEvent
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.loginmkp.ShopMkpInfoModel
import com.bradenex.shopservice.data.remote.request.register.DataForgetPassword
import com.bradenex.shopservice.data.remote.request.register.ForgetPasswordEventRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.register.ImageUploadDTO
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IMarketPlaceRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.bradenex.shopservice.data.repository.IStorageRepository
import com.bradenex.shopservice.data.repository.impl.ForgetPasswordRepository
import com.bradenex.utils.FileUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.model.RequestParam
import java.io.File
import java.util.HashMap
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ForgetViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val registerRepository: IShopRegisterRepository,
    private val mkpRepository: IMarketPlaceRepository,
    private val storageRepository: IStorageRepository,
    private val fancyRepository: IFancyRepository,
    private val forgetPasswordRepository: ForgetPasswordRepository,
) : BaseViewModel(), IForgetLocal, IForgetRemote {

    companion object {
        /**
         * updateForgetPasswordEvent picks UPDATE when isClickContinue is true and CREATE
         * otherwise.
         */
        const val CREATE_FORGET_PASSWORD_EVENT = "CreateForgetPasswordEvent"
        const val UPDATE_FORGET_PASSWORD_EVENT = "UpdateForgetPasswordEvent"
    }

    /**
     * 1 selects the phone-only marketplace flow; the default 0, like any other value, selects the
     * email-or-phone flow.
     */
    private var type = 0
    /**
     * Set to false when each check starts and to true only in the last step of the chain, so a
     * failed or still-running check leaves it false.
     */
    val validContinue = ObservableBoolean(false)
    val textTitle = ObservableField(context.getString(R.string.forget_email_des))
    val textTitleEmail = ObservableField(context.getString(R.string.email))
    /**
     * This literal is the starting hint only; setType replaces it in both branches.
     */
    val textHintEmail = ObservableField("Nhập email")
    val textMessageErrorEmail = ObservableField(context.getString(R.string.email_format_error))

    /**
     * Starts empty and is given the OTP response string by either send path; exposed through
     * getSendOTPSuccess.
     */
    private val sendOTPSuccess = MutableLiveData("")
    /**
     * Receives the server message only for error code 10010 in the email-or-phone send path.
     */
    private val showErrorWithRegister = MutableLiveData("")

    var emailOrPhone = ""
    var action = ""
    var shopMkp = ""
    /**
     * Empty until an upload returns at least two images; checkEYC needs both URLs non-empty.
     */
    var mFrontCardUrl = ""
    var mBackCardUrl = ""
    private val _showErrorPhone = MutableLiveData<Boolean>()
    val messageEkycError  = SingleLiveEvent<String>()
    val showErrorPhone: LiveData<Boolean> get() = _showErrorPhone
    /**
     * Registration results cached by the exact entered string, so checking the same value again
     * skips the network; nothing here clears them.
     */
    var phonesValidated = HashSet<String>()
    var phonesNoValidated = HashSet<String>()
    fun getType(): Int {
        return type
    }

    override fun setEmail(emailOrPhone: String) {
        this.emailOrPhone = emailOrPhone
    }

    /**
     * Returns a cold Flow, so nothing runs until it is collected, as updateImage does with
     * launchIn. For example, with type 0 and input "abc", the first filter writes the format
     * error, shows it and drops the value, so nothing further emits and validContinue stays false.
     */
    override fun checkConditionCheckButtonNext(isSendLog: Boolean): Flow<Boolean> {
        return checkPhoneEmail(emailOrPhone)
            .onStart { validContinue.set(false) }
            .filter {
                when (it.first) {
                    false -> {
                        textMessageErrorEmail.set(it.second)
                        _showErrorPhone.value = true
                    }

                    else -> {}
                }
                return@filter it.first
            }
            .transformLatest {
                // Type 1 skips the registration lookup and goes straight on.
                if (type == 1) emitAll(flowOf(true)) else emitAll(checkEmailPhoneRegister(emailOrPhone))
            }
            .filter {
                when (it) {
                    false -> {
                        textMessageErrorEmail.set(context.getString(R.string.phone_dont_register_shop_error))
                        _showErrorPhone.value = true
                    }

                    else -> {}
                }
                return@filter it
            }
            .transformLatest {
                // Runs before the image check, so the CREATE event is sent even when the images
                // are still missing.
                if (isSendLog) updateForgetPasswordEvent(false)
                // Type 1 needs no card images; otherwise the value passes only if both stored URLs
                // are set.
                if (type == 1) emitAll(flowOf(true)) else emitAll(checkEYC(mFrontCardUrl, mBackCardUrl))
            }
            .filter { it }
            .map {
                validContinue.set(true)
                return@map it
            }
    }

    /**
     * Emits exactly one pair; the error text depends on type, phone-only wording for type 1 and
     * email-or-phone wording otherwise.
     */
    fun checkPhoneEmail(phone: String): Flow<Pair<Boolean, String>> = flow {
        if (isValidEmailorPhone(phone)) {
            emit(Pair(true, ""))
        } else {
            val message = if (type == 1) context.getString(R.string.phone_format_error) else
                context.getString(R.string.email_phone_format_error)
            emit(Pair(false, message))
        }
    }

    fun checkEYC(frontCardUrl: String, backCardUrl: String) : Flow<Boolean> = flow  {
        if (frontCardUrl.isNotEmpty() && backCardUrl.isNotEmpty()) {
            emit(true)
        } else {
            emit(false)
        }
    }

    /**
     * Cache hits return early. Otherwise it builds the request: "tel" is added if the input is a
     * valid phone, "email" if it is a valid email, and both if it is both.
     */
    fun checkEmailPhoneRegister(phone: String) : Flow<Boolean> = flow {
        if (phonesValidated.contains(phone)) {
            emit(true)
            return@flow
        }
        if (phonesNoValidated.contains(phone)) {
            emit(false)
            return@flow
        }
        val param = RequestParam().apply {
            if (isValidPhoneNumber(phone)) put ("tel", phone)
            if (isValidEmail(phone)) put ("email", phone)
        }
        val result = forgetPasswordRepository.checkPhoneVerify(param)
        // A true result puts the value in phonesNoValidated and emits false; a false result puts
        // it in phonesValidated and emits true.
        result.onSuccess {
            if (it) {
                phonesNoValidated.add(phone)
                emit(false)
            } else {
                phonesValidated.add(phone)
                emit(true)
            }
        }
        // A failed check does not block the user
        if (result.exceptionOrNull() != null) {
            // Failures are not cached, so the next check of the same value calls the repository
            // again.
            emit(true)
        }
    }

    fun setKeyShopMkp(key: String) {
        shopMkp = key
    }

    /**
     * Only type 1 gets the phone labels; every other value resets to the email-or-phone labels.
     */
    override fun setType(type: Int) {
        this.type = type
        if (type == 1) {
            this.textTitle.set(context.getString(R.string.forget_phone_des))
            this.textTitleEmail.set(context.getString(R.string.phone))
            this.textHintEmail.set(context.getString(R.string.phone_hint))
        } else {
            this.textTitle.set(context.getString(R.string.forget_email_des))
            this.textTitleEmail.set(context.getString(R.string.email_phone))
            this.textHintEmail.set(context.getString(R.string.email_phone_hint))
        }
    }

    /**
     * This does not call checkConditionCheckButtonNext itself. In the email-or-phone branch it
     * sends whatever card URLs are stored, which are empty strings if no upload has finished.
     */
    override fun sendOTP(view: View) {
        if (type == 1) {
            if (isValidPhoneNumber(emailOrPhone)) {
                checkShopInfo(view)
            } else {
                // An invalid phone is shown through showMessage and logged as failed, while the
                // other branch's invalid input uses showMessageError and is not logged.
                showMessage(context.getString(R.string.phone_format_error))
                setLogAction(false, context.getString(R.string.phone_format_error), view)
            }
        } else {
            if (isValidEmail(emailOrPhone) || isValidPhoneNumber(emailOrPhone)) {
                loading.value = true
                val requestBody = createSendOtpNonAuth()
                registerRepository.sendOTPForget(requestBody, object : IServiceCallback<String> {
                    override fun onSuccess(response: String) {
                        loading.value = false
                        sendOTPSuccess.value = response
                        setLogAction(true, response, view)
                        // Both outcomes send the UPDATE event, with a success flag and the
                        // response or error message.
                        updateForgetPasswordEvent(true, true, response)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        loading.value = false
                        setLogAction(false, Gson().toJson(errorResponse), view)
                        // Code 10010 is sent to showErrorWithRegister. Any other code with
                        // errorCode "business.error" goes to messageEkycError, and the rest goes
                        // to the general error dialog.
                        when (errorResponse.code) {
                            10010 -> {
                                showErrorWithRegister.postValue(errorResponse.message)
                            }
                            else -> {
                                if(errorResponse.errorCode == "business.error"){
                                    messageEkycError.postValue(errorResponse.message)
                                } else{
                                    showMessageError(errorResponse.message ?: "")
                                }
                            }
                        }
                        updateForgetPasswordEvent(true, false, errorResponse.message)
                    }
                })
            } else {
                val message = context.getString(R.string.email_phone_format_error)
                showMessageError(message)
            }
        }
    }

    /**
     * Builds one tracing record for the forgot-password touch point. responseStatus is set only
     * when isSuccess is non-null, and responseData only when response is non-null.
     */
    fun setLogAction(isSuccess: Boolean? = null, response: String? = null, view: View) {
        val dataList = HashMap<String, String>()
        dataList["username"] = emailOrPhone
        // Reads the LiveData copies of the URLs. Before any upload both are null, and the string
        // template writes them as "null, null".
        dataList["card_images"] = "${fontCardUrl.value}, ${backCardUrl.value}"
        val extraInfo = ExtraInfo().apply {
            ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_FORGOT_PASSWORD
            touchPointId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_FORGOT_PASSWORD_END
            data = Gson().toJson(dataList)
            isSuccess?.let {
                responseStatus = if (isSuccess) "success" else "failed"
            }
            response?.let {
                responseData = it
            }
        }
        LogUserUtils.setLogTracing(
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password",
            "ft_tracing_forgot_password", extraInfo, view
        )
    }

    /**
     * Calls two services in sequence. The shop-info lookup decides the action: changed_pass 0
     * gives "first_login" and any other value gives "forget_password". The OTP request then
     * carries tel, marketplace and that action. loading stays true until the inner call ends or
     * the lookup fails.
     */
    private fun checkShopInfo(view: View) {
        this.loading.value = true
        val dataList = HashMap<String, String>()
        dataList["username"] = emailOrPhone
        dataList["marketplace"] = shopMkp
        mkpRepository.checkShopMkpInfo(dataList, object : IServiceCallback<ShopMkpInfoModel> {
            override fun onSuccess(response: ShopMkpInfoModel) {
                val requestBody = HashMap<String, String>()
                if (response.changed_pass == 0) {
                    action = "first_login"
                } else {
                    requestBody["action"] = "forget_password"
                    action = "forget_password"
                }
                requestBody["tel"] = emailOrPhone
                requestBody["marketplace"] = shopMkp
                // Overwrites the key set above, so the request carries the chosen action in both
                // branches.
                requestBody["action"] = action

                mkpRepository.sendOTPForget(requestBody, object : IServiceCallback<String> {
                    // Success here is not passed to setLogAction, unlike the email-or-phone path.
                    override fun onSuccess(response: String) {
                        loading.value = false
                        sendOTPSuccess.value = response
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        loading.value = false
                        showMessageError(errorResponse.message ?: "")
                        setLogAction(false, Gson().toJson(errorResponse), view)
                    }
                })
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                showMessageError(errorResponse.message ?: "")
                setLogAction(false, Gson().toJson(errorResponse), view)
            }
        })
    }

    /**
     * LiveData copies of the card URLs for observers; mFrontCardUrl and mBackCardUrl hold the same
     * values for the checks and requests.
     */
    private val _fontCardUrl = MutableLiveData<String>()
    val fontCardUrl: LiveData<String> = _fontCardUrl
    private val _backCardUrl = MutableLiveData<String>()
    val backCardUrl: LiveData<String> = _backCardUrl

    /**
     * Each Uri with a non-empty path becomes a multipart part under the field "images[]", and Uris
     * without one are skipped. If none remain, the upload is still called with an empty list.
     */
    override fun updateImage(uriList: List<Uri>) {
        setLoading(true)
        val parts: MutableList<MultipartBody.Part> = java.util.ArrayList()
        uriList.forEach {
            val path = it.path
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                val requestFile: RequestBody =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("images[]", file.name, requestFile)
                parts.add(part)
            }
        }
        storageRepository.uploadRegisterCensorImage(parts,
            object : IServiceCallback<List<ImageUploadDTO>> {
                override fun onSuccess(listImage: List<ImageUploadDTO>) {
                    setLoading(false)
                    // The local files are deleted after a successful upload, whatever number of
                    // images came back.
                    uriList.forEach {
                        val path = it.path
                        if (!path.isNullOrEmpty()) {
                            val file = File(path)
                            FileUtils.deleteFile(file)
                        }
                    }
                    // Order matters: the first returned image becomes the front card and the
                    // second the back. With three results the third is ignored. With one result
                    // nothing is stored and the check is not rerun.
                    if (listImage.size > 1) {
                        listImage[0].url?.let { url ->
                            mFrontCardUrl = url
                            _fontCardUrl.postValue(url)
                        }
                        listImage[1].url?.let { url ->
                            mBackCardUrl = url
                            _backCardUrl.postValue(url)
                        }
                        // Reruns the button check without the CREATE event. Collection is tied to
                        // viewModelScope, so it is cancelled when the view model is cleared.
                        checkConditionCheckButtonNext(false).launchIn(viewModelScope)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    showMessage(errorResponse.message)
                }
            })
    }

    override fun getSendOTPSuccess(): MutableLiveData<String> {
        return sendOTPSuccess
    }

    override fun getEmail(): String {
        return emailOrPhone
    }

    /**
     * Same test as the type 1 branches elsewhere.
     */
    override fun isShopMKP(): Boolean {
        return type == 1
    }

    /**
     * Type 1 accepts phone numbers only; other types accept either an email or a phone.
     */
    override fun isValidEmailorPhone(email: String): Boolean {
        return if (type == 1) isValidPhoneNumber(email)
        else (isValidEmail(email) || isValidPhoneNumber(email))
    }

    /**
     * All error dialogs in this class that go through here use BaseViewModel's
     * showMessageWithChatCskhIncognito.
     */
    fun showMessageError(message: String) {
        showMessageWithChatCskhIncognito(message)
    }

    override fun isShowErrorWithRegister(): MutableLiveData<String> {
        return showErrorWithRegister
    }

    /**
     * Returns username plus two entries, card_images[0] and card_images[1], each a JSON string
     * holding a url and an image_order of 1 or 2 respectively.
     */
    private fun createSendOtpNonAuth(): HashMap<String, String> {
        val dataList = HashMap<String, String>()
        dataList["username"] = emailOrPhone
        val frontJso = JSONObject()
        frontJso.put("url", mFrontCardUrl)
        frontJso.put("image_order", 1)
        val backJso = JSONObject()
        backJso.put("url", mBackCardUrl)
        backJso.put("image_order", 2)
        dataList["card_images[0]"] = frontJso.toString()
        dataList["card_images[1]"] = backJso.toString()
        return dataList
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed event call has no visible effect. The
     * payload always carries both stored URLs and the entered value; success and message stay null
     * when called from the button check.
     */
    fun updateForgetPasswordEvent(isClickContinue: Boolean, success: Boolean? = null, message: String? = null) {
        val data = DataForgetPassword(success, listOf(mFrontCardUrl, mBackCardUrl), message, emailOrPhone)

        val request = ForgetPasswordEventRequest(
            data, if (isClickContinue) UPDATE_FORGET_PASSWORD_EVENT else CREATE_FORGET_PASSWORD_EVENT
        )
        fancyRepository.updateForgetPasswordEvent(request, object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
            }

            override fun onError(errorResponse: ErrorResponse) {
            }
        })
    }
}
