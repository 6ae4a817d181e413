/*
 * Loads one order's detail, COD info, location, route and selectable pick and delivery time slots
 * through INewDetailsRepository, and exposes the results as LiveData for a map screen. initData
 * must run first because it sets the lateinit orderId that every request uses. getCodInfo_2 and
 * updateTimeSelect do nothing until getOrderDetail has posted packageDTO, and getMapRoute_2 does
 * nothing until getPackageLocation_2 has posted a location. initData shows loading; only failures,
 * an empty location result or the route callback hide it. The time lists and selected index pairs
 * are plain fields that the screen changes and updateTimeSelect reads.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isShowCodDeliver
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isShowCodPick
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isShowCodReturn
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.bradenex.orderprocess.`object`.PackageLogDetail
import com.google.gson.Gson

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.zip

import org.json.JSONObject

import vn.bradenex.gmap.service.model.location.LatLng

class MapDetailOrderViewModel(val repository: INewDetailsRepository) : BaseViewModel() {
    /**
     * Reading this before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String
    private val _packageLocation = MutableLiveData<PackageLocationV2>()
    val packageLocation: LiveData<PackageLocationV2> get() = _packageLocation

    private val _packageDTO = MutableLiveData<PackageDTO>()
    val packageDTO: LiveData<PackageDTO> get() = _packageDTO

    private val _mapRoute = MutableLiveData<MapRouteDTO>()
    val mapRoute: LiveData<MapRouteDTO> get() = _mapRoute

    private val _codInfo = MutableLiveData<CodInfo>()
    val codInfo: LiveData<CodInfo> get() = _codInfo

    private val _errorMess = MutableLiveData<String>()
    val errorMess: LiveData<String> get() = _errorMess

    val pickTimeList = arrayListOf<PickTimeDTO>()
    /**
     * first indexes pickTimeList and second indexes that entry's time list. For example, (1, 2)
     * selects pickTimeList[1].time[2]. Out-of-range values make updateTimeSelect leave out the
     * date parameters instead of throwing, because it uses getOrNull.
     */
    var selectedPickTimeIndex = Pair(0, 0)

    val deliveryTimeList = arrayListOf<PickTimeDTO>()
    var selectedDeliveryTimeIndex = Pair(0, 0)

    val successMess = MutableLiveData<String?>()
    /**
     * Set to true only when updateTime returns data == true.
     */
    var isUpdatedTime = false

    val pickedLog = MutableLiveData<LogNewDTO>()
    val deliveredLog = MutableLiveData<LogNewDTO>()

    fun initData(orderId: String) {
        this.orderId = orderId
        showLoading()
        getOrderDetail()
    }

    /**
     * Never cleared here, so each successful getOrderDetail appends to the entries earlier calls
     * added. Entries are added as driver logs, then pick logs, then return logs.
     */
    val listLog = mutableListOf<TimelineOrderData>()
    fun getOrderDetail() {
        viewModelScope.launch {
            // The account type decides which argument slot carries orderId. Outside MoShop it goes
            // second with an empty first argument; in MoShop it goes first.
            val resource = if (!SharedPrefGChat.isMoShop()) {
                repository.getOrderDetailNew("", orderId)
            } else {
                repository.getOrderDetailNew(orderId, "")
            }
            // On success loading stays visible, since only the failure branch here hides it.
            if (resource.status == Status.SUCCESS) {
                val packageDetailParentDTO = resource.data
                packageDetailParentDTO?.let { dto ->
                    dto.packageItem?.let {
                        _packageDTO.value = it
                    }
                    getPickedDeliveredLog(dto)
                    setListLog(dto.listDriver ?: listOf())
                    setListLog(dto.listPick ?: listOf())
                    setListLog(dto.listReturn ?: listOf())
                }
            } else {
                resource.message?.let {
                    _errorMess.value = it
                }
                hideLoading()
            }
        }
    }

    private fun setListLog(data: List<LogNewDTO>) {
        // Logs with a null or empty desc are skipped. Each remaining DTO is serialized with Gson
        // and wrapped in a JSONObject, because PackageLogDetail is built from JSON rather than
        // from the DTO.
        data.filter { !it.desc.isNullOrEmpty() }.forEach { itLog ->
            val logDetail = PackageLogDetail(JSONObject(Gson().toJson(itLog)))
            val dataLog = TimelineOrderData()
            dataLog.updateData(logDetail)
            listLog.add(dataLog)
        }
    }

    private fun getPickedDeliveredLog(packageDetailParentDTO: PackageDetailParentDTO) {
        // Only the first matching log is posted. If none matches, the LiveData keeps any earlier
        // value.
        packageDetailParentDTO.listPick?.firstOrNull { it.action == "cfmImpPkgFrPONew" }?.let {
            pickedLog.value = it
        }

        packageDetailParentDTO.listDriver?.firstOrNull { it.action == "updateTmpDeliveringStatus" }?.let {
            deliveredLog.value = it
        }
    }

    fun getCodInfo_2() {
        viewModelScope.launch {
            val packageItem = packageDTO.value ?: return@launch
            // Pick takes priority over deliver, and deliver over return. When none applies, an
            // empty type string is still sent.
            val type = if (packageItem.isShowCodPick())
                "pick"
            else if (packageItem.isShowCodDeliver())
                "deliver"
            else if (packageItem.isShowCodReturn())
                "return"
            else ""
            val resource = repository.getCodInfo(orderId, type)
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { codInfo ->
                    _codInfo.value = codInfo
                }
            }
        }
    }

    fun getPackageLocation_2() {
        viewModelScope.launch {
            val resource = repository.getPackageLocationV2(orderId)
            if (resource.status == Status.SUCCESS) {
                // Only the first location is posted, and loading stays visible for getMapRoute_2's
                // callback to hide. An empty or null list hides loading here because no route will
                // follow.
                if (!resource.data.isNullOrEmpty()) {
                    resource.data?.firstOrNull()?.let {
                        _packageLocation.value = it
                    }
                } else {
                    hideLoading()
                }
            } else {
                hideLoading()
                resource.message?.let {
                    _errorMess.value = it
                }
            }
        }
    }

    /**
     * feedback_type_id 21 marks pick times and 14 marks delivery times, matching updateTimeSelect.
     * zip pairs the nth emission of each flow and stops when either flow ends. Results are
     * appended to plain lists, so observers get no notification and repeated calls add duplicates.
     */
    fun getListTimeSelect() {
        val pickParam = RequestParam().apply {
            addParam("pkg_order", orderId)
            addParam("feedback_type_id", 21)
        }

        val pickTime = repository.getTimeSelectionList(pickParam)

        val deliveryParam = RequestParam().apply {
            addParam("pkg_order", orderId)
            addParam("feedback_type_id", 14)
        }

        val deliveryTime = repository.getTimeSelectionList(deliveryParam)

        pickTime.zip(deliveryTime) { pick, delivery ->
            pick.data?.let {
                pickTimeList.addAll(it)
            }

            delivery.data?.let {
                deliveryTimeList.addAll(it)
            }
        }.launchIn(viewModelScope)
    }

    fun getMapRoute_2() {
        viewModelScope.launch {
            packageLocation.value?.let {
                repository.getRouteMap(it.points.map { mapPoint ->
                    LatLng(mapPoint.lat ?: 0.0, mapPoint.lng ?: 0.0)
                }) { data ->
                    data?.let { mapRouteDTO ->
                        _mapRoute.value = mapRouteDTO
                    }
                    hideLoading()
                }
            }
        }
    }

    /**
     * Builds one request for either pick or delivery time and posts it. If packageDTO is empty,
     * nothing is sent and callback is never called.
     */
    fun updateTimeSelect(isPickTime: Boolean, callback: (msg: String?) -> Unit) {
        packageDTO.value?.let {
            val param = RequestParam().apply {
                addParam("alias", it.alias)
                addParam("feedback_type_id", if (isPickTime) 21 else 14)
                addParam("package_id", it.id)
                addParam("shop_id", it.shopId)
                addParam("content", "")
            }

            if (isPickTime) {
                pickTimeList.getOrNull(selectedPickTimeIndex.first)?.let { pick ->
                    if (pick.tmpId.isNullOrEmpty()) {
                        pick.time?.getOrNull(selectedPickTimeIndex.second)?.let { item ->
                            param.addParam("pick_date", item.start)
                            item.slotId?.let { param.addParam("slot_id", it) }
                        }
                    } else {
                        param.addParam("pick_date", "${pick.date} ${pick.startTime}")
                        param.addParam("tmp_id", pick.tmpId)
                    }
                    param.addParam("pick_shift", pick.shift)
                }
            } else {
                deliveryTimeList.getOrNull(selectedDeliveryTimeIndex.first)?.let { deliver ->
                    deliver.time?.getOrNull(selectedDeliveryTimeIndex.second)?.let {
                        param.addParam("delivery_date", it.start)
                        it.slotId?.let { slot -> param.addParam("slot_id", slot) }
                    }
                    param.addParam("delivery_shift", deliver.shift)
                }
            }

            // Loading is hidden before the result is checked. successMess is set on SUCCESS with
            // any message, whatever data holds. callback receives null only when data is true;
            // otherwise it receives the message, which may itself be null.
            viewModelScopeExceptionHandler.launch {
                showLoading()
                val submitTimeSelect = repository.updateTime(param)
                hideLoading()
                if (submitTimeSelect.status == Status.SUCCESS) {
                    submitTimeSelect.message?.let { success ->
                        successMess.value = success
                    }
                }
                callback(if (submitTimeSelect.data == true) {
                    isUpdatedTime = true
                    null
                } else {
                    submitTimeSelect.message
                })
            }
        }
    }
}
