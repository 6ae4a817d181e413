/*
 * Backs an identity-card verification form by keeping each card field in a data-binding observable
 * and serving as the callback target for the local and remote card-confirmation interfaces.
 * SharedPrefGChat.isMoShop() picks the repository for every network call: ekycRepository when
 * true, registerRepository otherwise. The flow starts with showProfile or updateEkyc, which fill
 * the form from an EkycDataModel. Field setters then recompute enableComplete, and isValidData
 * gates the submit. confirmEKyc sends the edited fields and records a tracing entry. The image
 * URLs and _ekycDataModel must be set before isValidData can pass.
 */
package com.bradenex.glogin.ui.ekyc.verify

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.utils.GsonUtils
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.remote.request.register.CardImage
import com.bradenex.shopservice.data.remote.request.register.EkycConfirmRequest
import com.bradenex.shopservice.data.remote.request.register.EkycDataRequest
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IEKYCRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.util.HashMap
import javax.inject.Inject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the application context and both repositories, and every override below is reached
 * from outside through the two implemented callback interfaces.
 */
@HiltViewModel
class CardVerifyViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val registerRepository: IShopRegisterRepository,
    private val ekycRepository: IEKYCRepository
) : BaseViewModel(), ILocalConfirmCardCallback, IRemoteConfirmCardCallback {
    private val EMPTY = ""
    /**
     * Holds the last profile a repository returned; isValidData treats null as no card scanned
     * yet, and confirmEKyc reads hometown from it because no form field carries that value.
     */
    private val _ekycDataModel = MutableLiveData<EkycDataModel?>()
    /**
     * Exposes the same instance as _ekycDataModel, so observers and isValidData see whatever the
     * repository callbacks post.
     */
    var ekycDataModelLiveData: MutableLiveData<EkycDataModel?> = _ekycDataModel
    /**
     * The error flags drive field highlighting and are written only by checkShowError.
     */
    var errorName = ObservableBoolean(false)
    var errorDob = ObservableBoolean(false)
    var errorNational = ObservableBoolean(false)
    var errorAddress = ObservableBoolean(false)
    var errorNumber = ObservableBoolean(false)
    var errorDateProvide = ObservableBoolean(false)
    var errorDateExpired = ObservableBoolean(false)
    var name: ObservableField<String> = ObservableField()
    var dob = ObservableField<String>()
    /**
     * Defaults to true until updateViewEkyc overwrites it from the profile's gender text.
     */
    var male: ObservableBoolean = ObservableBoolean(true)
    var national = ObservableField<String>()
    var noNumber = ObservableField<String>()
    var address = ObservableField<String>()
    var addressProvide = ObservableField<String>()
    var dateProvide = ObservableField<String>()
    var dateExpired = ObservableField<String>()
    /**
     * Terms-agreement flag that starts true and is flipped by updateCondition; both checkValidData
     * and isValidData require it to be true.
     */
    var condition = ObservableBoolean(true)
    /**
     * Button-enable flag, recomputed by checkValidData after each setter that feeds it.
     */
    var enableComplete = ObservableBoolean(false)
    /**
     * Confirmation text published only by the moShop branch of confirmEKyc and handed out through
     * getSuccessConfirm.
     */
    private val successConfirm = MutableLiveData<String>()
    private val _confirmSuccess = MutableLiveData<Boolean>()
    var confirmSuccessLiveData: LiveData<Boolean> = _confirmSuccess
    private val _isCheckEkyc = MutableLiveData<Boolean>()
    var isCheckEkycLiveData: LiveData<Boolean> = _isCheckEkyc
    private val _message = MutableLiveData<String>()
    var messageLiveData: LiveData<String> = _message
    /**
     * Phone number sent with the card images in updateEkyc; it stays empty until setPhone is
     * called.
     */
    var mPhone: String =""
    /**
     * These URLs only build the card_data tracing entry in confirmEKyc, and mSelfieUrl must be
     * non-empty for isValidData to pass.
     */
    private var mSelfieUrl: String = ""
    private var mFontCardUrl: String = ""
    private var mBackCardUrl: String = ""


    //region Ekyc
    override fun getDateOfBirth(): String {
        // The string template turns a null field into the text "null" rather than an empty string,
        // and the other getters behave the same way.
        return "${dob.get()}"
    }

    override fun setDateOfBirth(dob: String) {
        this@CardVerifyViewModel.dob.set(dob)
        // Each setter that feeds the enable check calls it right after the set, so the button
        // state tracks the latest edit.
        checkValidData()
    }

    override fun getCreateDate(): String {
        return "${dateProvide.get()}"
    }

    override fun setCreateDate(date: String) {
        dateProvide.set(date)
        checkValidData()
    }

    override fun setExpireDate(date: String) {
        dateExpired.set(date)
        checkValidData()
    }

    override fun getExpireDate(): String {
        return "${dateExpired.get()}"
    }

    /**
     * Combines six text fields with condition, so all six filled but condition false gives false;
     * the expiry date and place of issue are left to isValidData.
     */
    override fun checkValidData() {
        this.enableComplete.set(
            !StringUtils.isEmpty(name.get())
                    && !StringUtils.isEmpty(dob.get())
                    && !StringUtils.isEmpty(national.get())
                    && !StringUtils.isEmpty(address.get())
                    && !StringUtils.isEmpty(noNumber.get())
                    && !StringUtils.isEmpty(dateProvide.get())
                    && condition.get()
        )
    }

    /**
     * No enable recompute follows, since gender has no empty state.
     */
    override fun setMaleSelected(b: Boolean) {
        this.male.set(b)
    }

    override fun updateCondition() {
        condition.set(!condition.get())
        checkValidData()
    }

    override fun setName(value: String) {
        name.set(value)
        checkValidData()
    }

    override fun setNational(value: String) {
        national.set(value)
        checkValidData()
    }

    /**
     * The place of issue only counts in isValidData, so this setter skips the enable recompute.
     */
    override fun setProvide(value: String) {
        addressProvide.set(value)
    }

    override fun setAddress(value: String) {
        address.set(value)
        checkValidData()
    }

    override fun setNumber(value: String) {
        noNumber.set(value)
        checkValidData()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, posting a single prompt to
     * messageLiveData; for example, a missing selfie is reported even when every text field is
     * empty. postValue lets this run from any thread.
     */
    override fun isValidData(): Boolean {
        if (mSelfieUrl.isEmpty()){
            _message.postValue("Vui lòng cập nhật ảnh selfie")
            return false
        }
        else if (ekycDataModelLiveData.value == null){
            _message.postValue("Vui lòng cập nhật ảnh chứng minh thư / Căn cước công dân")
            return false
        }
       else if (StringUtils.isEmpty(name.get())) {
            _message.postValue("Vui lòng nhập họ và tên")
            return false
        }
       else if (StringUtils.isEmpty(dob.get())) {
            _message.postValue("Vui lòng nhập ngày sinh")
            return false
        }
       else if (StringUtils.isEmpty(national.get())) {
            _message.postValue("Vui lòng nhập quốc tịch")
            return false
        }
       else if (StringUtils.isEmpty(address.get())) {
            _message.postValue("Vui lòng nhập nơi thường trú")
            return false
        }
       else if (StringUtils.isEmpty(noNumber.get())) {
            _message.postValue("Vui lòng nhập số giấy tờ")
            return false
        }
       else if (StringUtils.isEmpty(dateProvide.get())) {
            _message.postValue("Vui lòng nhập ngày cấp")
            return false
        }
        else if (StringUtils.isEmpty(dateExpired.get())) {
            _message.postValue("Vui lòng nhập ngày hết hạn")
            return false
        }
        else if (StringUtils.isEmpty( addressProvide.get())) {
              _message.postValue("Vui lòng nhập nơi cấp")
            return false
        }
        else  if (!condition.get()) {
            _message.postValue("Vui lòng đọc và đồng ý Điều khoản & quy định")
            return false
        }
        return true
    }

    /**
     * Flags only the six fields checkValidData uses, and each flag is true exactly when its field
     * is empty.
     */
    override fun checkShowError() {
        errorName.set(StringUtils.isEmpty(name.get()))
        errorDob.set(StringUtils.isEmpty(dob.get()))
        errorNational.set(StringUtils.isEmpty(national.get()))
        errorAddress.set(StringUtils.isEmpty(address.get()))
        errorNumber.set(StringUtils.isEmpty(noNumber.get()))
        errorDateProvide.set(StringUtils.isEmpty(dateProvide.get()))
    }

    override fun setSelfieUrl(selfieUrl: String) {
        this.mSelfieUrl = selfieUrl
    }

    /**
     * Stores the URLs without uploading them, whereas updateEkyc stores them only after the server
     * accepts the images.
     */
    override fun setCardUrl(fontCardUrl: String, backCardUrl: String) {
        this.mFontCardUrl = fontCardUrl
        this.mBackCardUrl = backCardUrl
    }

    override fun setPhone(phone: String) {
      this.mPhone = phone
    }

    /**
     * Both branches do the same work: fill the form, publish the model to _ekycDataModel, and
     * cache its JSON together with ekycId in GHTKSharePreferences.
     */
    override fun showProfile() {
        if (SharedPrefGChat.isMoShop()){
            ekycRepository.showEkycProfile(object : IServiceCallback<EkycDataModel> {
                override fun onSuccess(response: EkycDataModel) {
                    updateViewEkyc(response)
                    this@CardVerifyViewModel._ekycDataModel.postValue(response)
                    GHTKSharePreferences.saveProfile(
                        GsonUtils.getInstance().toJson(
                            response
                        ), response.ekycId
                    )
                }

                // On failure, nulls are saved in place of the cached profile and its id.
                override fun onError(errorResponse: ErrorResponse) {
                    GHTKSharePreferences.saveProfile(
                        null,
                        null
                    )
                }
            })
        }
        else {
            registerRepository.showEkycProfile(object :
                IServiceCallback<EkycDataModel> {
                override fun onSuccess(response: EkycDataModel) {
                    updateViewEkyc(response)
                    _ekycDataModel.postValue(response)
                    GHTKSharePreferences.saveProfile(
                        GsonUtils.getInstance().toJson(
                            response
                        ), response.ekycId
                    )
                }

                override fun onError(errorResponse: ErrorResponse) {
                    GHTKSharePreferences.saveProfile(
                        null,
                        null
                    )
                }
            })
        }

    }

    /**
     * Copies each profile value straight into its field without going through the setters, so
     * checkValidData is not rerun here. male becomes true when gender equals "Nam" ignoring case,
     * the same text confirmEKyc sends back.
     */
    private fun updateViewEkyc(ekycData: EkycDataModel) {
        address.set(ekycData.address)
        noNumber.set(ekycData.id)
        dob.set(ekycData.dob)
        dateExpired.set(ekycData.expiredDate)
        address.set(ekycData.address)
        name.set(ekycData.name)
        national.set(ekycData.nationality)
        dateProvide.set(ekycData.date)
        addressProvide.set(ekycData.source)
        setMaleSelected(ekycData.gender.equals("Nam", true))
    }

    override fun updateEkyc(fontCardUrl: String, backCardUrl: String) {
        // The front image goes out with type 1 and the back with type 2, in that order.
        val listImage: MutableList<CardImage?> = ArrayList()
        val imageFont = CardImage(fontCardUrl, 1)
        val imageBack = CardImage(backCardUrl, 2)
        listImage.add(imageFont)
        listImage.add(imageBack)
        val ekycRequest = EkycRequest(mPhone, listImage)
        // In moShop mode, success sets _confirmSuccess and fills the fields without posting the
        // model; the other branch posts to _ekycDataModel instead.
        if (SharedPrefGChat.isMoShop()){
            setLoading(true)
            ekycRepository.updateCardId(ekycRequest, object : IServiceCallback<EkycDataModel>{
                override fun onSuccess(response: EkycDataModel) {
                    _confirmSuccess.value = true
                    // The URLs are replaced only on success, so a failed upload leaves the
                    // previous images in the card_data trace.
                    mFontCardUrl = fontCardUrl
                    mBackCardUrl = backCardUrl
                    updateViewEkyc(response)
                    setLoading(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    showMessage(errorResponse.message)
                }
            })
        }
        else {
            registerRepository.updateCardId(ekycRequest,object : IServiceCallback<EkycDataModel>{
                override fun onSuccess(response: EkycDataModel) {
                    loading.value = false
                    mFontCardUrl = fontCardUrl
                    mBackCardUrl = backCardUrl
                    _ekycDataModel.postValue(response)
                    updateViewEkyc(response)


                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    // Falls back to a fixed retry prompt when the error carries no message.
                    showMessage(errorResponse.message
                        ?: "Có lỗi xảy ra, xin vui lòng thử lại!")
                }

            })
        }

    }

    override fun getSuccessConfirm(): MutableLiveData<String> {
        return successConfirm
    }

    /**
     * Builds the request from the current field values rather than the last server profile, so
     * user edits are what gets sent. Gender is mapped back to the same two texts that
     * updateViewEkyc reads.
     */
    override fun confirmEKyc() {
        setLoading(true)
        // Only the middle argument, 1, is set at construction; cardCata is attached on the next
        // lines.
        val ekycConfirm = EkycConfirmRequest(null, 1, null)
        val cardCata = EkycDataRequest(
            address.get(),
            noNumber.get(),
            dob.get(),
            dateExpired.get(),
            if (male.get()) "Nam" else "Nữ",
            _ekycDataModel.value?.hometown,
            name.get(),
            national.get(),
            dateProvide.get(),
            addressProvide.get()
        )
        ekycConfirm.cardCata = cardCata
        val mapLog = HashMap<String, String?>()
        // Joins the front, back and selfie URLs with commas, for example "f.jpg,b.jpg,s.jpg", or
        // ",," when none were set.
        mapLog["card_data"] = "$mFontCardUrl,$mBackCardUrl,$mSelfieUrl"
        if (SharedPrefGChat.isMoShop()) {
            ekycRepository.confirmEkyc(ekycConfirm,object : IServiceCallback<CommonResponse>{
                override fun onSuccess(response: CommonResponse) {
                    setLoading(false)
                    // A null or blank server message is replaced with a fixed success text, so
                    // observers always receive a non-blank string.
                    successConfirm.value =
                        response.message?.takeUnless { it.isBlank() }
                            ?: "Cập nhật thông tin CMT/CCCD thành công!"

                    // The Firebase event name differs between success and error so the two
                    // outcomes can be counted apart.
                    CommonUtils.logFirebaseEvent(
                        "dang_ky_tk_v2_xac_thuc_cmt_thanh_cong",
                        Bundle(),
                        context
                    )
                    setLog(
                        data = Gson().toJson(mapLog),
                        isSuccess = true,
                        response = Gson().toJson(response),
                        touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_EKYC_END
                    )
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    showMessage(errorResponse.message)
                    CommonUtils.logFirebaseEvent(
                        "dang_ky_tk_v2_xac_thuc_cmt_loi",
                        Bundle(),
                        context
                    )
                    setLog(
                        data = Gson().toJson(mapLog),
                        isSuccess = false,
                        response = Gson().toJson(errorResponse),
                        touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_EKYC_END
                    )
                }

            })
        }
        else {
            registerRepository.confirmEkyc(ekycConfirm,object : IServiceCallback<CommonResponse>{
                override fun onSuccess(response: CommonResponse) {
                    loading.value = false
                    // In this mode a delivered response can still carry isSuccess false. That case
                    // is handled like an error, with a message and a failed trace, but without
                    // setting _confirmSuccess.
                    if (response.isSuccess){
                        _confirmSuccess.postValue(true)
                        showMessage(response.message)
                        setLog(
                            data = Gson().toJson(mapLog),
                            isSuccess = true,
                            response = Gson().toJson(response),
                            touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_EKYC_END
                        )
                    }
                    else {
                        showMessage(
                            response.message ?: "Có lỗi xảy ra, xin vui lòng thử lại!"
                        )
                        setLog(
                            data = Gson().toJson(mapLog),
                            isSuccess = false,
                            response = Gson().toJson(response),
                            touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_EKYC_END
                        )
                    }

                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    showMessage(errorResponse.message
                        ?: "Có lỗi xảy ra, xin vui lòng thử lại!")
                    setLog(
                        data = Gson().toJson(mapLog),
                        isSuccess = false,
                        response = Gson().toJson(errorResponse),
                        touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_EKYC_END
                    )
                }

            })
        }

    }

    override fun setData(selfieUri: String, kycData: String) {

    }

    /**
     * Wraps the payload in ExtraInfo and sends it under a fixed tracing id; responseStatus and
     * responseData stay unset when their argument is null.
     */
    private fun setLog(
        data: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        touchId: String
    ) {
        val info = ExtraInfo()
        info.touchPointId = touchId
        info.data = data
        isSuccess?.let {
            // true maps to "success" and false to "failed".
            info.responseStatus = if (it) "success" else "failed"
        }
        response?.let {
            info.responseData = it
        }
        info.ftTracingId =
            FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        // The same fixed name is passed for all three string arguments, so every entry from this
        // screen lands under one tracing context.
        LogUserUtils.setLogTracingContextAppshop(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            info, context
        )
    }

    //endRegion
}
