/*
 * Drives the eKYC identity flow: it loads the shop's eKYC profile, uploads card and selfie photos
 * through the storage repository, and submits card URLs to the eKYC repository. Results land in
 * LiveData holders for card URLs, selfie URLs and the profile, plus the ekycVerify flag, and the
 * screen predicates read the stored profile. Card capture in updateCardMoshop is a two-step chain:
 * the upload returns URLs, and updateCardId sends the first two as front and back, with loading
 * kept on across both calls. Each upload path logs its request and outcome through setLog and
 * usually deletes the local photo files once the server returns a URL.
 */
package com.bradenex.glogin.ui.ekyc

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.shopservice.data.remote.request.register.CardImage
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.register.ImageUploadDTO
import com.bradenex.shopservice.data.repository.IEKYCRepository
import com.bradenex.shopservice.data.repository.IStorageRepository
import com.bradenex.utils.FileUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EkycViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val storageRepository: IStorageRepository,
    private val ekycRepository: IEKYCRepository

) : BaseViewModel(), IEkycViewModelRemote, IEkycViewModelLocal {

    /**
     * Card image URLs, filled either by an upload or by updateCardId when verification is not yet
     * complete; exposed only through getListCardUrlLive.
     */
    private val listCardUrl = MutableLiveData<List<String>>()
    internal val listSelfieUrl = MutableLiveData<List<String>>()

    /**
     * Last eKYC profile from the server; null until getShopInfo or updateCardId succeeds, and
     * isShowCaptureID treats null as "capture needed".
     */
    internal val ekycData = MutableLiveData<EkycDataModel>()

    /**
     * Bound verification flag; it is set from the profile on each successful load or card
     * submission, and reset to false when the profile load fails.
     */
    val ekycVerify = ObservableBoolean(false)

    /**
     * kycStatus values that count as confirmed. isVerifySuccess also needs both card images, so
     * "confirm_pending" with a blank back image is not a success.
     */
    val optionsNoNeedConfirm = setOf("confirm_matched", "confirm_pending")

    /**
     * Values that updateImage compares its type argument against; any value other than CARD takes
     * the selfie path.
     */
    object ImageType {
        const val CARD = "CARD"
        const val SELFIE = "SELFIE"
    }

    override fun isEkycSuccess(): Boolean =
        ekycData.value?.isVerifySuccess() ?: false

    override fun isShowConfirmScreen(): Boolean =
        ekycData.value?.isNotConfirmSuccess() ?: false

    /**
     * True when no profile is loaded yet, or when the profile's status is outside
     * optionsNoNeedConfirm. For example, a null profile gives true, and "confirm_matched" gives
     * false.
     */
    override fun isShowCaptureID(): Boolean = ekycData.value == null || isShowConfirmScreen()

    /**
     * Success needs a confirmed status and non-blank front and back card URLs. "confirm_matched"
     * with a blank cardImageFront still returns false.
     */
    private fun EkycDataModel.isVerifySuccess(): Boolean {
        return optionsNoNeedConfirm.contains(this.kycStatus) &&
                !cardImageFront.isNullOrBlank() &&
                !cardImageBack.isNullOrBlank()
    }

    private fun EkycDataModel.isNotConfirmSuccess(): Boolean {
        return !optionsNoNeedConfirm.contains(this.kycStatus)
    }

    override fun start() {
        getShopInfo()
    }

    /**
     * Runs only when SharedPrefGChat.isMoShop() is true. Otherwise nothing is requested, and
     * ekycData and ekycVerify keep their current values.
     */
    override fun getShopInfo() {
        if(SharedPrefGChat.isMoShop()){
            val onCallback = object : IServiceCallback<EkycDataModel> {
                override fun onSuccess(response: EkycDataModel) {
                    ekycData.value = response
                    ekycVerify.set(response.isVerifySuccess())
                }

                // The profile is left as it was; only the flag drops to false.
                override fun onError(errorResponse: ErrorResponse) {
                    ekycVerify.set(false)
                }
            }
            ekycRepository.showEkycProfile(onCallback)
        }
    }

    /**
     * Uploads card photos read straight from each Uri's path. When exactly two URLs come back,
     * they are passed to updateCardId as front and back, in that order.
     */
    override fun updateCardMoshop(requireContext: Context, uriList: List<Uri>) {
        setLoading(true)
        val listMultiPart = ArrayList<MultipartBody.Part>()
        // A Uri with a null or empty path is skipped, so fewer parts than Uris may be sent.
        uriList.forEach {
            it.path?.let { p ->
                if (p.isNotEmpty()) {
                    val file = File(it.path!!)
                    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    listMultiPart.add(
                        MultipartBody.Part.createFormData(
                            "images[]",
                            file.name,
                            requestFile
                        )
                    )
                }
            }

        }
        // Log payload only; it is not sent with the upload.
        val mapNew = hashMapOf<String, String>()
        mapNew.put("card_images", listMultiPart.toString())
        val imageCallBack = object : IServiceCallback<List<ImageUploadDTO>> {
            override fun onSuccess(response: List<ImageUploadDTO>) {
                // Local photo files are deleted once the upload succeeds, whatever the count of
                // returned URLs.
                uriList.forEach {
                    it.path?.let { p ->
                        if (p.isNotEmpty()) {
                            val file = File(it.path!!)
                            FileUtils.deleteFile(file)
                        }
                    }
                }
                // Loading is not cleared here, because updateCardId turns it off in its own
                // callbacks. Any count other than two ends the flow with loading off and no
                // message.
                if (response.isNotEmpty() && response.size == 2) {
                    // A null url is sent as an empty string.
                    updateCardId(
                        response[0].url ?: "", response[1].url ?: ""
                    )
                    setLog(
                        Gson().toJson(mapNew),
                        true,
                        Gson().toJson(response),
                        FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                    )
                } else {
                    setLoading(false)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                showMessage(errorResponse.message)
                setLog(
                    Gson().toJson(mapNew),
                    false,
                    Gson().toJson(errorResponse),
                    FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC
                )
            }
        }

        storageRepository.uploadRegisterCensorImage(
            listMultiPart,
            imageCallBack
        )
    }

    /**
     * Builds an ExtraInfo tracing record and hands it to LogUserUtils. A null status leaves
     * responseStatus unset, true maps to "success" and false to "failed".
     */
    fun setLog(
        it: String,
        status: Boolean? = null,
        dataResponse: String? = null,
        idTracing: String
    ) {
        val extraInfo = ExtraInfo()
        extraInfo.touchPointId = idTracing
        extraInfo.data = it
        status?.let {
            extraInfo.responseStatus = if (it) "success" else "failed"
        }
        dataResponse?.let {
            extraInfo.responseData = it
        }
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        context?.let { LogUserUtils.setLogTracingContextAppshop("ft_tracing_account_information", "ft_tracing_account_information", "ft_tracing_account_information" , extraInfo, it) }

    }

    /**
     * Sends the card URLs tagged 1 for front and 2 for back, together with the active account's
     * shop phone number, to the eKYC repository.
     */
    override fun updateCardId(fontCardUrl: String, backCardUrl: String) {
        val listCard = mutableListOf<CardImage>().apply {
            add(CardImage(fontCardUrl, 1))
            add(CardImage(backCardUrl, 2))
        }
        val body =
            EkycRequest(
                SharedPrefGChat.getAccountActive().shop.tel,
                listCard
            )
        val onCallback = object : IServiceCallback<EkycDataModel> {
            override fun onSuccess(response: EkycDataModel) {
                setLoading(false)
                ekycData.value = response
                ekycVerify.set(response.isVerifySuccess())

                // When verification is not complete, both URLs and any non-blank avatar are pushed
                // to the LiveData holders so the screens can show them for review.
                if (!ekycVerify.get()) {
                    listCardUrl.postValue(arrayListOf<String>().apply {
                        add(fontCardUrl)
                        add(backCardUrl)
                    })
                    response.avatar?.let {
                        if (it.isNotBlank()) {
                            listSelfieUrl.value = arrayListOf<String>().apply { add(it) }
                        }
                    }
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                showMessage(errorResponse.message)
            }
        }
        ekycRepository.updateCardId(body, onCallback)
    }

    /**
     * Uploads several images. CARD files are read directly from the Uri path, and every other type
     * is first copied to a file by FileUtils.convertUriToFile. CARD uses the censor upload
     * endpoint, and other types use the register endpoint.
     */
    override fun updateImage(context: Context, uriList: List<Uri>, type: String) {
        setLoading(true)

        val listMultiPart = ArrayList<MultipartBody.Part>()
        uriList.forEach {
            it.path?.let { p ->
                if (p.isNotEmpty()) {
                    val file: File = if (type == ImageType.CARD) File(it.path!!) else
                        FileUtils.convertUriToFile(it, context)

                    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    listMultiPart.add(
                        MultipartBody.Part.createFormData(
                            "images[]",
                            file.name,
                            requestFile
                        )
                    )
                }
            }

        }
        val mapNew = hashMapOf<String, String>()
        mapNew.put("card_images", listMultiPart.toString())
        val imageCallBack = object : IServiceCallback<List<ImageUploadDTO>> {
            override fun onSuccess(listImage: List<ImageUploadDTO>) {
                setLoading(false)
                // Deletes the file at each Uri's path, not the converted copy made for the upload.
                uriList.forEach {
                    it.path?.let { p ->
                        if (p.isNotEmpty()) {
                            val file = File(it.path!!)
                            FileUtils.deleteFile(file)
                        }
                    }
                }

                    setLog(Gson().toJson(mapNew), true, listImage.toString(), FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC)
                    if (type == ImageType.CARD) {
                        // Nullable urls become the text "null" through toString, so the list keeps
                        // one entry per returned image.
                        listCardUrl.postValue(listImage.map {
                            it.url.toString()
                        }.toMutableList())
                    } else {
                        listSelfieUrl.postValue(listImage.map {
                            it.url.toString()
                        }.toMutableList())
                    }
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLog(Gson().toJson(mapNew), false, Gson().toJson(errorResponse), FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC)
                setLoading(false)
                showMessage(errorResponse.message)
            }
        }
        if (type == ImageType.CARD) {
            storageRepository.uploadRegisterCensorImage(
                listMultiPart,
                imageCallBack
            )

        } else {
            storageRepository.uploadRegisterImage(listMultiPart, imageCallBack)
        }
    }

    /**
     * Uploads a single selfie as the "image" part. The callback's string is either a URL, a blank
     * value or the "error" marker.
     */
    override fun updateSelfie(context: Context, uri: Uri) {
        setLoading(true)
        val file = FileUtils.convertUriToFile(uri, context)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        val uploadFile = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val mapNew = hashMapOf<String, String>()
        mapNew.put("card_images", file.name)
        storageRepository.updateSelfie(uploadFile, object : IServiceCallback<String> {
            override fun onSuccess(url: String) {
                // "error" is the upload's failure marker
                if (url != ("error")) {
                    // With a null or empty Uri path, nothing is posted or logged, and only the
                    // loading indicator is turned off.
                    uri.path?.let { p ->
                        if (p.isNotEmpty()) {
                            // A blank URL keeps the local file and shows the local Uri instead. A
                            // non-blank URL deletes the local file and shows the server copy.
                            if (url.isBlank()) {
                                listSelfieUrl.postValue(mutableListOf(uri.toString()))
                            } else {
                                FileUtils.deleteFile(File(uri.path!!))
                                listSelfieUrl.postValue(mutableListOf(url))
                            }

                            // Runs only when a profile is already loaded. Writing the same object
                            // back notifies observers. The flag here checks the status alone,
                            // without the card-image test in isVerifySuccess.
                            ekycData.value?.let {
                                it.avatar = url
                                ekycData.value = it
                                ekycVerify.set(optionsNoNeedConfirm.contains(it.kycStatus))
                            }
                            setLog(Gson().toJson(mapNew), true, url, FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC)
                        }
                    }
                } else{
                    showMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ.")
                    setLog(Gson().toJson(mapNew), false, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ.", FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC)
                }

                // Runs on both branches, so loading always ends after a response.
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLog(Gson().toJson(mapNew), false, Gson().toJson(errorResponse), FtTracingIdConst.TouchPointId.AUTO_CHECK_EKYC)
                setLoading(false)
                showMessage(errorResponse.message)
            }

        })
    }

    override fun getListCardUrlLive(): MutableLiveData<List<String>> = listCardUrl

    override fun getListSelfieUrlLive(): MutableLiveData<List<String>> = listSelfieUrl

    override fun getEKYCLive(): MutableLiveData<EkycDataModel> = ekycData
}
