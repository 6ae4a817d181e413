/*
 * Builds and holds the state of one order's detail screen. loadData fetches the order on the IO
 * dispatcher and publishes its package, cash advance, products and tags through LiveData. It then
 * assembles a timeline in templistLog from several log lists, the last chat message and estimate
 * entries, and posts that list. The other methods load the package location, map route, COD info,
 * avatar, channel, tags and print data, and handle time-slot selection and image upload. mOrder,
 * orderIdAppshop and orderData are filled by loadData, so getCodInfo, updateTimeSelect,
 * getInfoPrint and saveImageOrder depend on loadData having finished. getListTimeSelect must fill
 * the pick and delivery lists before updateTimeSelect or getTextDisplaySelectedTime can resolve a
 * selection.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.OrderCashAdvanceDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageEstimateDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ProductDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isDelivered
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isPicked
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isShowCodDeliver
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isShowCodPick
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isShowCodReturn
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.toMarkPointDate
import com.bradenex.orderprocess.fragment.ordermanager.EstimateTimeObj
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.bradenex.orderprocess.`object`.PackageLogDetail
import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.`object`.dto.CipherRequest
import com.bradenex.shopservice.data.remote.response.print.PrintInfoDTO as PrintPackageInfoDTO
import com.bradenex.shopbase.utils.flowFromSuspend
import com.google.gson.Gson

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.model.Tag
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.flow.`catch`

import org.json.JSONArray
import org.json.JSONObject

import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Implements both the remote and the local detail interfaces, so every screen request and every
 * piece of screen state for one order lives in this single instance.
 */
class NewDetailOrderViewModel constructor(
    val repository: INewDetailsRepository
) : BaseViewModel(), INewDetailOrderRemote, INewDetailOrderLocal {

    var mIsSelect = false
    var mPosition = 0
    /**
     * Request key for reloadDateTime, and the id sent instead of mOrder whenever
     * SharedPrefGChat.isMoShop() is true.
     */
    var orderId = ""
    var orderIdAppshop = ""
    /**
     * Overwritten by loadData with the package's order field, or "" when that field is null, and
     * then used as the key for the avatar, last-message, estimate, COD, cipher and image requests.
     */
    var mOrder = ""
    var from = 0
    var alias = ""
    var isLive = false
    /**
     * Holds the last DELIVER estimate entry built by loadData; it is not cleared when a later load
     * has no estimates.
     */
    var estimateTimeDeliver: TimelineOrderData? = null
    var estimateTimePick: TimelineOrderData? = null
    var jsonPackage = ""
    /**
     * Cached by getPackageLocation on each call, including null when the request fails or returns
     * an empty list.
     */
    var packageLocation: PackageLocationV2? = null

    /**
     * Only the awaited loads in loadData run on this dispatcher; the other coroutines run in the
     * scope's default context.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    var listTagSelect = MutableLiveData<List<Tag>>()
    var channelId = MutableLiveData<String>()
    /**
     * Rebuilt by every successful loadData, and this same instance is what gets posted to listLog,
     * so its contents are what observers of listLog read.
     */
    val templistLog = mutableListOf<TimelineOrderData>()
    val printData = MutableLiveData<PrintPackageInfoDTO>()
    val packagesPrint = MutableLiveData<PackagePrintModel>()
    val orderData = MutableLiveData<PackageDTO>()
    val orderCashAdvance = MutableLiveData<OrderCashAdvanceDTO>()
    var saveImageData = MutableLiveData<List<ImageOrderDTO>>()
    val errorData = MutableLiveData<String>()
    val listProduct = MutableLiveData<List<ProductDTO>>()
    /**
     * Replaced only when getListTag succeeds; otherwise it keeps its previous contents.
     */
    var tagArray = JSONArray()
    val listLog = MutableLiveData<List<TimelineOrderData>>()
    var avatar = MutableLiveData<String>()
    private val _mapRouteModel = MutableLiveData<MapRouteDTO>()
    val mapRouteModel: LiveData<MapRouteDTO> = _mapRouteModel
    private val _codInfo = MutableLiveData<CodInfo>()

    // Renamed getter so it does not clash with getCodInfo() of the remote interface
    @get:JvmName("getCodInfo_2")
    val codInfo: LiveData<CodInfo> = _codInfo

    /**
     * Each entry has a time list, and selectedPickTimeIndex.first picks the entry while .second
     * picks a slot inside it. For example, (1, 2) means pickTimeList[1].time[2].
     */
    val pickTimeList: ArrayList<PickTimeDTO> = ArrayList()
    var selectedPickTimeIndex: Pair<Int, Int> = Pair(0, 0)
    /**
     * Same layout as pickTimeList, indexed by selectedDeliveryTimeIndex. With the (0, 0) default,
     * the first slot of the first entry is chosen.
     */
    val deliveryTimeList: ArrayList<PickTimeDTO> = ArrayList()
    var selectedDeliveryTimeIndex: Pair<Int, Int> = Pair(0, 0)


    /**
     * When isCamera is true, every existing latest flag is cleared before the first timeline item
     * is marked latest; otherwise only the first item is set.
     */
    override fun loadData(isCamera: Boolean) {
        viewModelScope.launch {
            // Starting async and awaiting it at once runs the request on IO while this coroutine
            // suspends, and no other work overlaps it.
            val response = async(ioDispatcher) { loadDataOrdersDeferred() }
            val orderDetail = response.await()
            // On failure, only a non-null message is posted to errorData, and every other LiveData
            // keeps its old value.
            if (orderDetail.status != Status.SUCCESS) {
                orderDetail.message?.let { errorData.postValue(it) }
            } else {
                // A successful response without data ends the load with nothing posted at all, not
                // even the cleared error.
                val data = orderDetail.data ?: return@launch
                getPickedDeliveredLog(data)
                // Posting an empty string signals that any earlier error no longer applies.
                errorData.postValue("")
                data.packageItem?.let { order ->
                    orderData.postValue(order)
                    mOrder = order.order ?: ""
                    orderIdAppshop = order.id ?: ""
                    loadAvatarCustomer(mOrder)
                }
                data.orderCashAdvance?.let { orderCA ->
                    orderCashAdvance.value = orderCA
                }
                data.packageItem?.products?.let { products ->
                    listProduct.postValue(products)
                }
                data.packageItem?.pkgTag?.let { listTag ->
                    listTagSelect.postValue(listTag)
                }
                // The timeline is filled in this order: audit, driver, pick reversed, return and
                // other logs, then the last message. The sort that follows decides the final order
                // among these.
                templistLog.clear()
                setTempListLog(data.listAudit ?: arrayListOf())
                setTempListLog(data.listDriver ?: arrayListOf())
                setTempListLog(data.listPick?.let { list -> list.reversed() } ?: run { arrayListOf() })
                setTempListLog(data.listReturn ?: arrayListOf())
                setTempListLog(data.otherLog ?: arrayListOf())
                // Both requests are started before either is awaited, so the last-message and
                // estimate loads run concurrently.
                val response2 =
                    async(ioDispatcher) { loadDataMgsLastDeferred(arrayListOf<String>().also { it.add(mOrder) }) }
                val response3 =
                    async(ioDispatcher) { loadDataLogEstimateDeferred(arrayListOf<String>().also { it.add(mOrder) }) }
                val mgsLast = response2.await()
                val logEstimate = response3.await()
                // A null data payload gives a null map, and the last-message entry is then
                // skipped.
                val mgsLastMap = mgsLast.data as HashMap<String, LastMessengeObj>?
                if (mgsLastMap != null && mgsLastMap.containsKey(mOrder)) {
                    mgsLastMap[mOrder]?.let { mgsObj ->
                        TimelineOrderData().also { mgs ->
                            mgs.updateData(
                                mgsObj
                            )
                            templistLog.add(mgs)
                        }
                    }
                }
                // The ordering comes entirely from loadDataComparator.
                templistLog.sortWith(
                    { o1, o2 ->
                        loadDataComparator(o1, o2)
                    }
                )
                // Create logs are appended after the sort, so they stay at the end in reversed
                // order no matter what the comparator would say.
                setTempListLog(data.listCreate?.let { list -> list.reversed() } ?: run { arrayListOf() })

                if (templistLog.isNotEmpty()) {
                    templistLog.forEach { item: TimelineOrderData ->
                        if (isCamera) {
                            if (item.metadata.latest == true) {
                                item.metadata.latest = false
                            }
                        }
                    }
                    // Runs before the estimates are inserted, so the latest flag lands on the
                    // first real log entry and not on an estimate.
                    templistLog.get(0).metadata.latest = true
                }
                val logEstimateMap = logEstimate.data as HashMap<String, PackageEstimateDTO>?
                if (logEstimateMap != null && logEstimateMap.containsKey(mOrder)) {

                    val listTimeEstimate: ArrayList<EstimateTimeObj> = arrayListOf()
                    val p = logEstimateMap[mOrder]
                    // An order counts as xfast when its typeId is 11 or its property is
                    // "xfast_point". Such orders get only the two time-slot entries and skip the
                    // four estimate fields.
                    val isXFastOrder = orderData.value?.typeId == 11 || orderData.value?.property == "xfast_point"
                    p?.deliverTimeSlot?.let {
                        // Each DTO is turned into JSON text with Gson and parsed into a JSONObject
                        // because EstimateTimeObj is built from a JSONObject.
                        JSONObject(Gson().toJson(it)).let { obj ->
                            listTimeEstimate.add(EstimateTimeObj(obj, EstimateTimeObj.TYPE_ESTIMATE.DELIVER))
                        }
                    }
                    p?.pickTimeSlot?.let {
                        JSONObject(Gson().toJson(it)).let { obj ->
                            listTimeEstimate.add(EstimateTimeObj(obj, EstimateTimeObj.TYPE_ESTIMATE.PICK))
                        }
                    }
                    // Example: for a non-xfast order with all six fields present, the list becomes
                    // deliverTimeSlot, pickTimeSlot, deliverEstimate, pickDestinationEstimate,
                    // pickSourceEstimate, pickEstimate.
                    if (!isXFastOrder) { // không phải đơn xfast
                        p?.deliverEstimate?.let {
                            JSONObject(Gson().toJson(it)).let { obj ->
                                listTimeEstimate.add(EstimateTimeObj(obj, EstimateTimeObj.TYPE_ESTIMATE.DELIVER))
                            }
                        }
                        p?.pickDestinationEstimate?.let {
                            JSONObject(Gson().toJson(it)).let { obj ->
                                listTimeEstimate.add(EstimateTimeObj(obj, EstimateTimeObj.TYPE_ESTIMATE.PICK))
                            }
                        }
                        p?.pickSourceEstimate?.let {
                            JSONObject(Gson().toJson(it)).let { obj ->
                                listTimeEstimate.add(EstimateTimeObj(obj, EstimateTimeObj.TYPE_ESTIMATE.PICK))
                            }
                        }
                        p?.pickEstimate?.let {
                            JSONObject(Gson().toJson(it)).let { obj ->
                                listTimeEstimate.add(EstimateTimeObj(obj, EstimateTimeObj.TYPE_ESTIMATE.PICK))
                            }
                        }
                    }
                    val listEstimate = arrayListOf<TimelineOrderData>()
                    listTimeEstimate.forEach {
                        val tem = TimelineOrderData()
                        tem.updateData(it)
                        tem.type = TimelineOrderData.TYPE_TIME_LINE.ESTIMATE
                        tem.isEstimate = true
                        listEstimate.add(tem)
                        // Any type other than DELIVER is treated as pick. Later entries overwrite
                        // earlier ones, so in the six-field example estimateTimeDeliver ends as
                        // the deliverEstimate entry and estimateTimePick as the pickEstimate
                        // entry.
                        if (it.type == EstimateTimeObj.TYPE_ESTIMATE.DELIVER) {
                            estimateTimeDeliver = tem
                        } else {
                            estimateTimePick = tem
                        }
                    }
                    // Inserted at index 0 as one block, so the estimates lead the timeline in the
                    // order they were built.
                    templistLog.addAll(0, listEstimate)
                }
                // Posted whether or not any estimates or last message were found.
                listLog.postValue(templistLog)
            }
        }
    }

    /**
     * Takes the first pick log with action "cfmImpPkgFrPONew" and the first driver log with action
     * "updateTmpDeliveringStatus". When there is no match, the previous values are left unchanged.
     * It sets the values directly, so it must run on the main thread, as it does inside loadData's
     * viewModelScope coroutine.
     */
    private fun getPickedDeliveredLog(packageDetailParentDTO: PackageDetailParentDTO) {
        packageDetailParentDTO.listPick?.firstOrNull { it.action == "cfmImpPkgFrPONew" }?.let {
            pickedLog.value = it
        }
        packageDetailParentDTO.listDriver?.firstOrNull { it.action == "updateTmpDeliveringStatus" }?.let {
            deliveredLog.value = it
        }
    }

    /**
     * Refetches the order and copies only the delay dates and time slots into the PackageDTO
     * already held by orderData. No new value is set, so observers are not notified, and nothing
     * changes if orderData is still empty.
     */
    fun reloadDateTime() {
        viewModelScope.launch {
            val response = repository.getOrderDetailNew(orderId, alias)
            if (response.status == Status.SUCCESS) {
                response.data?.let { result ->
                    result.packageItem?.let {
                        orderData.value?.dateToDelayPick = it.dateToDelayPick
                        orderData.value?.dateToDelayDeliver = it.dateToDelayDeliver
                        orderData.value?.pickTimeSlot = it.pickTimeSlot
                        orderData.value?.deliverTimeSlot = it.deliverTimeSlot
                    }
                }
            }
        }
    }

    /**
     * Emits exactly one value: the first location on success with a non-empty list, or null in
     * every other case. The value is cached before it is emitted.
     */
    override fun getPackageLocation(order: String): Flow<PackageLocationV2?> = flow {
        val response = repository.getPackageLocationV2(order)
        val data = when (response.status) {
            Status.SUCCESS -> (response.data)?.let {
                if (it.isNotEmpty()) {
                    it.first()
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
        packageLocation = data
        emit(data)
    }

    override fun getMapRoute(listPoint: ArrayList<MapPoint>) {
        val listMap = arrayListOf<LatLng>()
        listPoint.forEach {
            listMap.add(LatLng(it.lat?.toDouble() ?: 0.0, it.lng?.toDouble() ?: 0.0))
        }
        // The route is stored only when the callback delivers a non-null result, so a failed
        // request leaves the previous route visible.
        repository.getRouteMap(listMap) { data ->
            data?.let { d ->
                _mapRouteModel.value = d
            }
        }
    }

    /**
     * Returns without a request while no order has been loaded. The COD type comes from the first
     * matching check in the order pick, deliver, return, and is "" when none matches. For example,
     * a package that shows both pick and deliver COD asks for "pick".
     */
    override fun getCodInfo() {
        val packageDetail = orderData.value ?: return
        val orderId = orderId
        viewModelScope.launch {
            val orderIdRequest = if (SharedPrefGChat.isMoShop()) {
                orderId
            } else {
                mOrder
            }
            val typeRequest = when {
                packageDetail.isShowCodPick() -> TYPE_COD_PICK
                packageDetail.isShowCodDeliver() -> TYPE_COD_DELIVER
                packageDetail.isShowCodReturn() -> TYPE_COD_RETURN
                else -> ""
            }
            // Only a non-null result updates codInfo, and failures leave the earlier value in
            // place.
            val res = repository.getCodInfo(orderIdRequest, typeRequest)
            res.data?.let { cod ->
                _codInfo.value = cod
            }
        }
    }

    companion object {
        const val TYPE_COD_PICK = "pick"
        const val TYPE_COD_DELIVER = "deliver"
        const val TYPE_COD_RETURN = "return"
    }

    /**
     * The pick request uses feedback type 21 and the delivery request uses 14, matching the ids
     * that updateTimeSelect sends for each case.
     */
    override fun getListTimeSelect() {
        //  load time pick
        val pickTime = RequestParam().apply {
            addParam("pkg_order", if (SharedPrefGChat.isMoShop()) orderId else mOrder)
            addParam("feedback_type_id", 21)
        }
        val requestPickTime = repository.getTimeSelectionList(pickTime)

        //  load time delivery
        val deliveryTime = RequestParam().apply {
            addParam("pkg_order", if (SharedPrefGChat.isMoShop()) orderId else mOrder)
            addParam("feedback_type_id", 14)
        }
        val requestDeliveryTime = repository.getTimeSelectionList(deliveryTime)

        // zip runs the block once both flows have emitted, so nothing is stored if either one
        // emits nothing. Results are appended to the lists, which are not cleared here.
        requestPickTime.zip(requestDeliveryTime) { timePick, timeDelivery ->
            timePick.data?.let { pickTimeList.addAll(it) }
            timeDelivery.data?.let { deliveryTimeList.addAll(it) }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Does nothing, and never calls the callback, while orderData is empty. An out-of-range
     * selection still sends the request, only without the date and slot parameters.
     */
    override fun updateTimeSelect(isPickTime: Boolean, callback: ((String?) -> Unit)) {
        orderData.value?.let { order ->
            val params = RequestParam()
            params.addParam("alias", order.alias)
            params.addParam("feedback_type_id", if (isPickTime) 21 else 14)
            params.addParam("package_id", order.id)
            params.addParam("shop_id", order.shopId)
            params.addParam("content", "")
            // An entry with an empty tmpId sends the start of the selected slot and its optional
            // slot_id. An entry with a tmpId sends "date startTime" plus tmp_id and ignores the
            // slot index.
            if (isPickTime) { //  time select pick
                pickTimeList.getOrNull(selectedPickTimeIndex.first)?.let { pickTime ->
                    if (pickTime.tmpId.isNullOrEmpty()) {
                        pickTime.time?.getOrNull(selectedPickTimeIndex.second)?.let { item ->
                            params.addParam("pick_date", item.start)
                            item.slotId?.let { params.addParam("slot_id", it) }
                        }
                    } else {
                        params.addParam("pick_date", "${pickTime.date} ${pickTime.startTime}")
                        params.addParam("tmp_id", pickTime.tmpId)
                    }
                    params.addParam("pick_shift", pickTime.shift)
                }
            } else { //  time select delivery
                deliveryTimeList.getOrNull(selectedDeliveryTimeIndex.first)?.let { time ->
                    time.time?.getOrNull(selectedDeliveryTimeIndex.second)?.let { lst ->
                        params.addParam("delivery_date", lst.start)
                        lst.slotId?.let { params.addParam("slot_id", it) }
                    }
                    params.addParam("delivery_shift", time.shift)
                }
            }

            // Loading is shown only around the update call. On success, the message goes to
            // successMess and reloadDateTime pulls the new dates into the held order.
            viewModelScopeExceptionHandler.launch {
                showLoading()
                val response = repository.updateTime(params)
                hideLoading()
                if (response.status == Status.SUCCESS) {
                    response.message?.let { message ->
                        successMess.value = message
                    }
                    reloadDateTime()
                }
                // The callback receives null only when data is exactly true; otherwise it receives
                // the server message, which may be null even when the status is SUCCESS.
                callback.invoke(if (response.data == true) {
                    null
                } else {
                    response.message
                })
            }
        }
    }

    override fun getListTag() {
        viewModelScope.launch {
            val response = repository.getTag()
            if (response.status == Status.SUCCESS) {
                // The tag list is serialized with Gson and reparsed as a JSONArray, replacing the
                // previous array.
                tagArray = JSONArray(Gson().toJson(response.data?.tag))
            }
        }
    }

    /**
     * Posts the avatar only for the key equal to order, or "" when that entry has no avatar;
     * nothing is posted when the key is absent.
     */
    override fun loadAvatarCustomer(order: String) {
        viewModelScope.launch {
            val response = repository.getAvatarCustomer(order)
            if (response.status == Status.SUCCESS && response.data != null) {
                val map = response.data ?: return@launch
                for (m in map.keys) {
                    if (order == m) {
                        avatar.postValue(map[m]?.avatar ?: "")
                    }
                }
            }
        }
    }

    override fun getInfo() {
        viewModelScope.launch {
            val response = repository.getInfo()
            if (response.status == Status.SUCCESS && response.data != null) {
                // Posts "" when the response carries no channel id.
                channelId.postValue(response.data?.channelId ?: "")
            }
        }
    }

    override fun getInfoPrint(): Flow<PackagePrintModel> {
        // The cipher request is keyed by mOrder. transformLatest cancels an unfinished transform
        // if the upstream emits again, and errors are routed to the handler returned by
        // getInfoPrintCatch.
        val result = CipherRequest(bizClientCode = mOrder).run {
            flowFromSuspend {
                repository.getCipherOrders(this)
            }.transformLatest(
                getInfoPrintFlatMapLatest(this@NewDetailOrderViewModel)
            )
        }
        return result.catch(getInfoPrintCatch())
    }

    /**
     * Same pipeline shape as getInfoPrint, but it starts from an existing cipher string instead of
     * requesting one.
     */
    fun getPackageInfo(cipher: String): Flow<PackagePrintModel> =
        flowFromSuspend { repository.getPackagesPrint(cipher) }
            .transformLatest(getPackageInfoTransform())

    /**
     * The loading indicator shown here is never hidden by this method; saveImageOrder hides it.
     */
    override fun uploadImage(url: String, context: Context) {
        viewModelScopeExceptionHandler.launch {
            val filePaths = arrayListOf<String>()
            showLoading()
            filePaths.clear()
            filePaths.add(url)
            FileUploadUtils.uploadFiles(
                filePaths,
                context,
                uploadImageCallback(this@NewDetailOrderViewModel)
            )
        }
    }

    /**
     * Hides loading before checking the result. Only a non-empty image list is posted, and an
     * empty list or a failed status shows the message, or "" when it is null.
     */
    fun saveImageOrder(url: String) {
        viewModelScopeExceptionHandler.launch {
            val response = repository.saveImage(mOrder, url)
            hideLoading()
            if (response.status == Status.SUCCESS) {
                if (response.data != null && response.data !!.isNotEmpty()) {
                    saveImageData.postValue(response.data !!)
                } else {
                    showError(response.message.orEmpty())
                }
            } else {
                showError(response.message.orEmpty())
            }
        }
    }

    /**
     * Skips logs whose desc is null or empty. Each remaining log goes through Gson JSON into
     * PackageLogDetail and is appended to templistLog in its original order.
     */
    private fun setTempListLog(data: List<LogNewDTO>) {
        val logs = data.filter { log ->
            !log.desc.isNullOrEmpty()
        }
        for (log in logs) {
            val jsonLog = JSONObject(Gson().toJson(log))
            val packageLog = PackageLogDetail(jsonLog)
            val mgs = TimelineOrderData()
            mgs.updateData(packageLog)
            templistLog.add(mgs)
        }
    }

    /**
     * Returns "" when the order is already picked or delivered, or when the selected indices are
     * out of range. For pick, an entry with a tmpId is labelled with
     * getDisplayNoDiemTimeInTooltips instead of the slot text, but it still needs a slot at the
     * second index to exist.
     */
    fun getTextDisplaySelectedTime(isPick: Boolean): String {
        if (isPick) {
            orderData.value?.let { if (it.isPicked()) return "" }
            pickTimeList.getOrNull(selectedPickTimeIndex.first)?.let { res ->
                res.time?.getOrNull(selectedPickTimeIndex.second)?.let { item ->
                    val start = item.text
                    val date = item.start?.toMarkPointDate()
                    return if (res.tmpId.isNullOrEmpty()) {
                        "Lấy $start $date"
                    } else {
                        "Lấy ${res.getDisplayNoDiemTimeInTooltips()} $date"
                    }
                }
            }
        } else {
            orderData.value?.let { if (it.isDelivered()) return "" }
            deliveryTimeList.getOrNull(selectedDeliveryTimeIndex.first)?.let { response ->
                response.time?.getOrNull(selectedDeliveryTimeIndex.second)?.let { item ->
                    val start = item.text
                    val date = item.start?.toMarkPointDate()
                    // The text is built from the "Giao" prefix, the slot's text and its start
                    // converted by toMarkPointDate.
                    return "Giao $start $date"
                }
            }
        }
        return ""
    }

    /**
     * pickedLog and deliveredLog are filled by getPickedDeliveredLog during loadData.
     */
    val pickedLog = MutableLiveData<LogNewDTO>()
    val deliveredLog = MutableLiveData<LogNewDTO>()
    val returnLog = MutableLiveData<LogNewDTO>()
    /**
     * Set from the server message after a successful updateTimeSelect.
     */
    val successMess = MutableLiveData<String>()
}
