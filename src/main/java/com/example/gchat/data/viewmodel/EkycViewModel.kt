/*
 * Runs the eKYC flow for a staff member: it turns captured image URIs into files, passes them with
 * form-field names and local paths to EkycRepository, and routes each result to a caller callback
 * or to showError. Each public method launches on viewModelScopeExceptionHandler, prepares files
 * through handleImage on the IO dispatcher, then awaits one repository call started with async on
 * IO. Shared mutable state links the calls: callers fill the ID-card URIs and uriHashMap before
 * uploading, uploadIdentificationAndEkycData stores staffInfo, getMasterProfileInfo writes its
 * masterProfileId, and confirmStaffInfo turns it into old and new JSON for confirmation. Most
 * methods build the name, file and path lists in parallel so index i describes the same image.
 */
package com.example.gchat.data.viewmodel

import android.net.Uri
import com.example.gchat.EkycStatusAction
import com.example.gchat.data.model.EcomStaffInfo
import com.example.gchat.data.remote.dto.FaceLiveNessDto
import com.example.gchat.data.repository.EkycRepository
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class EkycViewModel(internal val ekycRepository: EkycRepository) : BaseViewModel() {
    /**
     * Staff record from the identification upload; getMasterProfileInfo overwrites its
     * masterProfileId, and confirmStaffInfo needs it non-null and returns silently otherwise.
     */
    var staffInfo: EcomStaffInfo? = null

    //ảnh mặt trước căn cước
    var uriIdentifyPrevious: Uri? = null

    //ảnh mặt sau
    var uriIdentifyBehind: Uri? = null

    //ảnh selfie
    var uriIdentifySelfie: Uri? = null
    /**
     * Selfie or avatar images keyed by the form-field name they are uploaded under; methods read
     * keys and values as separate lists and rely on an unmodified HashMap iterating both views in
     * the same order to pair them by index.
     */
    var uriHashMap = hashMapOf<String, Uri>()

    /**
     * Set only after a successful liveness upload in uploadIdentificationAndEkycData;
     * verifyEkycData hands its result to the callback without storing it here.
     */
    var faceLiveNessDto: FaceLiveNessDto? = null

    var isUpdateAvatar = false

    var isShowDone = false
    var avatarUriPath: String? = ""

    var mustEkyc = false

    /**
     * Moves image preparation onto the IO dispatcher so the suspending caller isn't blocked while
     * handleImageFiles processes the URIs with their matching field names.
     */
    private suspend fun handleImage(
        filePathUris: List<Uri>,
        paramFiles: List<String>
    ): List<File> =
        withContext(Dispatchers.IO) {
            handleImageFiles(filePathUris, paramFiles)
        }

    /**
     * Uploads only the selfie images for a liveness check and passes the returned DTO to function
     * when no error message was produced.
     */
    fun verifyEkycData(function: (dto: FaceLiveNessDto) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            run {
                showLoading()
                val imageSelfieList = uriHashMap.values.toMutableList()
                val imageParamSelfieList = uriHashMap.keys.toMutableList()
                // Local path for each selfie by index; a URI without a path adds an empty string
                // so the list length still matches the files.
                val imageSelfieStringPath = List(imageSelfieList.size) {
                    imageSelfieList[it].path ?: ""
                }
                val imageFiles =
                    handleImage(imageSelfieList, imageParamSelfieList)
                // Starting async and awaiting it at once only moves the network call to the IO
                // dispatcher; nothing else runs alongside it.
                val faceLiveNessDtoDeferred = async(Dispatchers.IO) {
                    ekycRepository.uploadFaceLiveNessDeferred(
                        imageFiles, imageParamSelfieList,
                        imageSelfieStringPath
                    )
                }
                val faceLiveNessDtoResult = faceLiveNessDtoDeferred.await()
                val errorMessageBuilder = StringBuilder()
                // Loading is hidden before the status is checked, so both the error and the
                // success branch run with the indicator already gone.
                hideLoading()
                // The builder is still empty here, so only the repository message ends up in it.
                // Example: status ERROR with message null appends an empty string, the builder
                // stays empty and the else branch runs, calling function only if data is non-null.
                if (faceLiveNessDtoResult.status == Status.ERROR) {
                    if (errorMessageBuilder.isNotEmpty()) {
                        errorMessageBuilder.append("\n")
                    }
                    errorMessageBuilder.append(faceLiveNessDtoResult.message ?: "")
                }
                if (errorMessageBuilder.isNotEmpty()) {
                    showError(errorMessageBuilder.toString())
                } else {
                    (faceLiveNessDtoResult.data)?.let { function(it) }
                }
            }
        }
    }

    /**
     * Uploads the front and back ID-card images, and only after that succeeds uploads the selfies
     * for liveness; function gets both results. Precondition: uriIdentifyPrevious and
     * uriIdentifyBehind must be set, or the !! below throws.
     */
    fun uploadIdentificationAndEkycData(function: (dto: FaceLiveNessDto?, data: EcomStaffInfo?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            run {
                val identificationUris = ArrayList<Uri>()
                val identificationParamNames = ArrayList<String>()
                val imageSelfieStringPath = ArrayList<String>()

                val imageSelfieList = uriHashMap.values.toMutableList()
                val imageParamSelfieList = uriHashMap.keys.toMutableList()
                val imageSelfieStringPathFaceLiveNess = ArrayList<String>()

                identificationUris.add(uriIdentifyPrevious!!)
                identificationUris.add(uriIdentifyBehind!!)

                // Field names line up with identificationUris by index: front image first, back
                // second.
                identificationParamNames.add("front")
                identificationParamNames.add("back")

                for (item in identificationUris) {
                    imageSelfieStringPath.add(item.path ?: "")
                }
                for (item in imageSelfieList) {
                    imageSelfieStringPathFaceLiveNess.add(item.path ?: "")
                }

                val imageIdentifyFiles: List<File> =
                    handleImage(identificationUris, identificationParamNames)
                // Selfie files are prepared before identification is known to succeed, so this
                // work is done even when the liveness upload never runs.
                val imageSelfieFiles: List<File> =
                    handleImage(imageSelfieList, imageParamSelfieList)

                val identificationDeferred =
                    async(Dispatchers.IO) {
                        ekycRepository.uploadIdentificationDeferred(
                            imageIdentifyFiles,
                            identificationParamNames,
                            imageSelfieStringPath
                        )
                    }
                val identificationResult = identificationDeferred.await()
                if (identificationResult.status == Status.SUCCESS) {
                    // staffInfo is stored before the liveness call, so it stays set even if that
                    // upload then fails and function is not called.
                    staffInfo = identificationResult.data
                    val faceLiveNessDeferred =
                        async(Dispatchers.IO) {
                            ekycRepository.uploadFaceLiveNessAfterIdentifyDeferred(
                                imageSelfieFiles, imageParamSelfieList,
                                imageSelfieStringPathFaceLiveNess
                            )
                        }
                    val faceLiveNessResult = faceLiveNessDeferred.await()
                    if (faceLiveNessResult.status == Status.SUCCESS) {
                        faceLiveNessDto = faceLiveNessResult.data
                        function(
                            faceLiveNessDto,
                            staffInfo
                        )
                    } else {
                        showError(faceLiveNessResult.message ?: "")
                    }
                } else {
                    // Reached for any status other than SUCCESS, so that status is reported
                    // through showError the same way as an error.
                    showError(identificationResult.message ?: "")
                }
            }
        }
    }

    //ngày dạng 0000-00-00 / 0000-00-0 / 0000-0-00 được gửi lên là chuỗi rỗng
    fun confirmStaffInfo(function: () -> Unit) {
        // Builds a JSON body holding the original (old) and current (new) values of staffInfo and
        // sends it for confirmation; function runs only on SUCCESS.
        viewModelScopeExceptionHandler.launch {
            run {
                // Returns before showLoading, so a missing staffInfo shows no indicator and calls
                // neither function nor showError.
                if (staffInfo == null) return@launch
                showLoading()
                val paramObject = JSONObject().apply {
                    put("master_profile_id", staffInfo!!.masterProfileId)

                    put("old", JSONObject().apply {
                        put("personal_id_number", staffInfo!!.oldPersonalIdNumber)
                        put("fullname", staffInfo!!.oldFullName)
                        // Example: oldBirthDay "0000-0-00" is sent as "", while "1990-05-12" is
                        // sent unchanged.
                        if (staffInfo!!.oldBirthDay == "0000-00-00" || staffInfo!!.oldBirthDay == "0000-00-0" || staffInfo!!.oldBirthDay == "0000-0-00") {
                            put("birthday", "")
                        } else {
                            put("birthday", staffInfo!!.oldBirthDay)
                        }
                        put(
                            "native_country_sub_district",
                            staffInfo!!.oldNativeCountrySubDistrict
                        )
                        put("current_address_detail", staffInfo!!.oldCurrentAddressDetail)
                        put("place_of_issue", staffInfo!!.oldPlaceOfIssue)
                        if (staffInfo!!.oldIssueOn == "0000-00-00" || staffInfo!!.oldIssueOn == "0000-00-0" || staffInfo!!.oldIssueOn == "0000-0-00") {
                            put("issue_on", "")
                        } else {
                            put("issue_on", staffInfo!!.oldIssueOn)
                        }
                        // Old gender is compared after lowercasing with the default locale: "Nam"
                        // becomes male, "NỮ" becomes female, and any other text, such as "male",
                        // passes through unchanged.
                        if (staffInfo!!.oldGender.lowercase(Locale.getDefault()) == "nam") {
                            put("gender", "male")
                        } else if (staffInfo!!.oldGender.lowercase(Locale.getDefault()) == "nữ") {
                            put("gender", "female")
                        } else {
                            put("gender", staffInfo!!.oldGender)
                        }

                        if (staffInfo!!.oldExpiredDate == "0000-00-00" || staffInfo!!.oldExpiredDate == "0000-00-0" || staffInfo!!.oldExpiredDate == "0000-0-00") {
                            put("expired_date", "")
                        } else {
                            put("expired_date", staffInfo!!.oldExpiredDate)
                        }
                    })

                    put("new", JSONObject().apply {
                        put("personal_id_number", staffInfo!!.personalIdNumber)
                        put("fullname", staffInfo!!.fullName)

                        if (staffInfo!!.birthday == "0000-00-00" || staffInfo!!.birthday == "0000-00-0" || staffInfo!!.birthday == "0000-0-00") {
                            put("birthday", "")
                        } else {
                            put("birthday", staffInfo!!.birthday)
                        }

                        put(
                            "native_country_sub_district",
                            staffInfo!!.nativeCountrySubDistrict
                        )
                        put("current_address_detail", staffInfo!!.currentAddressDetail)
                        put("place_of_issue", staffInfo!!.placeOfIssue)
                        if (staffInfo!!.issueOn == "0000-00-00" || staffInfo!!.issueOn == "0000-00-0" || staffInfo!!.issueOn == "0000-0-00") {
                            put("issue_on", "")
                        } else {
                            put("issue_on", staffInfo!!.issueOn)
                        }
                        // Unlike the old block, the new gender is sent as stored, with no mapping.
                        put("gender", staffInfo!!.gender)
                        if (staffInfo!!.expiredDate == "0000-00-00" || staffInfo!!.expiredDate == "0000-00-0" || staffInfo!!.expiredDate == "0000-0-00") {
                            put("expired_date", "")
                        } else {
                            put("expired_date", staffInfo!!.expiredDate)
                        }
                    })
                }
                val confirmStaffInfoDeferred =
                    async(Dispatchers.IO) { ekycRepository.confirmStaffInfoDeferred(paramObject) }
                val confirmStaffInfoResult = confirmStaffInfoDeferred.await()
                hideLoading()
                if (confirmStaffInfoResult.status == Status.SUCCESS) {
                    function()
                } else {
                    showError(confirmStaffInfoResult.message ?: "")
                }
            }
        }
    }

    //kiểm tra master_profile
    fun getMasterProfileInfo(function: () -> Unit) {
        // Fetches the master profile id and copies it into staffInfo only when staffInfo exists;
        // function still runs on success when staffInfo is null. Null data becomes an empty
        // string, which confirmStaffInfo would then send as master_profile_id.
        viewModelScopeExceptionHandler.launch {
            run {
                val masterProfileDeferred =
                    async(Dispatchers.IO) { ekycRepository.masterProfileDeferred() }
                val masterProfileResult = masterProfileDeferred.await()
                if (masterProfileResult.status == Status.SUCCESS) {
                    staffInfo?.masterProfileId = masterProfileResult.data ?: ""
                    function()

                } else {
                    showError(masterProfileResult.message ?: "")
                }
            }
        }
    }


    //update lại identify, faceLiveNess hoặc cả 2 theo ekycStatusAction
    fun updateIdentifyOrFaceLiveNess(
        ekycStatusAction: EkycStatusAction,
        callback: (Pair<Float, Int>?) -> Unit
    ) {
        // The three lists grow together: after UPDATE_BOTH, indexes 0 and 1 are the card sides and
        // the selfies follow in map order. For an action other than the three checked below, the
        // lists stay empty and the repository is still called with them.
        viewModelScopeExceptionHandler.launch {
            run {
                showLoading()
                val identificationUris = ArrayList<Uri>()
                val identificationParamNames = ArrayList<String>()
                val imageSelfieStringPath = ArrayList<String>()

                // Precondition for these two actions: both ID-card URIs must be set, or !! throws.
                if (ekycStatusAction == EkycStatusAction.NEED_IDENTIFY_CARD || ekycStatusAction == EkycStatusAction.UPDATE_BOTH) {
                    identificationUris.add(uriIdentifyPrevious!!)
                    identificationUris.add(uriIdentifyBehind!!)

                    // Field names here are card_front and card_back, not the front and back used
                    // by uploadIdentificationAndEkycData.
                    identificationParamNames.add("card_front")
                    identificationParamNames.add("card_back")

                    for (item in identificationUris) {
                        imageSelfieStringPath.add(item.path ?: "")
                    }
                }

                if (ekycStatusAction == EkycStatusAction.UPDATE_FACE || ekycStatusAction == EkycStatusAction.UPDATE_BOTH) {
                    val listUserImages = uriHashMap.values.toMutableList()
                    identificationUris.addAll(listUserImages)
                    identificationParamNames.addAll(uriHashMap.keys.toMutableList())

                    for (item in listUserImages) {
                        imageSelfieStringPath.add(item.path ?: "")
                    }
                }

                val imageIdentificationFile: List<File> =
                    handleImage(identificationUris, identificationParamNames)

                val updateFaceLiveNessDeferred =
                    async(Dispatchers.IO) {
                        ekycRepository.updateEkycDeferred(
                            imageIdentificationFile,
                            identificationParamNames,
                            imageSelfieStringPath,
                            ekycStatusAction
                        )
                    }
                val updateFaceLiveNessResult = updateFaceLiveNessDeferred.await()
                hideLoading()
                if (updateFaceLiveNessResult.status == Status.ERROR) {
                    showError(updateFaceLiveNessResult.message ?: "")
                } else {
                    // Any status other than ERROR reaches the callback; the data is cast to
                    // Pair<Float, Int>? without checking its element types and may be null.
                    callback(updateFaceLiveNessResult.data as Pair<Float, Int>?)
                }
            }
        }
    }

    //update lại ảnh đại diện
    fun updateAvatar(callback: (Float?) -> Unit, errorCallback: (String) -> Unit) {
        // Uploads the images in uriHashMap as the new avatar; unlike the other methods it reports
        // failure through errorCallback instead of showError.
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val imageUris = uriHashMap.values.toMutableList()
            val imageStringPath = ArrayList<String>()
            val imageFilesKey = ArrayList<String>()
            for (item in imageUris) {
                imageStringPath.add(item.path ?: "")
            }
            // The field name is fixed as "file" rather than taken from the uriHashMap keys, so
            // this list holds exactly one entry.
            imageFilesKey.add("file")
            val imageFiles = handleImage(imageUris, imageFilesKey)
            val deferred = async(Dispatchers.IO) {
                ekycRepository.updateAvatarDeferred(
                    imageFiles,
                    imageFilesKey,
                    imageStringPath
                )
            }
            val result = deferred.await()
            hideLoading()
            if (result.status == Status.ERROR) {
                errorCallback(result.message ?: "")
            } else {
                // Null data becomes 0f, so callback always receives a number even though its
                // parameter type is nullable.
                callback(result.data ?: 0f)
            }
        }
    }

    /**
     * VALID_FACE_SCORE and MAX_PENDING_SCORE are public constants for callers to compare against;
     * MAX_SIZE is private to this class.
     */
    companion object {
        private const val MAX_SIZE = 1920

        //từ 0.42 ngta mới cho face hợp lệ
        const val VALID_FACE_SCORE = 0.42f
        const val MAX_PENDING_SCORE = 3
    }
}
