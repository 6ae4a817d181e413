/*
 * Loads marketplace orders page by page and the map links for given package orders, exposing both
 * through LiveData. Callers set the filter fields first; createParams turns them, plus the current
 * page, into a RequestParam for getPackageList. That method advances mPageIndex only after a
 * successful fetch and posts just the converted page. getMapList merges fetched links into the
 * shared linkMaps and posts that same map, so links build up across calls.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.OrderMpModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class OrderMarketPlaceViewModel constructor(private val repository: OrderMarketPlaceRepository) : BaseViewModel() {
    val PER_PAGE_DEFAULT = 10

    /**
     * Page to request next. createParams resets it to 1 on refresh, and it only increments on
     * success, so a failed load-more asks for the same page again.
     */
    private var mPageIndex = 1

    private val _orderInfoMpList = MutableLiveData<MutableList<OrderMpModel>>()
    val orderInfoMpList = _orderInfoMpList as LiveData<MutableList<OrderMpModel>>

    private val _mapGhtk = MutableLiveData<HashMap<String, String>?>()
    val mapGhtk = _mapGhtk as LiveData<HashMap<String, String>?>

    /**
     * Grows across getMapList calls and is never cleared here; a package order seen again is
     * overwritten by the newer link.
     */
    val linkMaps: HashMap<String, String> = hashMapOf()

    private val _isShowLoading = MutableLiveData<Boolean?>()
    val isShowLoading = _isShowLoading as LiveData<Boolean?>

    var listProvinceId: MutableList<Int> = mutableListOf()
    var listAddressId: MutableList<String> = mutableListOf()
    var listStatusId: MutableList<String> = mutableListOf()
    var listTypeId: MutableList<String> = mutableListOf()
    var listPackageId: MutableList<String>? = mutableListOf()

    var selectTimeModel: SelectTimeModel? = null
    var textSearch: String? = null

    var isFromDashBoard: Boolean = false

    fun getPackageList(isRefresh: Boolean, isShowLoading: Boolean? = false) {
        viewModelScopeExceptionHandler.launch {
            // Non-refresh loads report through the isShowLoading LiveData, while the optional
            // argument drives the base showLoading; both can be active together.
            if (!isRefresh) _isShowLoading.postValue(true)
            if (isShowLoading == true) showLoading()

            val param = createParams(isRefresh)
            val rs = repository.getPackageList(param)

            if (isShowLoading == true) hideLoading()

            if (!isRefresh) _isShowLoading.postValue(false)

            if (rs.status == Status.SUCCESS) {
                // Example: a refresh requests page 1, and success sets the index to 2 for the next
                // load-more.
                mPageIndex++
                rs.data?.let { _it ->
                    _orderInfoMpList.postValue(_it.map { it.convertOrderMpModel() }
                            .toMutableList())
                } ?: _orderInfoMpList.postValue(mutableListOf())

            } else {
                _orderInfoMpList.postValue(mutableListOf())
            }
        }
    }

    fun getMapList(listPackageOrders: List<String>) {
        viewModelScopeExceptionHandler.launch {
            val param = RequestParam()
            param.addParam("view_type", "sender")
            param.addParam("package_orders", TextUtils.join(",", listPackageOrders))

            var rs = repository.getMapList(param)
            if (rs.status == Status.SUCCESS) {
                rs.data?.let { _it ->
                    val map: MutableMap<String, String> = mutableMapOf()
                    _it.forEach { maps ->
                        // only entries with both a package order and a map link are kept
                        if (!maps.packageOrder.isNullOrEmpty() && !maps.ghtkMap.isNullOrEmpty())
                            map[maps.packageOrder!!] = maps.ghtkMap!!
                    }
                    linkMaps.putAll(map)
                    // Posts the shared linkMaps instance itself, so observers receive every link
                    // gathered so far.
                    _mapGhtk.postValue(linkMaps)
                }
            }
        }
    }

    private fun createParams(isRefresh: Boolean): RequestParam {
        val param = RequestParam()

        if (isRefresh) mPageIndex = 1

        param.addParam("page", mPageIndex)
        param.addParam("limit", PER_PAGE_DEFAULT)

        // In dashboard mode only the package ids are sent; the status, search, date and area
        // filters are ignored.
        if (isFromDashBoard) {
            param.addParam("pkgOrders", listPackageId)
        } else {
            if (listStatusId.isNotEmpty())
                param.addParam("package_status_id",
                        TextUtils.join(",", listStatusId))
            if (!textSearch.isNullOrEmpty()) param.addParam("customer_info", textSearch)

            selectTimeModel?.let {
                // Pads the selected days so the range covers the whole start day through the end
                // of the end day.
                param.addParam("created_from", it.startTime + " 00:00:00")
                param.addParam("created_to", it.endTime + " 23:59:59")
            }

            if (listProvinceId.isNotEmpty()) param.addParam("area", TextUtils.join(",", listProvinceId))
        }

        return param
    }
}
