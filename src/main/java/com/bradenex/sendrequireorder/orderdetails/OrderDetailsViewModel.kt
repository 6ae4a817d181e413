/*
 * Loads one order's details for a screen and exposes them through LiveData. loadData fetches the
 * order detail on the IO dispatcher and posts the package and its product list. It then merges
 * five log lists into templistLog, sorts them newest first and marks the top entry as latest. Pick
 * and deliver estimates, fetched alongside the last-message call, are put in front of the logs.
 * orderId must be set first: loadData does nothing while it is null. getPackageLocation falls back
 * to an empty ID.
 */
package com.bradenex.sendrequireorder.orderdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.sendrequireorder.dto.ProductDTO
import com.bradenex.sendrequireorder.model.EstimateTimeObj
import com.bradenex.sendrequireorder.model.PackageLogDetail
import com.bradenex.sendrequireorder.model.TimelineOrderData
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.shopbase.base.BaseViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(private val repository: IOrderDetailsRepository) :
    BaseViewModel(),
    IOrderDetails {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var orderId: String? = null
    val orderData: MutableLiveData<PackageDTO> = MutableLiveData()
    val listProduct: MutableLiveData<List<ProductDTO>> = MutableLiveData()
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Rebuilt by each loadData; this same instance is posted to listLog, so observers receive the
     * mutable list itself.
     */
    val templistLog: MutableList<TimelineOrderData> = mutableListOf()
    val listLog: MutableLiveData<List<TimelineOrderData>> = MutableLiveData()
    /**
     * Set only when an estimate of that type arrives and never reset on later loads, so it can
     * keep a value from an earlier load.
     */
    var estimateTimeDeliver: TimelineOrderData? = null
    var estimateTimePick: TimelineOrderData? = null

    var alias: String = ""


    /**
     * Each DTO is serialized with Gson and reparsed into a JSONObject so PackageLogDetail can read
     * it. Entries are appended, so callers must clear templistLog first to avoid duplicates.
     */
    @Throws(JSONException::class)
    fun setTempListLog(data: List<LogNewDTO>) {
        for (logNewDTO in data) {
            var dataTemp = TimelineOrderData()
            dataTemp.updateData(PackageLogDetail(JSONObject(Gson().toJson(logNewDTO))))
            templistLog.add(dataTemp)
        }
    }

    override fun loadData() {
        orderId?.let { orderId ->
            showLoading.value = true
            viewModelScope.launch {
                // Awaiting right away only moves the blocking repository call onto IO; the rest of
                // the coroutine stays on viewModelScope's main dispatcher.
                val ordersDeferred = async(ioDispatcher) { repository.getOrderDetail(orderId) }
                val dataPackageDetail = ordersDeferred.await()
                // Loading is hidden on any failure, but an error is reported only when the
                // response carries a message.
                if (dataPackageDetail.status != Status.SUCCESS) {
                    dataPackageDetail.message?.let {
                        processError(0, it, true, false)
                    }
                    showLoading.postValue(false)
                    return@launch
                }

                val dataDetail = dataPackageDetail.data
                if (dataDetail == null) {
                    showLoading.postValue(false)
                    return@launch
                }
                dataDetail.packageItem?.let {
                    orderData.postValue(it)
                }
                dataDetail.packageItem?.let { Mapper.converToModel(it).products }?.let {
                    listProduct.postValue(it)
                }


                // Logs are appended in the order create, audit, driver, pick, return; a null list
                // counts as empty.
                templistLog.clear()
                dataDetail.listCreate.let { data ->
                    setTempListLog(
                        data = data ?: listOf()
                    )
                }

                dataDetail.listAudit.let { data ->
                    setTempListLog(
                        data = data ?: listOf()
                    )

                }

                dataDetail.listDriver.let { data ->
                    setTempListLog(
                        data = data ?: listOf()
                    )

                }

                dataDetail.listPick.let { data ->
                    setTempListLog(
                        data = data ?: listOf()
                    )

                }


                dataDetail.listReturn.let { data ->
                    setTempListLog(
                        data = data ?: listOf()
                    )

                }

                val listOrderId = ArrayList<String>()
                listOrderId.add(orderId)

                // Both requests start before either is awaited, so they run concurrently.
                val logMsgDeferred = async(ioDispatcher) { repository.getMsgLastFromOrder(listOrderId) }
                val logEstimateDeferred = async(ioDispatcher) { repository.getLogEstimate(listOrderId) }

                val msgLasts = logMsgDeferred.await()
                val logEstimate = logEstimateDeferred.await()
                msgLasts.data?.containsKey(orderId)

                // newest entries first
                templistLog.sortWith { first, second ->
                    when {
                        // A larger timestamp returns -1 and sorts earlier: timestamps 5, 9, 7
                        // become 9, 7, 5.
                        first.timestamp!! > second.timestamp!! -> -1
                        first.timestamp == second.timestamp -> 0
                        else -> 1
                    }
                }
                if (templistLog.isNotEmpty())
                    // This runs before the estimates are inserted, so the flag marks the newest
                    // real log entry, not an estimate.
                    templistLog[0].metadata.latest = true

                //add estimate time into log
                logEstimate.data?.let {
                    if (it.containsKey(orderId)) {

                        // Deliver is added before pick, so after the insert at index 0 the list
                        // reads deliver estimate, pick estimate, then logs.
                        var listEstimate = ArrayList<EstimateTimeObj>()
                        val estimate = it[orderId]
                        estimate?.deliverEstimate?.let { deliverEstimate ->
                            listEstimate.add(EstimateTimeObj(JSONObject(Gson().toJson(deliverEstimate)),
                                EstimateTimeObj.TYPE_ESTIMATE.DELIVER
                            ))
                        }
                        estimate?.pickEstimate?.let { pickEstimate ->
                            listEstimate.add(EstimateTimeObj(JSONObject(Gson().toJson(pickEstimate)),
                                EstimateTimeObj.TYPE_ESTIMATE.PICK
                            ))
                        }

                        var listEstimateTransformToTimeline = listEstimate.map { item ->
                            var temp = TimelineOrderData()
                            temp.updateData(item)
                            temp.type = TimelineOrderData.TYPE_TIME_LINE.ESTIMATE
                            // Any type other than DELIVER is stored as the pick estimate.
                            if (item.type == EstimateTimeObj.TYPE_ESTIMATE.DELIVER)
                                estimateTimeDeliver = temp
                            else
                                estimateTimePick = temp
                            temp
                        }
                        templistLog.addAll(0, listEstimateTransformToTimeline) //add estimate time delivery / pick
                    }
                }
                // Posted only after all sorting and insertion, so observers see the finished list.
                listLog.postValue(templistLog)
                showLoading.postValue(false)
            }
        }
    }

    override fun getPackageLocation(): Flow<PackageLocationResponse?> {
        val temp = flow<PackageLocationResponse?> {
            // A null orderId still triggers a request with a single empty-string ID.
            val mListLabelID: List<String> = listOf(orderId ?: "")
            val response = repository.getPackageLocation(mListLabelID)
            var location: PackageLocationResponse? = null
            // Only the first location is emitted; a failed or empty response emits null. The flow
            // is cold, so each collection repeats the request.
            if (response.status == Status.SUCCESS && response.data?.isNotEmpty() == true) {
                location = response.data!![0]
            }
            emit(location)
        }
        return temp
    }
}
