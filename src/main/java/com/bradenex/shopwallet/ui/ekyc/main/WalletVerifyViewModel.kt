/*
 * Drives a wallet verification screen from the shop's eKYC profile. The profile is loaded, copied
 * into a ShopInfo and observable fields for data binding, and its status text and section
 * expansion are derived from it. When KYC data exists, the code makes sure a wallet login exists,
 * then loads the wallet profile, the bank list and the linked banks so that a bank is preselected.
 * Card images go to storage first, and the returned URLs are submitted as KYC data before the
 * profile is reloaded. Results reach the view through LiveData, and mTypeDisplay set to
 * "TYPE_VERIFY_INFO" turns off every wallet-side request.
 */
package com.bradenex.shopwallet.ui.ekyc.main

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.utils.GsonUtils
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.EKYCStatuses
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.KycDataModel
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.KycDataRequest
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IShopRepository
import com.bradenex.shopservice.data.repository.IStorageRepository
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.utils.FileUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Serves both the local and remote verify callback interfaces. The injected Context is the
 * application context, so keeping it in a field does not hold on to an activity.
 */
@HiltViewModel
class WalletVerifyViewModel @Inject constructor(
    private val walletRepository: IWalletRepository,
    private val repository: IShopRepository,
    private val warehouseRepository: IFancyRepository,
    private val storageRepository: IStorageRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel(), ILocalVerifyCallback, IRemoteVerifyCallback {

    /**
     * Set by start() and cleared by the first profile load, on success or error; on success the
     * eKYC section is also collapsed.
     */
    private var mIsStart = false
    /**
     * Holds the currently selected bank, written by setSelectedBank and getListLinkedBank;
     * isActive refuses to proceed while it is null.
     */
    private var model: BankModel? = null
    /**
     * Stays null until updateShopInfo creates it; while it is null, displayCardData does nothing
     * and isChangeEKYCData returns true.
     */
    private var shopInfo: ShopInfo? = null
    override fun isStart(): Boolean {
        return mIsStart
    }

    override fun setStart(isStart: Boolean) {
        this.mIsStart = isStart
    }

    /**
     * Mirrors ShopInfo.hasKycData, which is true when ekycId is non-empty, and decides in
     * displayCardData whether wallet login and banks are loaded.
     */
    var isVerifyKyc = ObservableBoolean(false)
    @JvmField
    var isConfirmMatchedKyc = ObservableBoolean(false)
    @JvmField
    var textVerifyKycPending = ObservableField<String?>()
    @JvmField
    var isVerifyBank = ObservableBoolean(false)
    @JvmField
    var ekycExpand = ObservableBoolean(true)
    @JvmField
    var bankExpand = ObservableBoolean(true)
    @JvmField
    var isActiveRegister = ObservableBoolean(false)
    var isCheckCondition = ObservableBoolean(true)
    @JvmField
    var isActiveVerify = ObservableBoolean(false)
    @JvmField
    var avatarUrl = ObservableField<String?>()
    @JvmField
    var cardFontUrl = ObservableField<String?>()
    @JvmField
    var cardBackUrl = ObservableField<String?>()
    @JvmField
    var name = ObservableField<String?>()
    @JvmField
    var cardNumber = ObservableField<String?>()
    @JvmField
    var birthday = ObservableField<String?>()

    /**
     * Backing list that is cleared and refilled in place; setSelectedBank changes flags on its
     * elements, and the list is then republished through liveBank.
     */
    private val listBank: MutableList<BankModel> = mutableListOf()
    private val liveBank = MutableLiveData<List<BankModel>>()
    private val kycData = MutableLiveData<KycDataModel?>()
    private val error = MutableLiveData<String?>()
    private val activeSuccess = MutableLiveData<Boolean>()
    private val tokenSuccess = MutableLiveData<Boolean>()
    /**
     * Written only when updateShopInfo runs with isStart true; it is true when both card image
     * fields are non-empty.
     */
    var isCheckCard = MutableLiveData<Boolean>()
    @JvmField
    val isHasEkycLiveData = MutableLiveData<Boolean?>()
    val bankLinked = MutableLiveData<List<BankModel>?>()
    private val _walletUserModel = MutableLiveData<WalletUserModel>()
    private val _actionEkyc = MutableLiveData<String>()
    val actionEkyc: LiveData<String> = _actionEkyc
    /**
     * setTypeDisplay changes this. With "TYPE_VERIFY_INFO", getWalletProfile, getListBank,
     * checkTokenWallet and getListLinkedBank return without a request, so the value must be set
     * before start() for it to take effect.
     */
    private var mTypeDisplay = "TYPE_ACTIVE_WALLET"

    /**
     * Turns the current shopInfo into bound UI state, then loads wallet data if KYC exists.
     * Without a login, getWalletToken loads the profile and banks itself; with a login, the
     * profile is fetched only when no wallet data is stored, and banks are always fetched.
     */
    override fun displayCardData() {
        shopInfo?.let {
            isVerifyKyc.set(it.hasKycData)
            isConfirmMatchedKyc.set(it.ekycStatus == EKYCStatuses.CONFIRM_MATCHED.value)
            // Example: avatar, front and back URLs all present gives true; if any one is empty,
            // the value follows isVerifyKyc, so missing KYC data collapses the section.
            ekycExpand.set(
                if (
                    !TextUtils.isEmpty(it.avatarUrl) && !TextUtils.isEmpty(
                        it.cardFrontUrl
                    ) && !TextUtils.isEmpty(it.cardBackUrl)
                ) true else isVerifyKyc.get()
            )
            // A rejected status blanks both card images on screen while the avatar is still shown.
            if (it.ekycStatus == EKYCStatuses.CONFIRM_REJECTED.value) {
                cardFontUrl.set("")
                cardBackUrl.set("")
            } else {
                cardFontUrl.set(it.cardFrontUrl)
                cardBackUrl.set(it.cardBackUrl)
            }
            avatarUrl.set(it.avatarUrl)
            // Resets to the not-verified text on every call; the matched and pending checks below
            // overwrite it, and only one of them can apply.
            textVerifyKycPending.set(context.getString(R.string.w_ekyc_not_verify))
            if (it.ekycStatus == EKYCStatuses.CONFIRM_MATCHED.value) {
                textVerifyKycPending.set(context.getString(R.string.w_ekyc_verify))
                bankExpand.set(true)
            }
            if (it.ekycStatus == EKYCStatuses.CONFIRM_PENDING.value) {
                textVerifyKycPending.set(context.getString(R.string.w_ekyc_verify_pending))
            }
            if (isVerifyKyc.get()) {
                if (!DataUtils.hasLoginData(context)) {
                    getWalletToken()
                } else {
                    if (!DataUtils.hasWalletData(context)) getWalletProfile(false)
                    getListBank()
                }
            }
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure, writing its message to error.
     * Example: selfie present and KYC matched but no bank chosen gives the bank message and false.
     */
    fun isActive(): Boolean {
        return when {
            avatarUrl.get() == null || avatarUrl.get()!!.isEmpty() -> {
                error.value = "Vui lòng thêm Ảnh selfie.!"
                false
            }

            !isConfirmMatchedKyc.get() -> {
                error.value = "CMND/CCCD chưa được xác thực"
                false
            }

            model == null -> {
                error.value = "Chưa chọn ngân hàng để liên kết"
                false
            }

            else -> true
        }
    }

    /**
     * The inner return exits the function directly. The result is true when there is no shopInfo
     * or the status is neither pending nor matched; for example, a rejected status gives true.
     */
    override fun isChangeEKYCData(): Boolean {
        return shopInfo?.let {
            return !(it.ekycStatus == EKYCStatuses.CONFIRM_PENDING.value || it.ekycStatus == EKYCStatuses.CONFIRM_MATCHED.value)
        } ?: true
    }

    /**
     * Requires both stored card URLs to pass the StringUtils emptiness check.
     */
    override fun isHasCMTND(): Boolean {
        return !StringUtils.isEmpty(shopInfo?.cardBackUrl) && !StringUtils.isEmpty(shopInfo?.cardFrontUrl)
    }

    /**
     * Loading is switched on here and off in both callbacks. On success, the profile JSON and
     * ekycId are saved before the UI state is rebuilt.
     */
    override fun getShopProfile(isStart: Boolean) {
        setLoading(true)
        warehouseRepository.getShopProfile(object : IServiceCallback<KycDataModel> {
            override fun onSuccess(response: KycDataModel) {
                GHTKSharePreferences.saveProfile(
                    GsonUtils.getInstance()
                        .toJson(response), response.ekycId
                )
                updateShopInfo(response, isStart)
                setLoading(false)
                // Runs after updateShopInfo, so on the first load it overrides the ekycExpand
                // value that displayCardData just set.
                if (mIsStart) {
                    mIsStart = false
                    ekycExpand.set(false)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)

                if (mIsStart) mIsStart = false
                // A failed load clears the stored profile.
                GHTKSharePreferences.saveProfile(null, null)
            }
        })
    }

    /**
     * Writes the wallet profile JSON to two stores. It posts to _walletUserModel only when
     * isUpdateModel is true; displayCardData and getWalletToken pass false, so those calls only
     * refresh storage.
     */
    fun getWalletProfile(isUpdateModel: Boolean) {
        if (mTypeDisplay == "TYPE_VERIFY_INFO") return
        walletRepository.getUserProfile(object : IServiceCallback<WalletUserModel> {
            override fun onSuccess(response: WalletUserModel) {
                SharedPrefsEncrypted.getInstance(context)
                    .saveString("profile", Gson().toJson(response))
                vn.bradenex.epay.preference.GHTKSharePreferences.saveUserWallet(
                    Gson().toJson(
                        response
                    )
                )
                if (isUpdateModel) _walletUserModel.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }

    /**
     * Fetches the same shop profile as getShopProfile but branches on kycStatus. Initial or
     * card-stage statuses only expose kycData and the card text and leave shopInfo alone;
     * confirm-stage statuses post a message and rebuild shopInfo fully. Every status is saved.
     */
    override fun createKycData() {
        setLoading(true)
        warehouseRepository.getShopProfile(object : IServiceCallback<KycDataModel> {
            override fun onSuccess(model: KycDataModel) {
                // The nationality default is applied before kycData is exposed and before the
                // profile is saved, so both carry it.
                if (StringUtils.isEmpty(model.nationality)) model.nationality = "Việt Nam"
                when (model.kycStatus) {
                    EKYCStatuses.INITIAL.value,
                    EKYCStatuses.CARD_PENDING.value,
                    EKYCStatuses.CARD_MATCHED.value -> {
                        kycData.value = model
                        updateInfoCard(model)
                    }

                    EKYCStatuses.CONFIRM_PENDING.value -> {
                        error.value = "Thông tin đang chờ xác thực"
                        updateShopInfo(model)
                    }

                    EKYCStatuses.CONFIRM_MATCHED.value -> {
                        error.value = "Thông tin đã được xác thực"
                        updateShopInfo(model)
                    }

                    else -> {}
                }
                GHTKSharePreferences.saveProfile(
                    GsonUtils.getInstance()
                        .toJson(model), model.ekycId
                )
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }

    /**
     * Only non-null fields overwrite, so a field missing from the response keeps its previous
     * text. The document number goes through Utils.getMaskPhone before display.
     */
    private fun updateInfoCard(model: KycDataModel) {
        if (model.name != null) {
            name.set(model.name)
        }
        if (model.id != null) {
            cardNumber.set("Số giấy tờ: ${Utils.getMaskPhone(model.id)}")
        }
        if (model.dob != null) {
            birthday.set("Ngày sinh: ${model.dob}")
        }
    }

    /**
     * isEkyc is true only for CONFIRM_MATCHED or CONFIRM_PENDING; it is both persisted and posted.
     * The shopInfo fields are filled before displayCardData because that method reads them.
     */
    fun updateShopInfo(response: KycDataModel, isStart: Boolean = false) {
        if (shopInfo == null) shopInfo = ShopInfo()
        val isEkyc =
            response.kycStatus != null && (response.kycStatus == EKYCStatuses.CONFIRM_MATCHED.value || response.kycStatus == EKYCStatuses.CONFIRM_PENDING.value)
        GHTKSharePreferences.saveUpdateEkyc(isEkyc)
        isHasEkycLiveData.postValue(isEkyc)
        shopInfo?.let {
            it.ekycId = response.ekycId
            it.cardBackUrl = response.cardImageBack
            it.cardFrontUrl = response.cardImageFront
            it.avatarUrl = response.avatar
            // An empty ekycId means no KYC data, which keeps wallet loading off in
            // displayCardData.
            it.hasKycData = !StringUtils.isEmpty(response.ekycId)
            it.ekycStatus = response.kycStatus
            it.cardType = response.cardType
            if (isStart) {
                isCheckCard.value =
                    !(response.cardImageBack.isNullOrEmpty() || response.cardImageFront.isNullOrEmpty())
            }
        }
        displayCardData()
        // This assigns LiveData.value directly, so it must run on the main thread, unlike the
        // postValue above.
        kycData.value = response
        updateInfoCard(response)

    }


    /**
     * The flag is set before the request so that the success callback collapses the eKYC section
     * once.
     */
    override fun start() {
        mIsStart = true
        textVerifyKycPending.set(context.getString(R.string.w_ekyc_not_verify))
        getShopProfile(true)
    }

    /**
     * Replaces the bank list and publishes it, then requests linked banks with false so that a
     * bank gets preselected. Success also clears loading and logs the response with an empty touch
     * point id.
     */
    override fun getListBank() {
        if (mTypeDisplay == "TYPE_VERIFY_INFO") return
        walletRepository.getListBank(HashMap(), object : IServiceCallback<List<BankModel>> {
            override fun onSuccess(response: List<BankModel>) {
                listBank.clear()
                listBank.addAll(response)
                liveBank.value = listBank
                getListLinkedBank(false)
                setLoading(false)
                setLog("", true, Gson().toJson(response), "")
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLog("", false, Gson().toJson(errorResponse), "")
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }

    /**
     * Saves the login tokens, then loads the wallet profile and bank list. Errors go to
     * processError with both flags true, unlike the plain profile calls.
     */
    override fun getWalletToken() {
        setLoading(true)
        repository.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                Utils.saveEpayData(response)
                DataUtils.saveLoginData(
                    response.accessToken,
                    response.refreshToken,
                    response.expiredTime,
                    context
                )
                getWalletProfile(false)
                getListBank()
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    /**
     * Marks only the entry whose code matches as selected. It copies the given model's isLinked to
     * that entry and to isVerifyBank. Example: list A, B, C with B passed as linked gives B
     * selected and linked, A and C unselected, and isVerifyBank true.
     */
    override fun setSelectedBank(position: Int, model: BankModel) {
        this.model = model
        listBank.forEach {
            if (it.code == model.code) {
                isVerifyBank.set(model.isLinked)
                it.isLinked = model.isLinked
            }
            it.isSelected = it.code == model.code
        }
        liveBank.value = listBank
    }

    /**
     * Makes no request; it only marks the bank verified and signals activeSuccess.
     */
    override fun activeWallet() {
        isVerifyBank.set(true)
        activeSuccess.value = true
    }

    /**
     * An error is reported as false, so observers always receive a value.
     */
    override fun checkTokenWallet() {
        if (mTypeDisplay == "TYPE_VERIFY_INFO") return
        walletRepository.checkTokenWallet(object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                tokenSuccess.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                tokenSuccess.value = false
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }

    /**
     * Always posts the linked list; with isLinkedBank true it stops there. Otherwise the first
     * linked bank becomes model and is matched by code in listBank. If that code is absent from
     * listBank, model is still set but no entry is selected.
     */
    override fun getListLinkedBank(isLinkedBank: Boolean) {
        if (mTypeDisplay == "TYPE_VERIFY_INFO") return
        walletRepository.getListLinkedBank(HashMap(), object : IServiceCallback<List<BankModel>> {
            override fun onSuccess(response: List<BankModel>) {
                bankLinked.postValue(response)
                if (isLinkedBank) return
                if (response.isNotEmpty()) {
                    model = response[0].apply { isLinked = true }
                    model?.let { setSelectedBank(0, it) }
                } else {
                    // With no linked bank, the bank name from the stored shop_info JSON is
                    // matched, ignoring case, against the bank codes.
                    val shopInfoJson = SharedPrefsEncrypted.getInstance(context)
                        .getString("shop_info", "")
                    val shopInfo: ShopInfo? = Gson()
                        .fromJson(shopInfoJson, ShopInfo::class.java)
                    if (shopInfo?.bankName != null) {
                        listBank.forEachIndexed { index, bankModel ->
                            if (bankModel.code.equals(shopInfo.bankName, true)) {
                                setSelectedBank(index, bankModel)
                                // This return leaves onSuccess, so only the first matching bank is
                                // selected.
                                return
                            }
                        }
                    }
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }

    /**
     * Each URI with a non-null path adds a part under "images[]", front before back. This order
     * sets the index each URL gets in uploadIDCard. The chain continues through uploadIDCard to
     * getShopProfile(false), which ends loading.
     */
    override fun uploadImage(frontUri: Uri, backUri: Uri) {
        setLoading(true)
        val body = ArrayList<MultipartBody.Part>()
        var fileFrontImg: File? = null
        var fileBackImg: File? = null
        frontUri.path?.let {
            fileFrontImg = File(it)
            body.add(fileFrontImg?.let { file ->
                val requestFile = file.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                MultipartBody.Part.createFormData("images[]", file.name, requestFile)
            }!!)
        }

        backUri.path?.let {
            fileBackImg = File(it)
            body.add(fileBackImg?.let { file ->
                val requestFile = file.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                MultipartBody.Part.createFormData("images[]", file.name, requestFile)
            }!!)
        }

        storageRepository.uploadImageCensor(body, object : IServiceCallback<List<String>> {
            override fun onSuccess(response: List<String>) {
                uploadIDCard(response)
                // Local image files are deleted only after the storage upload succeeds; on error
                // they stay.
                fileFrontImg?.let { FileUtils.deleteFile(it) }
                fileBackImg?.let { FileUtils.deleteFile(it) }
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }

        })
    }

    /**
     * Nothing happens when the URI has no path. Both outcomes clear loading. On a successful
     * response the file is deleted and type is posted to actionEkyc; otherwise the server message
     * is shown. The map is used only for logging.
     */
    fun uploadSelfie(type: String, uri: Uri) {
        uri.path?.let {
            val file = File(it)
            val requestBody = file.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
            val map = HashMap<String, String>()
            map["card_images"] = file.name
            repository.uploadSelfie(part, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    setLoading(false)
                    if (response.isSuccess) {
                        FileUtils.deleteFile(file)
                        _actionEkyc.postValue(type)
                        setLog(
                            Gson().toJson(map),
                            true,
                            Gson().toJson(response),
                            FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                        )
                    } else {
                        setLog(
                            Gson().toJson(map),
                            false,
                            Gson().toJson(response),
                            FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                        )
                        showMessageWithChatCskh(response.message)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    setLog(
                        Gson().toJson(map),
                        false,
                        Gson().toJson(errorResponse),
                        FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                    )
                    processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
                }
            })
        }
    }

    /**
     * Builds a tracing entry. A null isSuccess leaves responseStatus unset, and a null response
     * leaves responseData unset. The same fixed tracing name is passed for all three labels.
     */
    private fun setLog(
        map: String?,
        isSuccess: Boolean? = null,
        response: String? = null,
        touchId: String
    ) {
        val extraInfo = ExtraInfo()
        extraInfo.touchPointId = touchId
        extraInfo.data = map
        isSuccess?.let {
            extraInfo.responseStatus = if (isSuccess) "success" else "failed"
        }
        response?.let {
            extraInfo.responseData = response
        }
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        LogUserUtils.setLogTracingContextAppshop(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            extraInfo,
            context
        )
    }

    /**
     * Numbers the URLs from 1 in list order. Example: [front, back] becomes (front, 1) and (back,
     * 2). Success reloads the profile with isStart false, so isCheckCard is not updated.
     */
    override fun uploadIDCard(urls: List<String>) {
        val request = UpdateKycRequest()
        val listData = mutableListOf<KycDataRequest>()
        urls.forEachIndexed { index, value -> listData.add(KycDataRequest(value, index + 1)) }
        val map = HashMap<String, String>()
        map["card_images"] = urls.toString()
        request.listData = listData
        warehouseRepository.uploadIDCard(request, object : IServiceCallback<KycDataModel> {
            override fun onSuccess(response: KycDataModel) {
                setLog(
                    Gson().toJson(map),
                    true,
                    Gson().toJson(response),
                    FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                )
                getShopProfile(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                setLog(
                    Gson().toJson(map),
                    false,
                    Gson().toJson(errorResponse),
                    FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                )
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    /**
     * The getters below hand out the same mutable LiveData instances the ViewModel writes to.
     */
    override fun getWalletUserModel(): LiveData<WalletUserModel> = _walletUserModel

    override fun getSelectedBank(): BankModel? = model

    override fun getLiveBank(): MutableLiveData<List<BankModel>> = liveBank

    override fun getKycData(): MutableLiveData<KycDataModel?> = kycData

    override fun getError(): MutableLiveData<String?> = error

    override fun getActiveSuccess(): MutableLiveData<Boolean> = activeSuccess

    override fun getTokenSuccess(): MutableLiveData<Boolean> = tokenSuccess

    /**
     * Affects only calls made after it; requests already running are not stopped.
     */
    fun setTypeDisplay(mTypeDisplay: String) {
        this.mTypeDisplay = mTypeDisplay
    }
}
