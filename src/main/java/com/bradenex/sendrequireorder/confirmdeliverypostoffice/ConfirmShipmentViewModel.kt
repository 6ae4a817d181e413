/*
 * Holds the state of a confirm-delivery-at-post-office form and submits it. The screen feeds in a
 * package, a date-time, a post office and images through the IConfirmShopmentLocal methods, and it
 * observes eventDateTime, eventPostOffice and eventSuccess. confirm first uploads the images
 * through FileUploadUtils. It then adds the returned URLs to the request and sends it through the
 * repository, per package or per session as mType picks. The post office list is fetched for the
 * package's pick area and kept in memory after a non-empty success.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.DateTimeUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.SingleLiveEvent
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmShipmentViewModel @Inject constructor(
    private val repository: IRequestRepository,
    @ApplicationContext val context: Context
) : BaseViewModel(), IConfirmShopmentLocal {

    /**
     * 0 selects the single-package request in confirm; any other value selects the session
     * request.
     */
    var mType: Int = 0
    private var packageInfo: PackageModel? = null
    private var postOfficeModel: PostOfficeModel? = null
    private var mSessionId: String = ""
    private var mDateTime: String = ""
    private var dateToDelayPick: String = ""
    val eventSuccess = SingleLiveEvent<Boolean>()

    /**
     * Cache for getListPostOffice; it is filled only from a successful response.
     */
    private val listPostOffice = arrayListOf<PostOfficeModel>()
    /**
     * Images uploaded by confirm; addImages only appends, so an entry added twice is uploaded
     * twice.
     */
    val listImages = arrayListOf<ImagePackageCrash>()
    companion object {
        // confirm reads mDateTime in FORMAT2 and sends it in FORMAT1.
        const val DEFAULT_DATETIME_FORMAT1 = "yyyy-MM-dd HH:mm"
        const val DEFAULT_DATETIME_FORMAT2 = "dd-MM-yyyy HH:mm"
    }

    override fun confirm() {
        loading.value = true
        val params = RequestParam()
        dateToDelayPick = mDateTime
        // The date parts are reordered from day-month-year to year-first, while hour and minute
        // stay as they are.
        dateToDelayPick = DateTimeUtils.convertDateStringToDateString(
            dateToDelayPick,
            DEFAULT_DATETIME_FORMAT2,
            DEFAULT_DATETIME_FORMAT1
        )

        // Type 0 sends the request for a single package, otherwise for a session
        if (mType == 0) {
            params.put("feedback_type_id", 270)
            // packageInfo must be set through setPackage before confirm on this path, or the !!
            // throws.
            params.put("package_id", packageInfo!!.id)
            params.put("shop_id", packageInfo!!.shopId)
            params.put("alias", packageInfo!!.alias)
            params.put("pick_time_slot", 7)
            params.put("content", "content")
            // A null post office goes in as null; only validateButtonConfirm checks that one was
            // chosen.
            params.put("station_id", postOfficeModel?.id)
            params.put("date_to_delay_pick", dateToDelayPick)
        } else {
            params.put("type", 270)
            params.put("session_id", mSessionId)
            // Session requests nest the same fields under "feedback[...]" keys instead of flat
            // names.
            params.put("feedback[pick_time_slot]", 7)
            params.put("feedback[content]", "content")
            params.put("feedback[station_id]", postOfficeModel?.id)
            params.put("feedback[date_to_delay_pick]", dateToDelayPick)
        }

        // The request is sent only after the upload, because it must carry the uploaded image
        // URLs.
        FileUploadUtils.uploadFiles(listImages.map { it.image }, context, object : ICallbackUploadFiles {
            override fun onFinished(result: List<FileUploadDTO>) {
                val listKey = result.map { it.url }
                // Runs on Main so that loading and eventSuccess are set on the main thread.
                viewModelScope.launch(Dispatchers.Main) {
                    // If the upload yields no URLs, no request is sent and only the loading flag
                    // is cleared.
                    if (listKey.isNullOrEmpty()) {
                        loading.value = false
                        return@launch
                    }
                    val response = if (mType == 0) {
                        params.addParam("image_urls", listKey)
                        repository.sendRequest(params)
                    } else {
                        params.addParam("feedback[image_urls]", listKey)
                        repository.sendRequestForSession(params)
                    }
                    if (response.status == Status.SUCCESS) {
                        eventSuccess.value = true
                    } else {
                        // A missing code or message becomes 0 or an empty string before the error
                        // is shown.
                        processError(response.code ?: 0, response.message ?: "", showErrorDialog = true)
                    }
                    loading.value = false
                }
            }

            override fun onError(msg: String) {
                showMessage(msg)
                loading.value = false
            }

        })

    }

    override fun setDateTime(date: String) {
        mDateTime = date
        eventDateTime.value = date
    }

    override fun setPostOffice(po: PostOfficeModel?) {
        postOfficeModel = po
        // A null post office is stored but not posted, so observers keep the last one they
        // received.
        if (postOfficeModel != null) {
            eventPostOffice.value = postOfficeModel
        }
    }

    override fun getPostOffice(): PostOfficeModel? {
        return postOfficeModel
    }

    override fun addImages(paths: ImagePackageCrash) {
        listImages.add(paths)
    }

    /**
     * Once the cache holds entries, it is emitted without a request. An empty success leaves the
     * cache empty, so the next collection fetches again.
     */
    override fun getListPostOffice(): Flow<List<PostOfficeModel>> = flow {
        if (listPostOffice.isNotEmpty()) {
            emit(listPostOffice)
            return@flow
        }
        val param = RequestParam()
        // Uses the package's pick province and district; with no package set, both are sent as
        // null.
        param.put("provinceId", packageInfo?.pickProvinceId)
        param.put("districtId", packageInfo?.pickDistrictId)
        val response = repository.getPostOfficeList(param)
        if (response.status == Status.SUCCESS) {
            listPostOffice.addAll(response.data!!)
            emit(listPostOffice)
        } else processError(
            response.code ?: 0,
            response.message ?: "",
            showErrorDialog = true
        )
    }

    override fun setPackage(pkg: PackageModel) {
        packageInfo = pkg
    }

    override fun getPackage(): PackageModel? {
        return packageInfo
    }

    override fun eventSuccess(): SingleLiveEvent<Boolean> {
        return eventSuccess
    }

    override fun eventDateTime(): MutableLiveData<String> {
        return eventDateTime
    }

    override fun eventPostOffice(): MutableLiveData<PostOfficeModel> {
        return eventPostOffice
    }

    /**
     * Declared below the methods but initialized during construction after mDateTime and
     * postOfficeModel, so they start as an empty string and null.
     */
    private val eventDateTime = MutableLiveData(mDateTime)
    private val eventPostOffice = MutableLiveData<PostOfficeModel>(postOfficeModel)

    /**
     * Requires a post office, a date-time and at least one image; if any is missing, it shows a
     * prompt and returns false.
     */
    fun validateButtonConfirm(): Boolean {
        var valied = true
        if (postOfficeModel == null || mDateTime.isEmpty() || listImages.isNullOrEmpty()) {
            valied = false
            showMessage("Vui lòng nhập đủ thông tin!")
        }
        return valied
    }

}
