/*
 * Drives the detail screen for one BBS session: intents arrive through handleIntents, and results
 * go out as DetailsState updates or one-shot DetailsEffect messages. loadData fetches the session
 * by mSessionID and keeps only packages of type 1. From that result it starts route drawing, the
 * COD location lookup, phone-color enrichment and the timeline load, and it sets orderId and
 * alias, which loadDataLog needs before it does anything. Repository calls run as flows or
 * coroutines in viewModelScope; failed results are either dropped or turned into an error effect.
 * The session, policy and channel fields hold the latest loaded values, and the chat and
 * time-label methods read them later.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.orderprocess.fragment.ordermanager.EstimateTimeObj
import com.bradenex.orderprocess.fragment.ordermanager.EstimateTimeObj.TYPE_ESTIMATE
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData.TYPE_TIME_LINE
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.bradenex.orderprocess.`object`.PackageLogDetail
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.configdialog.PolicyConfigModel
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.INewDetailOrderBBSRemote
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.INewDetailSessionRepository
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact.DetailsEffect
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact.DetailsIntent
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact.DetailsState
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact.DetailsState.UpdateCodLocation
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact.DetailsState.UpdateLog
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact.DetailsState.UpdateMapRoute
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.DetailsBBSContact.DetailsState.UpdateSession
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.orderdetails.IOrderDetailsRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import vn.bradenex.gmap.service.model.location.LatLng

@HiltViewModel
class NewDetailSessionBBSViewModel @Inject constructor(
    val repository: INewDetailSessionRepository,
    val orderDetailRepository: IOrderDetailsRepository,
    val detailRepository: INewDetailsRepository,
) : BaseViewModel(), INewDetailOrderBBSRemote {
    /**
     * Session id that loadData passes to getDetailsSession; it must be set before the
     * GetDetailsSession intent arrives.
     */
    var mSessionID = ""

    /**
     * orderId and alias are both taken from the first package's order in loadData; while either is
     * empty, loadDataLog returns without loading.
     */
    var orderId = ""
    /**
     * Key looked up in the last-message and estimate maps in loadDataLog; nothing in this class
     * assigns it.
     */
    var mOrder = ""
    var alias = ""

    /**
     * Holds the last successfully loaded session; the time labels, the COD chat calls and the
     * phone-color update read it or write to it.
     */
    var sessionBBSModel = SessionBBSResponse()

    /**
     * Set from bbsType on each successful load: "bbs_NC" when bbsType is 1, otherwise "bigsize".
     */
    var typePolicy = ""
    var policyModel: PolicyConfigModel = PolicyConfigModel()

    var detailsCskh: DetailsChannelDTO? = null
    var detailsCoD: DetailsChannelDTO? = null

    var channelId = ""

    /**
     * Route points for the map: the pick point first, then one point per kept package, rebuilt on
     * every successful load.
     */
    var listLatlng: ArrayList<LatLng> = arrayListOf()
    var listTagPolicy: ArrayList<Int> = arrayListOf()
    var listImage: ArrayList<String> = arrayListOf()

    /**
     * Filled from the estimate entries in loadDataLog; a DELIVER estimate sets
     * estimateTimeDeliver, and any other type sets estimateTimePick.
     */
    var estimateTimePick: TimelineOrderData? = null
    var estimateTimeDeliver: TimelineOrderData? = null

    /**
     * Collects timeline entries for loadDataLog. It is cleared when a load succeeds.
     */
    val templistLog: MutableList<TimelineOrderData> = ArrayList()

    // Coroutine dispatcher for IO
    private val ioDispatcher = Dispatchers.IO

    /**
     * Maps each screen intent to a load, a state push or an effect; intents not listed here are
     * ignored.
     */
    override fun handleIntents(intent: MviIntent) {
        when (intent) {
            is DetailsIntent.GetDetailsSession -> loadData()
            is DetailsIntent.GetInfoCSKH -> getChannelCSKH()
            is DetailsIntent.ShowLoading -> {
                setState(DetailsState.ShowLoading)
            }
            is DetailsIntent.HideLoading -> {
                setState(DetailsState.HideLoading)
            }
            is DetailsIntent.ChatToCSKH -> {
                // Nothing is sent until getChannelCSKH has stored detailsCskh with a channel id,
                // so ChatToCSKH before GetInfoCSKH does nothing.
                detailsCskh?.channelId?.let {
                    sendEffect(DetailsEffect.ShowChatCSKH(it))
                }
            }

            is DetailsIntent.ChatToCoD -> getChannelCod(sessionBBSModel.pickCodUserId)

            is DetailsIntent.UpdatePolicy -> {
                // The new policy is stored so later loads write tag ids and images into this
                // object.
                policyModel = intent.model
                setState(DetailsState.UpdatePolicy(policyModel))
            }

            else -> {}
        }
    }

    /**
     * Each emission of the session flow is handled separately, so the success branch runs again on
     * every successful result.
     */
    override fun loadData() {
        repository
            .getDetailsSession(mSessionID)
            .onEach { result ->
                result.onSuccess { data ->
                    typePolicy = if(data.bbsType == 1) "bbs_NC" else "bigsize"
                    // Packages whose bbsSessionPkgType is not 1 are removed before any state is
                    // pushed, so the UI, route points, tags and images all see the filtered list.
                    data.packages = data.packages.filter { it.bbsSessionPkgType == 1 }.toMutableList()
                    setState(UpdateSession(data))
                    // Assigned after the first state push; the phone-color update later replaces
                    // this object's packages and pushes it again.
                    sessionBBSModel = data

                    // The accumulating lists are cleared so that a repeated load does not append
                    // to the previous session's data.
                    listTagPolicy.clear()
                    listImage.clear()
                    setState(DetailsState.HideLoading)
                    listLatlng.clear()
                    listLatlng.add(LatLng(data.pickLat, data.pickLng))
                    // Missing customer coordinates become 0.0; for example, two packages give
                    // three points: pick, package 1, package 2.
                    data.packages.forEach {
                        listLatlng.add(
                            LatLng(it.customerLat ?: 0.0, it.customerLng ?: 0.0).apply {
                                latitude = it.customerLat ?: 0.0
                                longitude = it.customerLng ?: 0.0
                            })
                        it.tags?.let { listTagPolicy.addAll(it) }
                        listImage.addAll(it.listImageHightValue)
                    }
                    // With no packages left after filtering, alias and orderId keep their earlier
                    // values.
                    if (data.packages.isNotEmpty()) {
                        alias = data.packages[0].order.toString()
                        orderId = data.packages[0].order.toString()
                    }

                    policyModel.tagIds = listTagPolicy
                    policyModel.imageBills = listImage
                    // The route request, the COD location and the log load are started only after
                    // orderId and alias are set, because loadDataLog depends on them.
                    getLocation(listLatlng)

                    initDataLocationCod(data.pickCodId)
                    loadDataLog(false)


                    // Only numbers that pass isValidPhoneNumber are sent; each emitted list
                    // replaces the session's packages and triggers a second UpdateSession.
                    getPhoneColor(data.packages.map { it.customerTel }.filter { it.isValidPhoneNumber() }, data.packages)
                        .onEach { packages ->
                            sessionBBSModel.packages = packages.toMutableList()
                            setState(UpdateSession(sessionBBSModel))
                        }
                        .launchIn(viewModelScope)
                }
                result.onFailure {
                    // A failure produces an error effect with the exception message or a fixed
                    // fallback text.
                    showError(it.message ?: "Lỗi")
                }
            }
            .launchIn(viewModelScope)

    }

    /**
     * Rebuilds the timeline from the order detail, the last message and the estimates; when
     * isCamera is true, only the first sorted entry keeps the latest flag.
     */
    fun loadDataLog(isCamera: Boolean) {
        if (orderId.isEmpty() || alias.isEmpty()) {
            return
        }

        viewModelScope.launch {
            // Load the order logs on the IO dispatcher
            val getOrdersDeferred = async(ioDispatcher) {
                detailRepository.getOrderDetailNew(orderId, alias)
            }

            val getOrdersResults = getOrdersDeferred.await()

            // Handle getOrders result
            if (getOrdersResults.status == Status.SUCCESS) {
                // Success without data ends the coroutine with no state change, and the previous
                // templistLog is left as it was.
                val data: PackageDetailParentDTO = getOrdersResults.data ?: return@launch
                templistLog.clear()
                // Sections are added in this order: audit, driver, pick in reverse order, return,
                // then other logs.
                setTempListLog(data.listAudit ?: listOf())
                setTempListLog(data.listDriver ?: listOf())
                setTempListLog((data.listPick ?: listOf()).reversed())
                setTempListLog(data.listReturn ?: listOf())
                setTempListLog(data.otherLog ?: listOf())

                // Order codes for the last message and estimate lookups
                val orderCode = arrayListOf(mOrder)

                // Execute loadMgsLast and loadLogEstimate concurrently
                val loadMgsLastDeferred = async(ioDispatcher) {
                    // Both requests start before either is awaited, so they run concurrently; a
                    // failed request only leaves its data null.
                    detailRepository.getMsgLastFromOrder(orderCode)
                }
                val loadLogEstimateDeferred = async(ioDispatcher) {
                    detailRepository.getLogEstimate(orderCode)
                }

                val loadMgsLast = loadMgsLastDeferred.await()
                val loadLogEstimate = loadLogEstimateDeferred.await()

                // Combine results
                val mgsLast = loadMgsLast.data
                val logEstimate = loadLogEstimate.data

                // Process mgsLast data if available
                if (mgsLast != null && mOrder in mgsLast) {
                    mgsLast[mOrder]?.let {
                        val obj = TimelineOrderData()
                        obj.updateData(it)
                        templistLog.add(obj)
                    }
                }
                // Sorting happens before the create logs are added, so the create logs always stay
                // at the end in their reversed order.
                this@NewDetailSessionBBSViewModel.templistLog.sortWith(TimelineOrderComparator::invoke)

                // Add log data from listCreate
                val listCreateLog = data.listCreate ?: listOf()
                setTempListLog(listCreateLog.reversed())

                // Update the latest log status
                if (this@NewDetailSessionBBSViewModel.templistLog.isNotEmpty()) {
                    if (isCamera) {
                        for (log in this@NewDetailSessionBBSViewModel.templistLog) {
                            // Clears any latest flags already set on the entries so that the flag
                            // set on the first entry below is the only one.
                            if (log.metadata.latest == true) log.metadata.latest = false
                        }
                    }
                    // The latest flag goes to the first sorted entry before the estimates are
                    // inserted; afterwards that entry sits after any estimates.
                    this@NewDetailSessionBBSViewModel.templistLog[0].metadata.latest = true
                }

                // Process logEstimate data if available
                if (logEstimate != null && mOrder in logEstimate) {
                    // Each estimate is turned into JSON through Gson and wrapped as
                    // EstimateTimeObj; the deliver estimate is added before the pick estimate.
                    val list = ArrayList<EstimateTimeObj>()
                    logEstimate[mOrder]?.let {
                        it.deliverEstimate?.let { deliver ->
                            list.add(EstimateTimeObj(JSONObject(Gson().toJson(deliver)), TYPE_ESTIMATE.DELIVER))
                        }
                        it.pickEstimate?.let { pick ->
                            list.add(EstimateTimeObj(JSONObject(Gson().toJson(pick)), TYPE_ESTIMATE.PICK))

                        }
                    }

                    val listLog = ArrayList<TimelineOrderData>()
                    list.forEach { item ->
                        val data = TimelineOrderData()
                        data.updateData(item)
                        data.type = TYPE_TIME_LINE.ESTIMATE
                        listLog.add(data)
                        if (item.type == TYPE_ESTIMATE.DELIVER)
                            estimateTimeDeliver = data
                        else estimateTimePick = data
                    }

                    // Estimates go to the front. For example, three logs plus both estimates give
                    // deliver, pick, then the three logs, with the flag still on the first of
                    // those logs.
                    this@NewDetailSessionBBSViewModel.templistLog.addAll(0, listLog)
                }

                // Pushes the rebuilt list; a failed getOrderDetailNew instead produces an error
                // only when the result has a message.
                setState(UpdateLog(templistLog))
            } else {
                // Handle error for getOrders
                getOrdersResults.message?.let { showError(it) }
            }
        }
    }

    @Throws(JSONException::class)
    private fun setTempListLog(data: List<LogNewDTO>) {
        // Entries with a null or empty desc are skipped; each remaining entry is converted to JSON
        // through Gson, parsed as PackageLogDetail and appended.
        data.filter { !it.desc.isNullOrEmpty() }.forEach {
            val detail = PackageLogDetail(JSONObject(Gson().toJson(it)))
            val obj = TimelineOrderData()
            obj.updateData(detail)
            templistLog.add(obj)
        }
    }

    private fun showError(string: String) {
        sendEffect(DetailsEffect.ShowErrorMessage(string))
    }

    /**
     * Stores the channel details only when the status is SUCCESS and data is present; anything
     * else produces an error effect.
     */
    override fun getChannelCSKH() {
        viewModelScope.launch {
            val result = repository.getInfoCSKH()
            if (result.status == Status.SUCCESS && result.data != null) {
                detailsCskh = result.data!!
                setState(DetailsState.UpdateInfoCSKH(result.data!!))
            } else {
                showError(result.message ?: "")
            }
        }
    }

    override fun getTimePick(): String {
        // Reformats the pick date from year-month-day to day/month and prefixes it with the pick
        // time slot text.
        return "Lấy ${sessionBBSModel.pickTimeSlotText} ${
            DateTimeUtils.convertDateStringToDateString(
                sessionBBSModel.dateToDelayPick,
                "yyyy-MM-dd",
                "dd/MM"
            )
        }"
    }

    /**
     * The index selects which package's deliver slot and date go into the label; an empty package
     * list gives an empty string.
     */
    override fun getTimeDeliver(index: Int): String {
        if (sessionBBSModel.packages.isEmpty())
            return ""

        return "Giao ${sessionBBSModel.packages[index].deliverTimeSlotText} ${
            DateTimeUtils.convertDateStringToDateString(
                sessionBBSModel.packages[index].dateToDelayDeliver,
                "yyyy-MM-dd",
                "dd/MM"
            )
        }"
    }

    /**
     * With no valid numbers the flow emits nothing, so no colors are applied. A package whose
     * number is absent from the result keeps its pointOrderObj; a copied list is emitted.
     */
    private fun getPhoneColor(tels: List<String>, models: List<PackageDraftModel>): Flow<List<PackageDraftModel>> {
        // flowOf emits the phone list once, and the filter stops the chain when that list is
        // empty.
        return flowOf(tels)
            .filter { it.isNotEmpty() }
            .flatMapLatest { flow { PhoneColorFlatMapLatest(this@NewDetailSessionBBSViewModel)(this, it) } }
            .transform { result -> PhoneColorTransformCollector(this, models).emit(result) }
    }

    /**
     * A single list goes through getRoute; each route that arrives is pushed as UpdateMapRoute.
     */
    fun getLocation(list: List<LatLng>) {
        flowOf(list)
            .filterNotNull()
            .flatMapLatest { it.getRoute() }
            .onEach {
                if (it != null) {
                    setState(UpdateMapRoute(it))
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Maps each suggested hamlet node to a LatLng, using 0.0 for a missing node or coordinate;
     * failed results are dropped.
     */
    private fun List<String>.getBbsLocation(): Flow<List<LatLng>> {
        return repository
            .getBbsLocation(this)
            .map { it.getOrNull() }
            .filterNotNull()
            .map { location -> location.suggestHamletNodes.orEmpty().map { LatLng(it?.lat ?: 0.0, it?.lon ?: 0.0) } }
    }


    /**
     * On success it sends the chat effect even when the response has no channel, in which case the
     * channel id is an empty string.
     */
    private fun getChannelCod(id: String) {
        viewModelScope.launch {
            val result = repository.getChannelCod(id)
            if (result.status == Status.SUCCESS) {
                val data = result.data as ChannelDTO?
                val channelId = data?.channel ?: ""

                sendEffect(DetailsEffect.ShowChatCoD(channelId))
            } else {
                showError(result.message ?: "Lỗi !")
            }
        }
    }

    /**
     * Each COD location that resolves is pushed as UpdateCodLocation; failures produce no state.
     */
    private fun initDataLocationCod(id: String) {
        id.getLocationCod()
            .onEach { loc ->
                setState(UpdateCodLocation(loc))
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Failed results emit nothing, and a missing lat or lng becomes 0.0.
     */
    private fun String.getLocationCod(): Flow<LatLng> {
        return repository
            .getLocationCod(this)
            .transform { result ->
                result.getOrNull()?.let { emit(LatLng(it.lat ?: 0.0, it.lng ?: 0.0)) }
            }
    }

    /**
     * Only successful route results are emitted; failures are skipped without an error effect.
     */
    private fun List<LatLng>.getRoute(): Flow<MapRouteDTO> {
        return repository
            .getRouteList(this)
            .transform { result ->
                result.getOrNull()?.let { emit(it) }
            }
    }

    /**
     * showLoading and hideLoading call the base class's showLoading with true and false.
     */
    fun showLoading() {
        showLoading(true)
    }

    fun hideLoading() {
        showLoading(false)
    }

    /**
     * On success the effect carries pickCodId itself, not a channel id taken from the response.
     */
    fun chatCod() {
        viewModelScope.launch {
            val result = orderDetailRepository.chatDeliveryCOD(sessionBBSModel.pickCodId, "1")
            if (result.status == Status.SUCCESS) {
                sendEffect(DetailsEffect.ShowChatCoD(sessionBBSModel.pickCodId))
            } else {
                showError(result.message ?: "Lỗi !")
            }
        }
    }
}
