/*
 * Loads one marketplace package order's detail, then its map and location data, and exposes the
 * results to observers through read-only LiveData views of private mutable holders.
 * getPackageDetail starts the chain, and getMapList runs only after the detail request succeeds
 * with data, so both requests are issued in that order. Each request runs in the coroutine scope
 * supplied by BaseViewModel, and results are delivered with postValue. packageLocation is a plain
 * property, not LiveData, so readers must fetch it after the map request has finished. initAction
 * builds the fixed action list independently of any request.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.detail

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.ActionMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PackageOrderDetailMp
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.orderprocess.remote.location.WayPointData
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class DetailOrderMarketplaceViewModel(private val repository:OrderMarketPlaceRepository) :BaseViewModel() {
    private val _packageOrderDetail: MutableLiveData<PackageOrderDetailMp> = MutableLiveData()
    val packageOrderDetail: LiveData<PackageOrderDetailMp> get() = _packageOrderDetail
    private val _listAction: MutableLiveData<List<ActionMp>> = MutableLiveData()
    val listAction: LiveData<List<ActionMp>> get() = _listAction
    private val _mapUrl: MutableLiveData<String> = MutableLiveData()
    val mapUrl: LiveData<String> get() = _mapUrl
    /**
     * Set only when getMapList finds an entry matching the requested id; until then it is null,
     * and a later call without a match leaves the earlier value in place.
     */
    var packageLocation: PackageLocationResponse? = null

    fun getPackageDetail(
        packageOrderId: String
    ) {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = RequestParam()
            requestParam.addParam("package_order", packageOrderId)
            val useCaseResult = repository.getPackageDetail(requestParam)
            if (useCaseResult.status == Status.SUCCESS) {
                val response = useCaseResult.data
                if (response != null) {
                    _packageOrderDetail.postValue(response)
                    // Map data is fetched only after a successful, non-null detail response, so a
                    // failed detail request never sets mapUrl.
                    getMapList(packageOrderId)
                }
            }
        }
    }

    fun getMapList(
        packageOrderId: String
    ) {
        getViewModelScopeExceptionHandler().launch {
            val listPackageOrder = mutableListOf<String>(packageOrderId)
            val requestParam = RequestParam()
            requestParam.addParam("view_type", "sender")
            // With one id the join adds no separators, so an id "123" is sent as "123".
            requestParam.addParam("package_orders", TextUtils.join(",", listPackageOrder))
            val useCaseResult = repository.getMapList(requestParam)
            if (useCaseResult.status == Status.SUCCESS) {
                val response = useCaseResult.data
                if (response != null) {
                    if (response.isNotEmpty()) {
                        // The URL comes from the first entry even if another entry is the one
                        // matching packageOrderId; a null ghtkMap posts nothing.
                        response[0].ghtkMap?.let {
                            _mapUrl.postValue(it)
                        }
                        // Only the first entry whose packageOrder equals the id is used; if none
                        // match, packageLocation is not touched.
                        val item = response.find { it.packageOrder == packageOrderId }
                        if (item != null) {
                            val location = PackageLocationResponse()
                            location.packageOrder = item.packageOrder
                            location.estimateDistancePercent = item.estimateDistancePercent
                            location.ghtkMap = item.ghtkMap
                            location.wayPoints = item.wayPoints as java.util.ArrayList<WayPointData>?
                            location.points = item.points as java.util.ArrayList<WayPointData>?
                            packageLocation = location
                        }
                    }
                }
            }
        }
    }

    fun initAction() {
        val chatsAction = ActionMp("CHATS", "Chats yêu cầu")
        ActionMp("RATE", "Chấm", true)
        // Observers receive the two actions in this order: chats first, then share.
        val listAction: MutableList<ActionMp> = mutableListOf<ActionMp>(
            chatsAction,
            ActionMp("SHARE", "Chia sẻ đơn hàng")
        )
        // postValue can be called from any thread; observers see only the most recent value if
        // several posts land before delivery.
        _listAction.postValue(listAction)
    }
}
