/*
 * Backs a printer-problem report screen for a live stream. It loads print settings, support issue
 * types and printers through the repository, and publishes them as LiveData. It also uploads
 * screenshots, sends the issue report, opens a support chat and scans for Bluetooth printers. Call
 * initData first with the post id, which starts three independent loads that may finish in any
 * order. Each list is cleared and refilled in place, and its LiveData holds that same ArrayList
 * instance, so observers see later mutations through the reference they already hold.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProblemPrintModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.SendSupportIssuesRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.DetailLiveStreamV3Repository
import com.bradenex.gbusiness.xproject.settings.bluetooth.BluetoothPrinter
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * The constructor context is used only to create the Bluetooth scanner. The uploadImage caller
 * passes its own context.
 */
class PendingPrinterViewModel(private val context: Context,
                              private val repository: DetailLiveStreamV3Repository) : BaseViewModel() {
    var settingConfig: SettingLiveDTO? = null
    var type: Int = 0
    /**
     * This backing list is shared with listProblemData. Clearing it also empties what observers
     * currently hold, even before a new value is posted.
     */
    var listProblem: ArrayList<ProblemPrintModel> = ArrayList()
    var listProblemData: MutableLiveData<ArrayList<ProblemPrintModel>> = MutableLiveData()

    var listImage: ArrayList<ImageItemModel> = ArrayList()
    var listImageData: MutableLiveData<ArrayList<ImageItemModel>> = MutableLiveData()

    var listPrinter: ArrayList<PrinterModel> = ArrayList()
    var listPrinterData: MutableLiveData<ArrayList<PrinterModel>> = MutableLiveData()

    var problemString: ArrayList<String> = ArrayList()
    var settingData: MutableLiveData<PrintSettingModel> = MutableLiveData()
    var imageDefault: ImageItemModel = ImageItemModel()

    var printName: String = ""
    var description: String = ""

    var mPrintSettingModel: PrintSettingModel = PrintSettingModel()
    /**
     * The four print-field flags start false and are recomputed from printFields whenever settings
     * load.
     */
    var mIsHasTag = MutableLiveData<Boolean>(false)
    var mIsHasComment = MutableLiveData<Boolean>(false)
    var mIsHasAddress = MutableLiveData<Boolean>(false)
    var mIsHasProduct = MutableLiveData<Boolean>(false)
    var mPageSizePos = MutableLiveData<Int>(0)

    private var mPostId: String = ""

    /**
     * These read-only aliases return the same LiveData instances as the m-prefixed fields, so a
     * write through either name reaches the same observers.
     */
    val printSettingModel: PrintSettingModel
        get() = mPrintSettingModel

    val hasTag: MutableLiveData<Boolean>
        get() = mIsHasTag

    val hasComment: MutableLiveData<Boolean>
        get() = mIsHasComment

    val hasAddress: MutableLiveData<Boolean>
        get() = mIsHasAddress

    val hasProduct: MutableLiveData<Boolean>
        get() = mIsHasProduct

    val pageSizePos: MutableLiveData<Int>
        get() = mPageSizePos

    /**
     * Kept as the raw text the user entered; nothing here parses it.
     */
    var mPageSizeCustom = "0"

    fun setPrintSettingModel(model: PrintSettingModel) {
        mPrintSettingModel = model
    }

    fun setHasTag(isHas: Boolean) {
        // LiveData.value must be set on the main thread, so these setters are only valid from
        // main-thread code.
        mIsHasTag.value = isHas
    }

    fun setHasComment(isHas: Boolean) {
        mIsHasComment.value = isHas
    }

    fun setHasAddress(isHas: Boolean) {
        mIsHasAddress.value = isHas
    }

    fun setHasProduct(isHas: Boolean) {
        mIsHasProduct.value = isHas
    }

    fun setPageSizePos(pos : Int) {
        mPageSizePos.value = pos
    }

    fun setPageSizeCustom(size:String) {
        mPageSizeCustom = size
    }

    var ipAddress:String = ""
    var portNumber:String = ""

    fun setIp(ip:String){
        ipAddress = ip
    }

    fun setPort(port:String){
        portNumber = port
    }

    /**
     * The image list is reset synchronously, so observers receive an empty list before any of the
     * three network calls return.
     */
    fun initData(postId: String) {
        getDetailSettingLiveStream(postId)
        getApiSupportIssues()
        getApiListPrinter()
        listImage.clear()
        listImageData.value = listImage
    }

    fun getApiSupportIssues() {
        // Launching with NonCancellable detaches the job from the scope's cancellation, so the
        // request finishes even after the screen is cleared.
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            // The list is cleared before the request. On failure it stays empty and no new value
            // is posted.
            listProblem.clear()
            val response = repository.getListSupportIssues()
            if (response.status == Status.SUCCESS) {
                response.data?.run {
                    listProblem.addAll(this)
                }
                // On success with null data, an empty list is still posted so observers stop
                // waiting.
                listProblemData.value = listProblem
            } else {
                showError(response.message ?: "")
            }
        }
    }

    fun getApiListPrinter() {
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            listPrinter.clear()
            val response = repository.getListPrinter()
            if (response.status == Status.SUCCESS) {
                response.data?.run {
                    listPrinter.addAll(this)
                }
                listPrinterData.value = listPrinter
            } else {
                showError(response.message ?: "")
            }
        }
    }

    /**
     * The parameter shadows the private mPostId property and is not stored. An empty id sends the
     * request without post_id.
     */
    fun getDetailSettingLiveStream(mPostId: String) {
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            val requestParam = RequestParam()
            if (mPostId.isNotEmpty()) {
                requestParam.addParam("post_id", mPostId)
            }
            val response = repository.getLiveStreamSettingsInfo(requestParam)
            // Any status other than ERROR is accepted as long as data is present. Otherwise
            // nothing is updated and no error is shown.
            if (response.status != Status.ERROR && response.data != null) {
                mPrintSettingModel = response.data!!.printSetting
                // All flags are reset first so a field missing from the new printFields does not
                // keep a stale true. For example, printFields [tag, X] ends with tag and product
                // true, and comment and address false.
                setHasTag(false)
                setHasComment(false)
                setHasAddress(false)
                setHasProduct(false)
                // Any field that is not tag, comment or address counts as product
                mPrintSettingModel.printFields.forEach { field ->
                    when (field) {
                        SettingsConstant.PrintSampleType.TYPE_TAG.value -> {
                            setHasTag(true)
                        }
                        SettingsConstant.PrintSampleType.TYPE_COMMENT.value -> {
                            setHasComment(true)
                        }
                        SettingsConstant.PrintSampleType.TYPE_ADDRESS.value -> {
                            setHasAddress(true)
                        }
                        else -> {
                            setHasProduct(true)
                        }
                    }
                }
                // Settings are emitted only after the flags, so an observer of settingData sees
                // flags that already match it.
                settingData.value = mPrintSettingModel
            }
        }
    }

    /**
     * Only items whose type is not "print" are uploaded. For example, three items with one typed
     * "print" send two URLs.
     */
    fun uploadImage(
            context: Context,
            listUrl: ArrayList<ImageItemModel>,
            onResult: (List<FileUploadDTO>) -> Unit,
    ) {
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            val listInput = ArrayList<String>()
            listInput.clear()
            listUrl.forEach { item ->
                if (item.type != "print") {
                    listInput.add(item.url)
                }
            }
            FileUploadUtils.uploadFiles(listInput, context, object : ICallbackUploadFiles {
                override fun onFinished(result: List<FileUploadDTO>) {
                    onResult(result)
                }

                override fun onError(msg: String) {
                    showError(msg)
                    // An upload error still calls onResult with an empty list, so the caller
                    // always gets exactly one callback path per upload.
                    onResult(ArrayList())
                }
            })
        }
    }

    fun sendIssues(request: SendSupportIssuesRequest, onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            val response = repository.sendSupportIssues(request)
            // onResult runs only on SUCCESS. On any other status the error message is shown and no
            // callback fires.
            if (response.status == Status.SUCCESS) {
                onResult()
            } else {
                showError(response.message ?: "")
            }
        }
    }

    /**
     * Loading is shown before the coroutine starts, and every path inside hides it again,
     * including the early return.
     */
    fun chatSupport(onResult: ((String) -> Unit)?) {
        showLoading()
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            val userId: String =
                    if (!SharedPrefGChat.getAccountActive().shop.g_id.isNullOrEmpty())
                        // Without an active shop g_id, the coroutine returns silently: no error is
                        // shown and onResult is never called.
                        SharedPrefGChat.getAccountActive().shop.g_id!! else { hideLoading(); return@launch }
            // For example, g_id "123" gives "shop_support_moshop_shop_123/v3".
            val refId = "shop_support_moshop_shop_" + userId + "/v3"
            val response =
                    repository.chatSupport("shop_user", "direct", refId)
            hideLoading()
            if (response.status == Status.SUCCESS) {
                // A successful response with null or empty data is treated as a failure and
                // reported with the response message.
                if (response.data.isNullOrEmpty()) {
                    showError(response.message ?: "")
                } else
                    onResult?.invoke(response.data!!)
            } else {
                showError(response.message ?: "")
            }
        }
    }

    /**
     * Exposed only through getBluetooth as a MutableLiveData, so callers can also write to it.
     */
    private val bluetoothListLiveData = MutableLiveData<List<BluetoothConnection>>()

    fun getBluetooth(): MutableLiveData<List<BluetoothConnection>> {
        return bluetoothListLiveData
    }

    fun detectBluetooth() {
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            // A fresh list is made per scan, so each scan replaces the previous result instead of
            // appending to it.
            val bluetoothConnectionList: MutableList<BluetoothConnection> = ArrayList()
            val printer = BluetoothPrinter(context);
            printer.scanBluetooth(5) { devices ->
                for (device in devices) {
                    bluetoothConnectionList.add(device);
                }
                // postValue is used because the scan callback may not run on the main thread.
                bluetoothListLiveData.postValue(bluetoothConnectionList);
            }
        }
    }
}
