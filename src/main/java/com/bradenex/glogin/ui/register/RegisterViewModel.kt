/*
 * Backs a shop registration form: it keeps the typed fields, the chosen pickup address and the
 * identity-image URLs, recomputes whether the submit button is enabled after every field update,
 * and submits the registration through repository callbacks. On submit, registerShop logs a start
 * event. In the isMoShop mode it then calls createRegisterShop directly. Otherwise it calls
 * checkEkyc first, which stores the returned ekyc id and then calls createRegisterShop. isVerify
 * passes only after checkEmailPhone has found the phone usable. Results reach the screen through
 * LiveData: loading, isRegisterLiveData, isEnableRegister and the action codes in
 * actionRegisterCallback.
 */
package com.bradenex.glogin.ui.register

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.model.login.UserDraftModel
import com.bradenex.shopservice.data.model.tnc.TncPublicRequest
import com.bradenex.shopservice.data.model.tnc.TncVerifyModel
import com.bradenex.shopservice.data.remote.request.register.CardImage
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this view model with the application context, which is used for the encrypted
 * preferences, and with the two repositories that every network call goes through.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val registerRepository: IShopRegisterRepository,
    private val fancyRepository: IFancyRepository,
) : BaseViewModel(), IRegisterViewModelLocal, IRegisterViewModelRemote {

    /**
     * State of the terms checkbox, set only by setCheckCondition; while false,
     * updateStatusEnableRegister posts false no matter what the other fields hold.
     */
    private var cCondition: Boolean = false

    /**
     * Receives true only from the success callback of createRegisterShop; nothing in this class
     * posts false.
     */
    private val _isRegister = MutableLiveData<Boolean>()
    val isRegisterLiveData: LiveData<Boolean> = _isRegister

    /**
     * Re-posted by updateStatusEnableRegister after every setter call, so it follows the latest
     * combination of field values and checkbox state.
     */
    private val _isEnableRegister = MutableLiveData<Boolean>()
    val isEnableRegister: LiveData<Boolean> = _isEnableRegister

    /**
     * Written only through updatePickAddress with postValue, so the readers below see the new
     * address only after the main thread has dispatched it.
     */
    private val _pickAddress = MutableLiveData<PickAddress>()
    val pickAddress: LiveData<PickAddress> = _pickAddress

    /**
     * Both models stay at their defaults until getTncConsentVerify succeeds and finds a matching
     * tncCode.
     */
    var conditionModel = TncVerifyModel()
        private set
    var privacyModel = TncVerifyModel()
        private set

    private val EMPTY = ""

    /**
     * Carries string codes for the screen: "PHONE_INVALID" when the check succeeds, or
     * "PHONE_EXITS" followed directly by the server message when it does not.
     */
    private val actionRegisterCallback = MutableLiveData<String>()

    var mShopName: String = EMPTY
    var mPhone: String = EMPTY
    var mPassword: String = EMPTY
    var mRePassword: String = EMPTY
    /**
     * Set only inside the checkEmailPhone callback, and it keeps the last result until the next
     * check completes.
     */
    private var isCheckPhone: Boolean = false
    /**
     * Filled from the checkEkyc response and sent with the registration request outside the
     * isMoShop mode.
     */
    var mEkycId: String = EMPTY
    private var mSelfieUrl = EMPTY
    private var mFontCardUrl = EMPTY
    private var mBackCardUrl = EMPTY

    /**
     * Asks for both consent codes in one request and picks each model by its tncCode; a code
     * missing from the response keeps the earlier model, and onError changes nothing.
     */
    fun getTncConsentVerify() {
        val model = TncPublicRequest(
            arrayListOf("ghtk_tnc", "ghtk_privacy_policy")
        )
        fancyRepository.getTncConsentVerify(
            model,
            object : IServiceCallback<List<TncVerifyModel>> {
                override fun onSuccess(response: List<TncVerifyModel>) {
                    response.find { it.tncCode == "ghtk_tnc" }?.let {
                        conditionModel = it
                    }

                    response.find { it.tncCode == "ghtk_privacy_policy" }?.let {
                        privacyModel = it
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {

                }
            }
        )
    }

    /**
     * region 1: config region
     * description: quản lý các sự kiện trong trang đăng ký
     */
    override fun registerShop(view: View) {
        // This map only feeds the start log. It has the address and eKYC fields, but no passwords,
        // and it is never sent as the request.
        val hashMap = HashMap<String, String>().apply {
            put("name", mShopName)
            put("tel", mPhone)
            put("first_address", pickAddress.value?.first_address ?: "")
            put("hamlet", pickAddress.value?.hamlet_name ?: "")
            put("hamlet_id", pickAddress.value?.hamlet_id ?: "")
            put("ward", pickAddress.value?.ward ?: "")
            put("ward_id", pickAddress.value?.ward_id ?: "")
            put("district", pickAddress.value?.district ?: "")
            put("district_id", pickAddress.value?.district_id ?: "")
            put("province", pickAddress.value?.province ?: "")
            put("province_id", pickAddress.value?.province_id ?: "")

            put("selfie_url", mSelfieUrl)
            put("identity_card_before", mFontCardUrl)
            put("identity_card_after", mBackCardUrl)
            put("ekyc_id", mEkycId)
        }
        val gson = Gson()
        var json = gson.toJson(hashMap)

        setLog(
            map = json,
            isSuccess = null,
            response = null,
            view = view,
            touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_REGISTER_START
        )
        // isMoShop skips the eKYC step. The other path reaches createRegisterShop only through a
        // successful checkEkyc.
        if (SharedPrefGChat.isMoShop())
            createRegisterShop(view = view)
        else
            checkEkyc(view = view)
    }

    override fun checkEmailPhone(type: String) {
        val hashMap = HashMap<String, String>()
        // An invalid number returns before any request is made, so isCheckPhone and the action
        // LiveData keep their previous values.
        if (!isValidPhoneNumber(mPhone)) return
        hashMap["tel"] = mPhone
        registerRepository.checkEmailPhone(
            hashMap, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    // A successful response means the number can be used, which is what later lets
                    // isVerify pass.
                    if (response.isSuccess()) {
                        isCheckPhone = true
                        actionRegisterCallback.postValue("PHONE_INVALID")
                    } else {
                        isCheckPhone = false
                        actionRegisterCallback.postValue("PHONE_EXITS" + response.getMessage())
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    showMessageError(
                        errorResponse.message ?: "Có lỗi xảy ra, xin vui lòng thử lại!"
                    )
                }
            }
        )
    }

    override fun createRegisterShop(view: View) {
        // Leaves quietly when the form is not complete, before loading is switched on. This also
        // covers the call chained from checkEkyc.
        if (isVerify().not()) return
        loading.value = true

        // The request carries both passwords. The eKYC fields are added only outside the isMoShop
        // mode, matching the branch taken in registerShop.
        val hashMap = HashMap<String, String>().apply {
            put("name", mShopName)
            put("tel", mPhone)
            put("password", mPassword)
            put("confirm_password", mRePassword)

            if (SharedPrefGChat.isMoShop().not()) {
                put("selfie_url", mSelfieUrl)
                put("identity_card_before", mFontCardUrl)
                put("identity_card_after", mBackCardUrl)
                put("ekyc_id", mEkycId)
            }
        }

        // The log copy leaves out both passwords and keeps the address and eKYC fields, so the end
        // log matches the start log written by registerShop.
        val log = HashMap<String, String>().apply {
            put("name", mShopName)
            put("tel", mPhone)
            put("first_address", pickAddress.value?.first_address ?: "")
            put("hamlet", pickAddress.value?.hamlet_name ?: "")
            put("hamlet_id", pickAddress.value?.hamlet_id ?: "")
            put("ward", pickAddress.value?.ward ?: "")
            put("ward_id", pickAddress.value?.ward_id ?: "")
            put("district", pickAddress.value?.district ?: "")
            put("district_id", pickAddress.value?.district_id ?: "")
            put("province", pickAddress.value?.province ?: "")
            put("province_id", pickAddress.value?.province_id ?: "")

            put("selfie_url", mSelfieUrl)
            put("identity_card_before", mFontCardUrl)
            put("identity_card_after", mBackCardUrl)
            put("ekyc_id", mEkycId)
        }

        // Merges in the address fields, including street and street_id, which neither log map has;
        // with no address selected nothing is added.
        hashMap.putAll(getHashMapPickAddress())
        registerRepository.createRegisterShop(
            hashMap, object : IServiceCallback<UserDraftModel> {
                override fun onSuccess(response: UserDraftModel) {
                    loading.value = false
                    // Only a non-empty jwt is stored, under two keys, together with the phone and
                    // password used for this registration.
                    response.jwt?.takeIf { it.isNullOrEmpty().not() }?.let { jwtToken ->
                        SharedPrefsEncrypted.getInstance(context).saveString("ACCESS_KEY_SHOP", jwtToken)
                        SharedPrefsEncrypted.getInstance(context).saveString("token_shop", jwtToken)
                        SharedPrefsEncrypted.getInstance(context).saveString("LAST_LOGIN_USER", mPhone)
                        SharedPrefsEncrypted.getInstance(context).saveString("LAST_LOGIN_PAS", mPassword)
                    }
                    // Posted even when no jwt came back, so the screen moves on whether or not
                    // credentials were saved.
                    _isRegister.postValue(true)

                    // The end log waits 500 ms inside viewModelScope, so it is dropped if the view
                    // model is cleared during that delay.
                    viewModelScope.launch {
                        delay(500)
                        val json = Gson().toJson(log)
                        setLog(
                            map = json,
                            isSuccess = true,
                            response = null,
                            view = view,
                            touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_REGISTER_END
                        )
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false

                    showMessageError(
                        errorResponse.message ?: "Có lỗi xảy ra, xin vui lòng thử lại!"
                    )

                    viewModelScope.launch {
                        delay(500)
                        val json = Gson().toJson(log)
                        val response = Gson().toJson(errorResponse)
                        setLog(
                            map = json,
                            isSuccess = false,
                            response = response,
                            view = view,
                            touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_REGISTER_END
                        )
                    }
                }
            }
        )
    }


    /**
     * Sends only the two card images, front as 1 and back as 2; the selfie URL goes out later in
     * the registration request.
     */
    override fun checkEkyc(view: View) {
        loading.value = true
        val card1 = CardImage(mFontCardUrl, 1)
        val card2 = CardImage(mBackCardUrl, 2)
        val request = EkycRequest(mPhone, mutableListOf(card1, card2))

        val log = HashMap<String, String>().apply {
            put("tel", mPhone)
            put("card_images", "$mFontCardUrl, $mBackCardUrl")
        }

        registerRepository.checkEkyc(
            request, object : IServiceCallback<EkycDataModel> {
                override fun onSuccess(response: EkycDataModel) {
                    loading.value = false
                    val json = Gson().toJson(log)
                    // A null ekycId keeps whatever id was stored earlier.
                    response.ekycId?.let { mEkycId = it }
                    setLog(
                        map = json,
                        isSuccess = true,
                        response = Gson().toJson(response),
                        view = view,
                        touchId = FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                    )
                    // Chains straight into registration; if isVerify now fails, nothing further
                    // happens, and loading is already false.
                    createRegisterShop(view = view)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    val json = Gson().toJson(log)
                    setLog(
                        map = json,
                        isSuccess = false,
                        response = Gson().toJson(errorResponse),
                        view = view,
                        touchId = FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                    )
                    showMessageError(
                        errorResponse.message ?: "Có lỗi xảy ra, xin vui lòng thử lại!"
                    )
                }
            }
        )
    }

    /**
     * Wraps one tracing event. A null isSuccess, as in the start event, leaves responseStatus
     * unset, and a null response leaves responseData unset.
     */
    fun setLog(
        map: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        view: View,
        touchId: String
    ) {
        val extraInfo = ExtraInfo().apply {
            ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_REGISTER
            touchPointId = touchId
            data = map
            isSuccess?.let {
                responseStatus =
                    if (it) "success"
                    else "failed"
            }
            response?.let {
                responseData = it
            }
        }

        // The same tracing name is passed for all three string arguments, and the view is passed
        // along with the extra info.
        LogUserUtils.setLogTracing(
            "ft_tracing_register",
            "ft_tracing_register",
            "ft_tracing_register",
            extraInfo,
            view
        )
    }

    override fun getActionRegisterCallback(): MutableLiveData<String> = actionRegisterCallback

    /**
     * Example: a name "A", a valid phone, a selected address, two equal valid passwords and a
     * passed phone check give a base of true. The isMoShop mode then also needs the checkbox, and
     * the other mode needs all three image URLs.
     */
    override fun isVerify(): Boolean {
        val verify = mShopName.length > 0
                && isValidPhoneNumber(mPhone)
                && isSelectPickAddress()
                && isValidPassword(mPassword)
                && isValidPassword(mRePassword)
                && isCheckPhone
                && mPassword == mRePassword

        if (SharedPrefGChat.isMoShop()) {
            return verify && cCondition
        } else {
            return verify && isVerifyEkyc()
        }
    }

    override fun isVerifyEkyc(): Boolean {
        // Always true in the isMoShop mode; otherwise true only when all three URLs are non-empty.
        return if (SharedPrefGChat.isMoShop()) true
        else (mSelfieUrl.length > 0
                && mFontCardUrl.length > 0
                && mBackCardUrl.length > 0)
    }

    /**
     * Every setter stores its value and then re-evaluates the enable state, so the button follows
     * each keystroke or upload.
     */
    override fun updateShopName(name: String) {
        mShopName = name
        updateStatusEnableRegister()
    }

    override fun updatePhone(phone: String) {
        mPhone = phone
        updateStatusEnableRegister()
    }

    override fun updatePassword(password: String) {
        mPassword = password
        updateStatusEnableRegister()
    }

    override fun updateRePassword(rePassword: String) {
        mRePassword = rePassword
        updateStatusEnableRegister()
    }

    override fun updateSelfieUrl(selfieUrl: String) {
        mSelfieUrl = selfieUrl
        updateStatusEnableRegister()
    }

    override fun updateFontCardUrl(fontCardUrl: String) {
        mFontCardUrl = fontCardUrl
        updateStatusEnableRegister()
    }

    override fun updateBackCardUrl(backCardUrl: String) {
        mBackCardUrl = backCardUrl
        updateStatusEnableRegister()
    }


    /**
     * Outside the isMoShop mode, isVerify does not check the checkbox, but this line still needs
     * it before enabling.
     */
    override fun updateStatusEnableRegister() {
        _isEnableRegister.postValue(
            if (cCondition) isVerify() else false
        )
    }

    /**
     * Returns an empty map when no address is selected, and an empty string for each null field of
     * the address.
     */
    override fun getHashMapPickAddress(): HashMap<String, String> {
        val hashMap = HashMap<String, String>().apply {
            pickAddress.value?.let { data ->
                put("province", data.province ?: "")
                put("province_id", data.province_id ?: "")

                put("district", data.district ?: "")
                put("district_id", data.district_id ?: "")

                put("ward", data.ward ?: "")
                put("ward_id", data.ward_id ?: "")

                put("street", data.street ?: "")
                put("street_id", data.street_id ?: "")

                put("hamlet", data.hamlet_name ?: "")
                put("hamlet_id", data.hamlet_id ?: "")
            }
        }
        return hashMap
    }

    /**
     * True once any address has been dispatched; its fields are not checked.
     */
    fun isSelectPickAddress() = pickAddress.value != null

    fun updatePickAddress(pickAddress: PickAddress) {
        _pickAddress.postValue(pickAddress)
    }

    /**
     * The isMoShop mode shows a plain message, and the other mode shows the message together with
     * the support-chat option.
     */
    private fun showMessageError(message: String?) {
        if (SharedPrefGChat.isMoShop())
            showMessage(message)
        else
            showMessageWithChatCskhIncognito(message)
    }

    /**
     * endregion 1: config region
     */

    /**
     * region 2: Conditions region
     * description: quản lý các điều khoản của legal
     */
    override fun setCheckCondition(checkboxCondition: Boolean) {
        // Changing the checkbox immediately recomputes the enable state.
        this.cCondition = checkboxCondition
        updateStatusEnableRegister()
    }

    override fun isCheckCondition() = cCondition
    /**
     * endregion 2: Conditions region
     */

    override fun getHotlineNumber() = "19000000"
}
