/*
 * Loads one order's detail and turns its logs and delivery estimates into a single timeline for
 * display. loadData fetches the order on the IO dispatcher, posts the package and its products,
 * and converts five log lists into TimelineOrderData through setTempListLog. It then runs the
 * last-message and estimate lookups in parallel. The logs are sorted newest first, the first log
 * is flagged latest, estimate entries are put at the front, and the result is posted to listLog.
 * orderId and alias must be set before loadData, and templistLog is the working list it refills on
 * each load.
 */
package com.example.gchat.internalchat.orderdetailv2

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.remote.dto.LogNewDTO
import com.example.gchat.data.remote.dto.PackageDTO
import com.example.gchat.data.remote.dto.PackageEstimateDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.repository.OrderDetailRepository
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.ordermanager.EstimateTimeObj
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.bradenex.orderprocess.`object`.PackageLogDetail
import com.google.gson.Gson

import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class OrderDetailViewModel constructor(private val repository: OrderDetailRepository) : BaseViewModel(),
        OrderDetailContractV2.OrderDetailVM {
    var orderId: String? = null
    var alias: String = ""

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val orderData = MutableLiveData<PackageDTO>()
    val listProduct = MutableLiveData<List<ProductDTO>>()
    val showLoading = MutableLiveData<Boolean>()
    /**
     * Working buffer for the timeline. listLog is posted this same list instance, not a copy.
     */
    val templistLog = mutableListOf<TimelineOrderData>()
    val listLog = MutableLiveData<List<TimelineOrderData>>()
    /**
     * Hold the pick and deliver estimate entries built by the latest loadData that found an
     * estimate for this order.
     */
    var estimateTimePick: TimelineOrderData? = null
    var estimateTimeDeliver: TimelineOrderData? = null
    override fun loadData() {
        // With a null orderId nothing happens and the loading flag is never raised.
        orderId?.let { orderId ->
            showLoading.value = true
            getViewModelScopeExceptionHandler().launch {
                // 1. Call api load order
                val apiLoadOrderAysnc = async(ioDispatcher) {
                    repository.getOrderDetailNew(orderId,alias)
                }
                // Awaited at once, so the order must load before the two lookups below start.
                val resultOrder = apiLoadOrderAysnc.await()
                // 2. Nếu thành công thì call api online và estimate song song
                if (resultOrder.status == Status.SUCCESS) {
                    resultOrder.data?.let { data ->
                        data.packageItem?.let {
                            orderData.postValue(it)
                            it.products?.let { listProduct.postValue(it) }
                        }
                        // Cleared first so a repeated load does not append the same logs twice.
                        templistLog.clear()
                        setTempListLog(data.listCreate)
                        setTempListLog(data.listAudit)
                        setTempListLog(data.listDriver)
                        setTempListLog(data.listPick)
                        setTempListLog(data.listReturn)
                        // Both lookups take a one-element list holding this orderId, so their
                        // result maps are read by orderId.
                        val listPackageId = arrayListOf<String>().apply { add(orderId) }
                        val apiLoadMsgLastLogAysnc: Deferred<Resource<HashMap<String, LastMessengeObj>?>> =
                                async(ioDispatcher) { repository.getMsgLastFromOrder(listPackageId) }
                        val apiLoadEstimate: Deferred<Resource<HashMap<String, PackageEstimateDTO>?>> =
                                async(ioDispatcher) { repository.getLogEstimate(listPackageId) }

                        // Waiting response Last msg
                        val resultOnline = apiLoadMsgLastLogAysnc.await()
                        // Waiting response Log estimate
                        val resultEstimate = apiLoadEstimate.await()
                        // The last message lookup result is currently not used
                        resultOnline.data?.containsKey(orderId)
                        // 3. Sap xep list log theo time
                        templistLog.sortWith(Comparator { obj1, obj2 ->
                            return@Comparator when {
                                // Sorts descending by timestamp. For example, timestamps 100, 300
                                // and 200 become 300, 200, 100.
                                obj1?.timestamp!! > obj2?.timestamp!! -> -1
                                obj1.timestamp == obj2.timestamp -> 0
                                else -> 1
                            }
                        })
                        if (templistLog.isNotEmpty()) {
                            // Flagged after sorting and before estimates are inserted, so the
                            // newest real log is the one marked latest, never an estimate entry.
                            templistLog[0].metadata.latest = true
                        }
                        // 4. Estimate datetime
                        resultEstimate.data?.let {
                            // Estimates are used only when the response has an entry keyed by this
                            // orderId.
                            if (it.containsKey(orderId)) {
                                val listEstimate = arrayListOf<EstimateTimeObj>()
                                var estimateObj = it[orderId]
                                // The deliver estimate is added before the pick estimate, so when
                                // both exist the timeline starts with deliver, then pick.
                                estimateObj?.deliverEstimate?.let {
                                    listEstimate.add(
                                            EstimateTimeObj(
                                                    JSONObject(
                                                            Gson().toJson(
                                                                    it
                                                            )
                                                    ), EstimateTimeObj.TYPE_ESTIMATE.DELIVER
                                            )
                                    )
                                }
                                estimateObj?.pickEstimate?.let {
                                    listEstimate.add(
                                            EstimateTimeObj(
                                                    JSONObject(
                                                            Gson().toJson(
                                                                    it
                                                            )
                                                    ), EstimateTimeObj.TYPE_ESTIMATE.PICK
                                            )
                                    )
                                }
                                // convert to TimeLineOrderData
                                val listEstimateTimeLine = arrayListOf<TimelineOrderData>()
                                // Each estimate is wrapped as an ESTIMATE-typed timeline entry and
                                // also kept in the matching field.
                                listEstimate?.let {
                                    for (obj in it) {
                                        val estimate = TimelineOrderData()
                                        estimate.updateData(obj)
                                        estimate.type = TimelineOrderData.TYPE_TIME_LINE.ESTIMATE
                                        listEstimateTimeLine.add(estimate)
                                        // Any type other than DELIVER is stored as the pick
                                        // estimate.
                                        if (obj.type== EstimateTimeObj.TYPE_ESTIMATE.DELIVER) {
                                            estimateTimeDeliver = estimate
                                        } else {
                                            estimateTimePick = estimate
                                        }
                                    }
                                }
                                // Inserted at index 0 as a block, so the estimates stay in
                                // deliver-then-pick order ahead of all sorted logs.
                                templistLog.addAll(0, listEstimateTimeLine)
                            }
                        }
                        listLog.postValue(templistLog)
                        showLoading.postValue(false)
                    } ?: showLoading.postValue(false)
                } else {
                    // On failure the message is shown only when present. The loading flag is
                    // cleared either way, and no log or product value is posted.
                    resultOrder.message?.let { showError(it) }
                    showLoading.postValue(false)
                    return@launch
                }
            }

        }

    }
    /**
     * Each DTO is serialized to JSON with Gson, parsed into a JSONObject for PackageLogDetail, and
     * copied into a new TimelineOrderData appended to templistLog. This method appends without
     * clearing, so the caller must clear the list first. A JSONException from parsing propagates
     * to the caller.
     */
    @Throws(JSONException::class)
    fun setTempListLog(data: List<LogNewDTO>) {
        for (logNewDTO in data) {
            val obj = PackageLogDetail(
                    JSONObject(
                            Gson().toJson(
                                    logNewDTO
                            )
                    )
            )
            val detail = TimelineOrderData()
            detail.updateData(obj)
            templistLog.add(detail)
        }
    }
    companion object {
        const val LIMIT = 20
    }
}
