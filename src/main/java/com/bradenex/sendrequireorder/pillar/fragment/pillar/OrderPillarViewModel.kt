/*
 * Drives a screen that collects packages scanned on a smart scale pillar. MQTT messages from the
 * scale mark packages in the master list as scanned, attach height, weight and an overview image,
 * and fetch orders the list lacks from the server. Each scanned package then has its size detected
 * on the device from the image and its image uploaded, and the prepaid ship money for all scanned
 * orders is reloaded. originList is the one mutable source, and filterPackages must run after it
 * changes so that mPackages reflects it. mIsLockAction and loading are raised while a network or
 * detection step runs, and initViewModel must be called before scale messages can be handled.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.internal.mqtt.scale.SmartScaleMqttManager
import com.bradenex.internal.mqtt.scale.model.MqttScaleState
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.`object`.dto.CipherRequest
import com.bradenex.sendrequireorder.pillar.data.ConfigMQTTModel
import com.bradenex.sendrequireorder.pillar.data.DetectSizeOrderResult
import com.bradenex.sendrequireorder.pillar.data.MQTTData
import com.bradenex.sendrequireorder.pillar.data.MQTTModel
import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
import com.bradenex.sendrequireorder.pillar.data.PickOrderPillarState
import com.bradenex.sendrequireorder.pillar.data.actionPickOrderPillar
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.sendrequireorder.pillar.utils.DownloadModelAIWorker
import com.bradenex.sendrequireorder.pillar.utils.ImageUtil
import com.bradenex.sendrequireorder.pillar.utils.copy
import com.bradenex.sendrequireorder.pillar.utils.getDecodedJwt
import com.bradenex.sendrequireorder.pillar.utils.getDetectSizeOrder
import com.bradenex.sendrequireorder.pillar.utils.toPackage
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend as flowFromSuspendResult
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.utils.Utils
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.ncnnyolox.DetectSizeOrder

@HiltViewModel
class OrderPillarViewModel @Inject constructor(
    private val repository: IPillarRepository,
    private val newDetailsRepository: INewDetailsRepository,
    private val context: Application
) : BaseViewModel() {

    /**
     * Read when the scale connects to build the subscribe topic, so it has to be set before the
     * connection succeeds; station "S1" and scale "K2" give "SMART_SCALE/S1/K2".
     */
    var configMQTT: ConfigMQTTModel? = null
    var mqttManager: SmartScaleMqttManager? = null

    /**
     * Master list of packages, with newer ones at the front. Every lookup matches on the order
     * field, and the adding paths skip orders already present, except setPackageList.
     */
    val originList: MutableList<Package> = mutableListOf()

    private val _mPackages = MutableStateFlow<List<Package>>(emptyList())
    val mPackages: StateFlow<List<Package>> = _mPackages

    /**
     * Selects which half of originList filterPackages shows: scanned packages when true, unscanned
     * ones when false.
     */
    private val _mIsScanPillar = MutableStateFlow(false)
    val mIsScanPillar: StateFlow<Boolean> = _mIsScanPillar

    /**
     * Raised while a click check, an order fetch or a size detection runs; the flows below clear
     * it on their normal exits.
     */
    private val _mIsLockAction = MutableStateFlow(false)
    val mIsLockAction: StateFlow<Boolean> = _mIsLockAction

    val mIsSetNumberFilter = MutableLiveData(true)

    /**
     * Set to the error message and the package when an image upload fails.
     */
    val mShowErrorUpdateImage = MutableLiveData<Pair<String?, Package>?>(null)

    /**
     * Either "ALL_FILTER" or a package_status_id to match; it only applies while unscanned
     * packages are shown.
     */
    private val _mTypeFilter = MutableStateFlow("ALL_FILTER")
    val mTypeFilter: StateFlow<String> = _mTypeFilter

    fun initViewModel() {
        initMqtt()
        initObserve()
    }

    private fun initMqtt() {
        // A fresh manager is built on each call, and notices from it are shown as messages.
        mqttManager = SmartScaleMqttManager().apply {
            setNoticeCallback {
                showMessage(it)
            }
        }

        mqttManager?.apply {

            setMqttStateCallBack {
                Log.d("MQTT_STATUS", it.toString())
                when (it) {
                    MqttScaleState.ScaleConnected -> {
                        // The topic is subscribed only after the connected state is reported.
                        mqttManager?.subscribeTopic(
                            String.format("SMART_SCALE/%s/%s", configMQTT?.stationId, configMQTT?.scaleId)
                        )
                    }

                    MqttScaleState.ScaleFalse -> {
                        showMessage("Kết nối trụ bưu cục lỗi")
                    }

                    else -> {}
                }

            }

            // Payloads are JSON; messages of other types are ignored, and any parse error is
            // printed and dropped.
            setSmartScaleMessageCallback {
                try {
                    Log.d("MQTT_STATUS", it)

                    val mqttMessage = Gson().fromJson(it, MQTTModel::class.java)

                    // Marks a package already in the list as scanned; an unknown order is ignored
                    // for this message type.
                    if (mqttMessage.messageType == "SCALE_INIT_INFO") {
                        originList.firstOrNull { item -> item.order == mqttMessage.packageOrder }?.let { p ->
                            p.isScanPillar = true
                            p.isSelect = true
                            filterPackages()
                        }
                        return@setSmartScaleMessageCallback
                    }

                    if (mqttMessage.messageType == "SCALE_UPDATE_IMAGE") {
                        // The data field is decoded with getDecodedJwt before it is parsed as
                        // MQTTData.
                        val mData = Gson().fromJson(getDecodedJwt(mqttMessage.data ?: ""), MQTTData::class.java)

                        originList.firstOrNull { item -> item.order == mqttMessage.packageOrder }?.also { p ->
                            p.isScanPillar = true
                            p.isSelect = true
                            // A height of "35" becomes 35, and a missing height or weight becomes
                            // 0; the weight goes through Utils.roundNumber and is stored back as a
                            // string.
                            p.mHeight = mData?.data?.height?.convertToInt() ?: 0
                            p.weight = Utils.roundNumber(mData?.data?.weight?.convertToDouble() ?: 0.0).toString()
                            p.bitmapScanPillar = ImageUtil.convert(mData?.data?.overviewImage)

                            // get money
                            updateOrderWeight(p)
                            // Size detection and the upload are launched side by side, so either
                            // one can finish first.
                            updateOrderImage(p)
                        } ?: let {
                            // Runs only when no package in originList has this order, because also
                            // returns the matched package.
                            getDetailOtherOrder(mqttMessage, mData)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // With KEEP, if work under this name is still pending or running, this new request is
        // dropped, so repeated init does not start a second download.
        val downloadModelAIWork = OneTimeWorkRequest.Builder(DownloadModelAIWorker::class.java).build()
        WorkManager.getInstance(context).enqueueUniqueWork("DownloadModelAIWorker", ExistingWorkPolicy.KEEP, downloadModelAIWork)
    }

    private fun initObserve() {
        // flatMapLatest cancels the check for an earlier click when a new one arrives; a state
        // other than CLICK leaves order null.
        actionPickOrderPillar
            .flatMapLatest { state ->
                val order = (state as? PickOrderPillarState.CLICK)?.model
                flow {
                    _mIsLockAction.value = true

                    // An order that is already listed switches the view to scanned packages and
                    // shows a message; the flow emits whether it existed, and loading is cleared
                    // for each result.
                    val isExisted = originList.any { item -> item.order == order?.order }
                    if (isExisted) {
                        setScanFilter(true)
                        showMessage("Đơn hàng đã có mã ${order?.order}")
                    }

                    _mIsLockAction.value = false
                    emit(isExisted)
                }
            }
            .onEach {
                loading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches an order that the scale reported but the list lacks, then fills it in the same way
     * as a matched package.
     */
    private fun getDetailOtherOrder(mqttMessage: MQTTModel, mData: MQTTData?): Job =
        flowFromSuspend {
            _mIsLockAction.value = true

            // load order
            loading.value = true
            val order = mqttMessage.packageOrder ?: ""

            // Null when the server returns no data; the filters below then clear the lock.
            newDetailsRepository.getOrderDetailNew("", order).data?.toPackage()
        }
            .filter {
                loading.value = false

                if (it == null) {
                    _mIsLockAction.value = false
                }
                it != null
            }
            .filter {
                // skip orders that are already in the list
                val isNew = originList.none { item -> item.order == it?.order }
                // Both rejections clear the lock. On the success path the lock stays set until
                // updateOrderWeight finishes.
                if (!isNew) {
                    _mIsLockAction.value = false
                }
                isNew
            }
            .onEach {
                // Adding at index 0 puts the new order at the top once updateOrderWeight calls
                // filterPackages.
                originList.add(0, it!!) // add item to head list

                it.isScanPillar = true
                it.isSelect = true
                it.mHeight = mData?.data?.height?.convertToInt() ?: 0
                it.weight = Utils.roundNumber(mData?.data?.weight?.convertToDouble() ?: 0.0).toString()
                it.bitmapScanPillar = ImageUtil.convert(mData?.data?.overviewImage)

                // get money
                updateOrderWeight(it)
                updateOrderImage(it)
            }
            .launchIn(viewModelScope)

    /**
     * Compresses the scanned image to a JPEG at quality 50 in the cache directory and uploads it
     * with the order as pkg_order.
     */
    fun updateOrderImage(model: Package): Job =
        flowFromSuspend {
            try {
                withContext(Dispatchers.IO) {
                    // write the scanned image to a jpeg file for upload
                    val bitmap = model.bitmapScanPillar ?: return@withContext null
                    // There is one file per order, so a rescan of order "A1" overwrites
                    // pillar_A1.jpg.
                    val file = File(context.cacheDir, "pillar_${model.order}.jpg")
                    FileOutputStream(file).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                    }
                    file
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }.filterNotNull()
            .transform { file ->
                val param = RequestParam().apply {
                    addParam("pkg_order", model.order)
                }
                emit(param to listOf(file))
            }
            .onEach {
                // updateImage returns a Result; only a failure is reported, and a success changes
                // nothing here.
                repository.updateImage(it.first, it.second)
                    .onFailure { e ->
                        mShowErrorUpdateImage.value = (e.message to model)
                    }
            }
            .launchIn(viewModelScope)

    /**
     * Detects the package size from the scanned image, then reloads the prepaid money for all
     * scanned orders and applies this order's ship money. The lock and loading stay raised across
     * both steps.
     */
    private fun updateOrderWeight(model: Package): Job =
        flowFromSuspend {
            _mIsLockAction.value = true
            loading.value = true

            // Without an image, null reaches the transform below, which clears the lock and
            // loading and stops.
            val bitmap = model.bitmapScanPillar ?: return@flowFromSuspend null

            val detectResult = withContext(Dispatchers.IO) {
                // The height from the scale is the depth given to the detector, and the result
                // then replaces width, height and length.
                detectSizeOrderAsync(bitmap, model.mHeight.toFloat())
            }

            // apply the detected size to the order in the list
            if (detectResult.first != null) {
                originList.filter { it.order == model.order }.forEach {
                    // Dimensions are truncated, so 12.7 becomes 12, and a missing dimension
                    // becomes 0. Every package with this order is updated, not only model.
                    it.mWidth = (detectResult.first?.width ?: 0.0).toInt()
                    it.mHeight = (detectResult.first?.height ?: 0.0).toInt()
                    it.mLong = (detectResult.first?.length ?: 0.0).toInt()
                }
            }
            Unit
        }
            .transform {
                if (it == null) {
                    loading.value = false
                    _mIsLockAction.value = false
                } else {
                    emit(model)
                }
            }
            .flatMapLatest {
                getPrepaidModel()
            }
            .onEach {
                // A null prepaid result or no matching order leaves the money unchanged, but the
                // list is still refreshed and the flags are cleared.
                val paidModel = it?.paidOrders?.firstOrNull { order ->
                    model.order == order.order
                }

                if (paidModel != null) {
                    model.setMoneyPillar(paidModel.shipMoney ?: "0")
                }

                filterPackages()
                _mPrepaidModel.value = it
                _mIsLockAction.value = false
                loading.value = false
            }
            .launchIn(viewModelScope)

    private val _mPrepaidModel = MutableStateFlow<PrepaidModel?>(null)
    val mPrepaidModel: StateFlow<PrepaidModel?> = _mPrepaidModel

    /**
     * Asks for money over every scanned order in originList, not just the latest one; a failed
     * request shows its message and emits null.
     */
    private fun getPrepaidModel(): Flow<PrepaidModel?> = flowFromSuspend {
        val requestTotalMoney = RequestParam().apply {
            addParam(
                "pkg_orders",
                originList.filter { it.isScanPillar }.map { packageModel ->
                    packageModel.order
                })
        }
        requestTotalMoney
    }
        .transform { param ->
            val result = repository.getPrepaid(param)
            result.exceptionOrNull()?.let { showMessage(it.message ?: "") }
            emit(result.getOrNull())
        }

    /**
     * Wraps the callback-based detector as a suspend call: the continuation is handed to
     * DetectSizeOrderCallback, which resumes it with the result, and cancelling the caller cancels
     * the wait.
     */
    private suspend fun detectSizeOrderAsync(
        bmp: Bitmap,
        depth: Float
    ): Pair<DetectSizeOrderResult?, String> = suspendCancellableCoroutine { continuation ->
        val detectSizeOrder = getDetectSizeOrder(context, depth)
        detectSizeOrder.detectSizeOrder(
            context,
            bmp,
            2f,
            Color.parseColor("#f79232"),
            DetectSizeOrderCallback(continuation)
        )
    }

    fun printListOrder(listPackage: List<Package>) {
        // flatMapConcat handles the packages one after another; loading is set for each one and
        // cleared when its flow emits.
        listPackage.asFlow()
            .flatMapConcat {
                loading.value = true
                printOrder(it)
            }
            .onEach {
                loading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the cipher when needed, then fetches the print models for it; each exit without a
     * result clears loading.
     */
    private fun printOrder(model: Package): Flow<Boolean> =
        flowFromSuspend {
            model
        }
            .debounce(500)
            .flatMapLatest {
                // load the cipher when the order has none
                if (it.cipher.isNullOrEmpty()) getInfoPrint(model) else flowOf(model)
            }
            .transform {
                // getInfoPrint emits nothing on failure, so this check only meets a package whose
                // cipher is still empty.
                val cipher = it.cipher
                if (cipher.isNullOrEmpty()) {
                    loading.value = false
                } else {
                    emit(cipher)
                }
            }
            .transform { cipher ->
                // search order info
                var isEmitted = false
                // isEmitted records whether any print model arrived, since an empty result would
                // otherwise leave loading set.
                emitAll(getPackageInfo(cipher).onEach { isEmitted = true })
                if (!isEmitted) loading.value = false
            }
            .debounce(500)
            .transform {
                // print order
                loading.value = false
                // The debounce above collapses a burst of print models that arrive within 500 ms,
                // so one true follows each burst.
                emit(true)
            }

    /**
     * On success the cipher is stored on the passed package itself and that package is emitted;
     * otherwise the error message is shown and nothing is emitted. Errors thrown inside the flow
     * are printed and end it.
     */
    fun getInfoPrint(orderModel: Package): Flow<Package> = flowFromSuspendResult {
        newDetailsRepository.getCipherOrders(CipherRequest(packageOrders = orderModel.order))
    }
        .flatMapLatest { result ->
            flow {
                loading.value = false

                val data = result.getOrNull()
                if (data?.cipher.isNullOrEmpty()) {
                    showMessage(result.exceptionOrNull()?.message ?: "")
                } else {
                    orderModel.cipher = data?.cipher ?: ""
                    emit(orderModel)
                }
            }
        }
        .catch {
            it.printStackTrace()
        }

    /**
     * Emits each print model of the response in turn; a failed or empty response emits nothing.
     */
    fun getPackageInfo(cipher: String): Flow<PackagePrintModel> = flowFromSuspendResult {
        newDetailsRepository.getPackagesPrint(cipher)
    }
        .transformLatest { result ->
            result.getOrNull()?.forEach { emit(it) }
        }

    /**
     * Prepends only unseen orders: with A and B listed, adding B and C gives C, A, B. It then
     * refreshes the shown list.
     */
    fun addPackageList(list: List<Package>) {
        val original = originList.map { it.order }
        val newItems = list.filter { !original.contains(it.order) }
        originList.addAll(0, newItems)

        filterPackages()
    }

    /**
     * In the scanned view, every scanned package is shown whatever its status. In the unscanned
     * view, type "ALL_FILTER" shows all unscanned packages, and type "X" shows only unscanned ones
     * whose package_status_id is "X".
     */
    fun filterPackages() {
        mIsSetNumberFilter.value = true

        _mPackages.value = originList
            .filter { model ->
                val isFilterStatus = _mIsScanPillar.value || _mTypeFilter.value == "ALL_FILTER"
                        || model.package_status_id == _mTypeFilter.value

                model.isScanPillar == _mIsScanPillar.value && isFilterStatus
            }
            .map {
                // Each published item goes through the imported copy extension; edits to
                // originList show only after the next call.
                it.copy()
            }
    }

    /**
     * Appends without checking for duplicates or refreshing mPackages, so filterPackages has to be
     * called afterwards.
     */
    fun setPackageList(list: List<Package>) {
        originList.addAll(list)
    }

    /**
     * Does not refresh the list by itself; filterPackages reads the new value the next time it
     * runs.
     */
    fun setScanFilter(isScanPillar: Boolean) {
        _mIsScanPillar.value = isScanPillar
    }

    fun setIsLockView(isLockView: Boolean) {
        _mIsLockAction.value = isLockView
    }

    /**
     * Like setScanFilter, this takes effect only on the next filterPackages call.
     */
    fun setFilterStatusPackage(type: String) {
        _mTypeFilter.value = type
    }

    companion object {
        const val LABEL_WIDTH = 384
        const val LABEL_HEIGHT = 385
    }
}
