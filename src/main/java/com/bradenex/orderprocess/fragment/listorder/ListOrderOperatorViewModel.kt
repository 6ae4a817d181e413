/*
 * Backs a paged order list screen whose data source is chosen by an integer mode, handleAction.
 * setupData maps that mode to a request type, JSON keys and a title, and must run before
 * refreshData. refreshData resets paging and dispatches on type, and loadMore then requests the
 * next page through the same source. Dashboard modes first fetch package IDs and a time range,
 * then page through full orders; other modes send bill, money-flow, notification or error-order
 * requests. Every load writes into one shared list, published with a status that tells the view
 * whether to redraw everything or append a range, and order actions reload that list on success.
 */
package com.bradenex.orderprocess.fragment.listorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.base.mvvm.SingleLiveEvent
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_ERROR
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_FINISH
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_ERROR
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_FINISH
import com.bradenex.orderprocess.`object`.DashBoardObj
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status.SUCCESS
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Screen settings such as handleAction, isSelectB2C, created, bill_id, typeMoney and the ID lists
 * are plain mutable fields read when loads run, so the caller must set them before calling
 * setupData and refreshData.
 */
class ListOrderOperatorViewModel(private val repository: ListOrderOperatorRepository) : BaseViewModel() {
    /**
     * The only list of loaded packages; every StatusLoadData emitted carries this same instance,
     * so later clears and appends show through it.
     */
    private val listPackage: ArrayList<Package> = ArrayList()
    /**
     * Sent with the dashboard ID lookup in getPkgIdsOrderDashboard.
     */
    var isSelectB2C: Boolean = false
    /**
     * Mode selector read by setupData, refreshData, loadMore, getPackageListFromPkgs and
     * getListOrder; setupData itself rewrites 15 to 24.
     */
    var handleAction: Int = 0
    /**
     * Name of the ID array inside the dashboard JSON object that ObjectKey selects.
     */
    var pkgKey: String = ""
    /**
     * Key of the dashboard JSON entry that holds the IDs; for packageExport and packageExchange
     * that entry is itself the ID array.
     */
    var ObjectKey: String = ""
    var type: String = ""
    /**
     * Base timestamp in yyyy-MM-dd HH:mm:ss used by the notification and money-flow sources; the
     * money-flow source fills it with a default when it is empty.
     */
    var created: String = ""
    /**
     * End-of-today timestamp set by setupData; it is the upper bound of money-flow requests.
     */
    var todayTime: String = ""
    var bill_id: String = ""
    /**
     * Screen title; setupData writes it only while it is null or empty, so a title set beforehand
     * is kept.
     */
    val mTitle = MutableLiveData("")
    /**
     * Next page to request; reset to 1 on reload and advanced only after a non-empty page arrives.
     */
    private var mPage = 1
    var isManagerMoney = false
    var typeMoney = ""
    /**
     * IDs used by dashboard, re-export, filter and error-order requests; packageIds serves the
     * notification and money-flow requests instead.
     */
    var orderIds: MutableList<String> = arrayListOf()
    var packageIds: MutableList<String> = arrayListOf()


    /**
     * Carries the shared list plus a status: NOTIFY_DATA_SET_CHANGED on reset, RELOAD_DATA_* for
     * page 1 and LOAD_MORE_* for later pages.
     */
    private var _listOrderLivedata = MutableLiveData<StatusLoadData<Package>>()
    var listOrderLivedata: LiveData<StatusLoadData<Package>> = _listOrderLivedata

    /**
     * Receives the server message, or an empty string, when an order action fails.
     */
    private val _messageErrorPopupCSKH = SingleLiveEvent<String>()
    val messageErrorPopupCSKH: LiveData<String> = _messageErrorPopupCSKH

    /**
     * Set to true after a non-empty page and to false on reset or after an empty page, signalling
     * whether another page may be requested.
     */
    private val _loadmoreLiveData = MutableLiveData<Boolean>()
    val loadmoreLiveData: LiveData<Boolean> = _loadmoreLiveData
    /**
     * Supplies the date part of todayTime each time setupData runs.
     */
    var mCalendarLive = Calendar.getInstance()
    /**
     * Most recent load job; refreshData and filterHandleActionNotDeliverReload cancel it so an
     * older response cannot append to the freshly cleared list.
     */
    var mJobLoadData: Job? = null
    /**
     * Creation-time bounds sent with package requests; filled from dashboard JSON, from a default
     * 14-day window, or from created for notifications.
     */
    var fromTime = ""
    var toTime = ""
    /**
     * Filter params kept across calls for modes 16 and 12; each page adds paging and ID params
     * onto whatever this object already holds.
     */
    var filterRequestParams = RequestParam()

    /**
     * Derives type, pkgKey, ObjectKey and the title from handleAction. Most dashboard modes differ
     * only in these keys and in using the old or new title table. Modes 25, 555, 666, 777 and 1101
     * set only type, so pkgKey and ObjectKey keep earlier values. An unmatched mode leaves type
     * unchanged and takes the default title.
     */
    fun setupData() {
        // The date comes from the calendar while the pattern hard-codes the time, giving today at
        // 23:59:59.
        todayTime = DateTimeUtils.convertDateToString(mCalendarLive.time, "yyyy-MM-dd 23:59:59")
        val tmpTitle = when (handleAction) {
            1 -> {
                type = "pick"
                pkgKey = "done"
                ObjectKey = "pickingReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            23 -> {
                type = "pick"
                pkgKey = "done"
                ObjectKey = "pickingReportData"
                DashBoardObj.getTextTitle(handleAction)
            }
            2 -> {
                type = "delay"
                pkgKey = "data"
                ObjectKey = "delayNotPickReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            3 -> {
                type = "deliver"
                pkgKey = "data"
                ObjectKey = "waitTranferReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }

            32 -> {
                type = "deliver"
                pkgKey = "data"
                ObjectKey = "waitTransferReportData"
                DashBoardObj.getTextTitle(handleAction)
            }
            4 -> {
                type = "deliver"
                pkgKey = "done"
                ObjectKey = "deliveringReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            21 -> {
                type = "deliver"
                pkgKey = "done"
                ObjectKey = "deliveringReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            5 -> {
                type = "delay"
                pkgKey = "delay_not_contact"
                ObjectKey = "delayReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            6 -> {
                type = "delay"
                pkgKey = "delay_customer_refused"
                ObjectKey = "delayReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            7 -> {
                type = "delay"
                pkgKey = "delay_wrong_info"
                ObjectKey = "delayReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            8 -> {
                type = "delay"
                pkgKey = "delay_customer_change_date"
                ObjectKey = "delayReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            9 -> {
                type = "cancel"
                pkgKey = "cancelByShop"
                ObjectKey = "cancelByShopReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            10 -> {
                type = "cancel"
                pkgKey = "cancelPkgsCouldNotContactOrRefuse"
                ObjectKey = "cancelCouldNotContactOrRefuseReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            11 -> {
                type = "delay"
                pkgKey = "delayCancelByOtherReasonPackages"
                ObjectKey = "delayCancelByOtherReasonReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            12 -> {
                type = "returning"
                pkgKey = "waitingToReturn"
                ObjectKey = "waitingToReturnReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            13 -> {
                type = "returning"
                pkgKey = "returning"
                ObjectKey = "returningReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            14 -> {
                type = "returning"
                pkgKey = "returnedPackages"
                ObjectKey = "returnedReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            15 -> {
                type = "exchange_packages"
                pkgKey = "packageExchange"
                ObjectKey = "packageExchange"
                // From here on handleAction reads 24, so a later setupData call takes the 24
                // branch and its table title instead of the fixed default.
                handleAction = 24
                "Danh sách đơn hàng"
            }
            24 -> {
                type = "exchange_packages"
                pkgKey = "packageExchange"
                ObjectKey = "packageExchange"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            16 -> {
                type = "deliver"
                pkgKey = "notProcessed"
                ObjectKey = "deliveringReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            17 -> {
                type = "delay"
                pkgKey = "delay_by_shop"
                ObjectKey = "delayReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            18 -> {
                type = "delay"
                pkgKey = "delay_other_reason_v2"
                ObjectKey = "delayReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            19 -> {
                type = "inventory"
                pkgKey = "inventory"
                ObjectKey = "inventoryReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            20 -> {
                type = "package_export"
                pkgKey = "packageExport"
                ObjectKey = "packageExport"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            25 -> {
                // Only type is set: this mode loads through getOrderIncurredError and
                // getOrderListOrderError, which work from orderIds rather than the JSON keys.
                type = "getIncurredError"
                DashBoardObj.getTextTitleOld(handleAction)

            }

            26 -> {
                type = "not_deliver_wait_approval"
                pkgKey = "notDeliverDoneAndWaitForApprovalPackages"
                ObjectKey = "notDeliverWaitForApproval"
                DashBoardObj.getTextTitleOld(handleAction)
            }

            27 -> {
                type = "wait_to_confirm_return"
                pkgKey = "waitingToConfirmReturn"
                ObjectKey = "waitToConfirmReturnReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            28 -> {
                type = "delay"
                ObjectKey = "delayReportData"
                pkgKey = "delay"
                DashBoardObj.getTextTitle(handleAction)
            }
            29 -> {
                type = "deliver"
                pkgKey = "notProcessed"
                ObjectKey = "deliveringReportData"
                DashBoardObj.getTextTitle(handleAction)
            }
            30 -> {
                type = "returning"
                pkgKey = "returnFail"
                ObjectKey = "returnFailReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            31 -> {
                type = "returning"
                pkgKey = "requestReport"
                ObjectKey = "requestReportData"
                DashBoardObj.getTextTitleOld(handleAction)
            }
            555 -> {
                // The list modes below are not dashboard lookups, so they keep the fixed default
                // title and leave the JSON keys untouched.
                type = "getPkgListFromFlowMoney"
                "Danh sách đơn hàng"
            }

            666 -> {
                type = "getPkgListFromBill"
                "Danh sách đơn hàng"
            }

            777 -> {
                type = "getPkgListWithTypeMoney"
                "Danh sách đơn hàng"
            }

            1101 -> {
                type = "getPkgListFromNotification"
                "Danh sách đơn hàng"
            }
            else -> {
                "Danh sách đơn hàng"
            }
        }
        if (mTitle.value.isNullOrEmpty()) mTitle.value = tmpTitle
    }

    /**
     * Starts over from page 1. It cancels any running load, turns load-more off, clears the list
     * and emits NOTIFY_DATA_SET_CHANGED so the view empties before the new request returns, then
     * dispatches on type. Every type not listed, including all dashboard modes, goes through the
     * ID lookup first.
     */
    fun refreshData() {
        mJobLoadData?.cancel()
        _loadmoreLiveData.value = false
        mPage = 1
        listPackage.clear()
        _listOrderLivedata.value = StatusLoadData(NOTIFY_DATA_SET_CHANGED, listPackage)
        when (type) {
            "getPkgListFromBill" -> getOrderListByBill()
            "getPkgListFromFlowMoney" -> getOrderListFromFlowMoney()
            "getPkgListWithTypeMoney" -> getOrderListWithTypeMoney()
            "getPkgListFromNotification" -> getListOrderFromNotification()
            "getIncurredError" -> getOrderIncurredError()
            else -> {
                getPkgIdsOrderDashboard()
            }
        }

    }

    /**
     * Requests mPage, which the last non-empty page already advanced. Notification reuses the
     * fromTime and toTime computed on refresh. Mode 25 goes straight to the error-order list with
     * the stored orderIds, and dashboard modes page over the orderIds already fetched without a
     * new ID lookup.
     */
    fun loadMore() {
        when {
            type == "getPkgListFromNotification" -> getPackageListFromPkgs(mPage, fromTime, toTime, packageIds)
            handleAction == 25 -> getOrderListOrderError(mPage, orderIds)
            type == "getPkgListFromFlowMoney" -> getOrderListFromFlowMoney()
            type == "getPkgListFromBill" -> getOrderListByBill()
            type == "getPkgListWithTypeMoney" -> getOrderListWithTypeMoney()
            else -> {
                getListOrderFromDashboard()
            }
        }

    }

    /**
     * Builds a 100-day window ending on the day of created: toTime becomes that day at 23:59:59
     * and fromTime the day 100 days earlier at 00:00:00, both kept for loadMore. created must
     * parse as yyyy-MM-dd HH:mm:ss, since the parsed date is asserted non-null.
     */
    private fun getListOrderFromNotification() {

        toTime = DateTimeUtils.convertDateStringToDateString(created, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd 23:59:59")
        val createdDate = DateTimeUtils.convertStringToDate(toTime, "yyyy-MM-dd HH:mm:ss")!!
        val newCalender = Calendar.getInstance().apply { time = createdDate }
        newCalender.add(Calendar.DATE, -100)
        fromTime = DateTimeUtils.convertLongToString(newCalender.time.time, "yyyy-MM-dd 00:00:00")
        getPackageListFromPkgs(mPage, fromTime, toTime, packageIds)

    }

    /**
     * Requests from created to todayTime. With no created it stores 15 days before now at
     * 00:00:00, so later pages keep the same lower bound.
     */
    private fun getOrderListFromFlowMoney() {
        if (created.isEmpty()) {
            val newCalender = Calendar.getInstance().apply {
                add(Calendar.DATE, -15)
            }
            created = DateTimeUtils.convertLongToString(newCalender.time.time, "yyyy-MM-dd 00:00:00")
        }
        getPackageListFromPkgs(mPage, created, todayTime, packageIds)

    }

    /**
     * Routes dashboard pages by mode: 20 to the re-export query, 16 and 12 to the filtered query,
     * and all others to the indexed-ID request bounded by fromTime and toTime.
     */
    private fun getListOrderFromDashboard() {
        when (handleAction) {
            20 -> getOrderReExport(mPage, orderIds)
            16, 12 -> filterHandleActionNotDeliver(mPage, orderIds)
            else -> getPackageListFromPkgs(mPage, fromTime, toTime, orderIds)
        }
    }

    /**
     * Reloads modes 16 and 12 after filterRequestParams changes, keeping the IDs already fetched.
     * With no IDs it only hides the loading indicator and leaves the list as it is.
     */
    fun filterHandleActionNotDeliverReload() {
        if (orderIds.isEmpty()) {
            hideLoading()
            return
        }
        mJobLoadData?.cancel()
        _loadmoreLiveData.value = false
        mPage = 1
        listPackage.clear()
        _listOrderLivedata.value = StatusLoadData(NOTIFY_DATA_SET_CHANGED, listPackage)
        filterHandleActionNotDeliver(mPage, orderIds)
    }

    /**
     * First stage of a dashboard reload. It fetches ID lists for type and isSelectB2C, reads the
     * data object, fills orderIds from the entry named by ObjectKey, then starts page 1 through
     * getListOrderFromDashboard. No IDs, a missing entry or any JSON exception ends the reload
     * with RELOAD_DATA_ERROR.
     */
    private fun getPkgIdsOrderDashboard() {
        mJobLoadData = viewModelScope.launch {
            val response = repository.getPackageIDList(isSelectB2C, type)
            when {
                response.status == SUCCESS && response.data != null -> {
                    response.data?.let {
                        val json = BaseObj.getJSONFromJSON("data", it)
                        try {
                            // Export and exchange entries are a flat ID array with no time range,
                            // so fromTime and toTime keep their previous values.
                            if ((ObjectKey == "packageExport" || ObjectKey == "packageExchange") && json.has(ObjectKey) && !json.isNull(ObjectKey)) {
                                orderIds.clear()
                                val pkgDelayPickJSONArray = json.getJSONArray(ObjectKey)
                                for (i in 0 until pkgDelayPickJSONArray.length()) {
                                    val pkgId = pkgDelayPickJSONArray.getString(i)
                                    orderIds.add(pkgId)
                                }

                                if (orderIds.isEmpty()) {
                                    listPackage.clear()
                                    _listOrderLivedata.value =
                                        StatusLoadData(RELOAD_DATA_ERROR, listPackage)
                                } else {
                                    getListOrderFromDashboard()
                                }
                            } else if (json.has(ObjectKey) && !json.isNull(ObjectKey)) {
                                val jObject = json.getJSONObject(ObjectKey)
                                // Other entries are objects: an optional time_created gives the
                                // range, and the ID array sits under pkgKey.
                                if (jObject.has("time_created") && !jObject.isNull("time_created")) {
                                    val timeCreated = jObject.getJSONObject("time_created")
                                    fromTime = timeCreated.getString("from")
                                    toTime = timeCreated.getString("to")

                                } else {
                                    // Without time_created, the range runs from
                                    // GhtkTime.getLast14Days() at 00:00:00 to
                                    // GhtkTime.getTodayTime() at 23:59:59, both read as
                                    // yyyy-MM-dd.
                                    fromTime = DateTimeUtils.convertStringToDateTime(GhtkTime.getLast14Days(), "yyyy-MM-dd", "yyyy-MM-dd 00:00:00")
                                    toTime = DateTimeUtils.convertStringToDateTime(GhtkTime.getTodayTime(), "yyyy-MM-dd", "yyyy-MM-dd 23:59:59")

                                }
                                // Cleared before filling so a reload does not keep IDs from the
                                // previous response; a missing pkgKey array leaves it empty and
                                // ends in RELOAD_DATA_ERROR.
                                orderIds.clear()

                                if (jObject.has(pkgKey) && !jObject.isNull(pkgKey)) {
                                    val pkgDelayPickJSONArray = jObject.getJSONArray(pkgKey)
                                    for (i in 0 until pkgDelayPickJSONArray.length()) {
                                        val pkgId = pkgDelayPickJSONArray.getString(i)
                                        orderIds.add(pkgId)
                                    }
                                }

                                if (orderIds.isEmpty()) {
                                    listPackage.clear()
                                    _listOrderLivedata.value =
                                        StatusLoadData(RELOAD_DATA_ERROR, listPackage)
                                } else {
                                    getListOrderFromDashboard()
                                }
                            } else {
                                // The key is absent or null, so the reload ends with an error
                                // status and no message is shown.
                                _listOrderLivedata.value = StatusLoadData(RELOAD_DATA_ERROR, listPackage)

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            _listOrderLivedata.value = StatusLoadData(RELOAD_DATA_ERROR, listPackage)

                        }
                    }
                }
                else -> {
                    // The fallback text is shown only when the response has no message.
                    _listOrderLivedata.value = StatusLoadData(RELOAD_DATA_ERROR, listPackage)
                    showError(response.message ?: "Gặp lỗi...!")

                }
            }
        }

    }

    /**
     * Money-type list for a creation range, ten per page; getListOrder sends it to getListOrderV1
     * because of this type.
     */
    private fun getOrderListWithTypeMoney() {
        val requestParams = RequestParam()
        requestParams.addParam("page", mPage)
        requestParams.addParam("limit", 10)
        requestParams.addParam("customer_created_from", fromTime)
        requestParams.addParam("customer_created_to", toTime)
        requestParams.addParam("type_money", typeMoney)
        getListOrder(mPage, requestParams)
    }

    /**
     * Bill list sends only is_full, bill_id and page, with no limit.
     */
    private fun getOrderListByBill() {
        val requestParams = RequestParam()
        requestParams.addParam("is_full", 1)
        requestParams.addParam("bill_id", bill_id)
        requestParams.addParam("page", mPage)
        getListOrder(mPage, requestParams)
    }

    /**
     * Each ID becomes its own indexed param, so IDs a and b give packageId[0]=a and
     * packageId[1]=b. Modes 4 and 29 each add one extra flag, and every page resends the whole ID
     * list and time range.
     */
    private fun getPackageListFromPkgs(page: Int, fromTime: String, toTime: String, packageIds: List<String>) {
        val requestParams = RequestParam()
        requestParams.addParam("is_full", 1)
        requestParams.addParam("limit", 10)
        requestParams.addParam("page", page)
        for (i in packageIds.indices) {
            requestParams.addParam("packageId[$i]", packageIds[i])
        }
        if (handleAction == 4) {
            requestParams.addParam("waitShopCfDetail", 1)
        }

        if (handleAction == 29) {
            requestParams.addParam("packageExchange", "true")
        }
        requestParams.addParam("customer_created_to", toTime)
        requestParams.addParam("customer_created_from", fromTime)
        getListOrder(page, requestParams)
    }

    /**
     * Unlike getPackageListFromPkgs, the whole ID list goes in one packageId param, with
     * package_export set to true.
     */
    private fun getOrderReExport(page: Int, pkgIds: List<String>) {
        val requestParams = RequestParam()
        requestParams.addParam("page", page)
        requestParams.addParam("packageId", pkgIds)
        requestParams.addParam("limit", 10)
        requestParams.addParam("package_export", "true")
        getListOrder(page, requestParams)
    }

    /**
     * Same shape as getOrderReExport but with package_export false, built on the shared
     * filterRequestParams, so whatever the caller placed there goes out with each page.
     */
    private fun filterHandleActionNotDeliver(page: Int, pkgIds: List<String>) {
        filterRequestParams.addParam("page", page)
        filterRequestParams.addParam("packageId", pkgIds)
        filterRequestParams.addParam("limit", 10)
        filterRequestParams.addParam("package_export", "false")
        getListOrder(page, filterRequestParams)
    }

    /**
     * Common final stage for order pages. Modes 20, 16 and 12 use the re-export endpoint, the
     * money-type list uses the V1 endpoint and all others the regular list. Success and error
     * handling are the same for all three.
     */
    private fun getListOrder(page: Int, param: RequestParam) {
        mJobLoadData = viewModelScope.launch {
            val response = when {
                handleAction == 20 || handleAction == 16 || handleAction == 12 -> repository.getOrderReExport(param)
                type == "getPkgListWithTypeMoney" -> repository.getListOrderV1(param)
                else -> repository.getListOrder(param)
            }
            when {
                response.status == SUCCESS && response.data != null -> {
                    response.data?.let {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            // Mode 777 patches the count into its title: with a count of 37, " 0
                            // ĐH" becomes " 37 ĐH". The title must be non-null here.
                            if (handleAction == 777) {
                                mTitle.value = mTitle.value!!.replace(
                                    " 0 ĐH",
                                    " ${it.count} ĐH"
                                )
                            }
                            listPackage.clear()
                        }
                        // With 10 packages held and page 2 returning 10, the event is
                        // LOAD_MORE_FINISH with range 10 to 20, so the view can insert just those
                        // rows.
                        val currentSize = listPackage.size
                        listPackage.addAll(it.list)
                        val dataLoadType = if (page == 1) {
                            // refresh data
                            StatusLoadData(RELOAD_DATA_FINISH, listPackage)
                        } else {
                            // loadmore
                            StatusLoadData(LOAD_MORE_FINISH, listPackage, currentSize, listPackage.size)
                        }
                        // Any non-empty page advances mPage and keeps load-more on; only an empty
                        // page turns it off, so a short final page still leaves load-more on until
                        // an empty one arrives.
                        if (it.list.size > 0){
                          mPage+=1
                            _loadmoreLiveData.value = true
                        }else {
                            _loadmoreLiveData.value = false
                        }

                        _listOrderLivedata.value = dataLoadType
                    }
                }
                else -> {
                    // Errors leave the list untouched; the status tells the view whether a reload
                    // or a load-more failed.
                    val data = if (page == 1) {
                        StatusLoadData(RELOAD_DATA_ERROR, listPackage)
                    } else {
                        StatusLoadData(LOAD_MORE_ERROR, listPackage)
                    }
                    _listOrderLivedata.value = data
                    showError(response.message ?: "Gặp lỗi !!!")

                }
            }
        }
    }

    /**
     * Fetches the IDs of error orders and stores them as orderIds for loadMore, then requests page
     * 1 of their details; an empty ID list ends with RELOAD_DATA_ERROR.
     */
    private fun getOrderIncurredError() {
        mJobLoadData = viewModelScope.launch {
            val response = repository.getOrderIncurredError()
            when {
                response.status == SUCCESS && response.data != null -> {
                    response.data!!.pkgIDs?.let { pkgIDs ->
                        orderIds = pkgIDs
                        if (orderIds.isEmpty()) {
                            listPackage.clear()
                            _listOrderLivedata.value =
                                StatusLoadData(RELOAD_DATA_ERROR, listPackage)
                        } else {
                            getOrderListOrderError(mPage, orderIds)

                        }
                    }
                }
                else -> {
                    _listOrderLivedata.value = StatusLoadData(RELOAD_DATA_ERROR, listPackage)
                    showError(response.message ?: "Gặp lỗi ..!")

                }
            }
        }
    }

    /**
     * Same paging and status handling as getListOrder, but the repository takes the page and IDs
     * directly and returns the package list itself.
     */
    private fun getOrderListOrderError(page: Int, pkgIds: List<String>) {
        mJobLoadData = viewModelScope.launch {
            val response = repository.getListOrderError(page, pkgIds)
            when {
                response.status == SUCCESS && response.data != null -> {
                    if (page == 1) {
                        listPackage.clear()
                    }
                    response.data?.let {
                        val currentSize = listPackage.size
                        listPackage.addAll(it)
                        val dataLoadType = if (page == 1) {
                            // refresh data
                            StatusLoadData(RELOAD_DATA_FINISH, listPackage)
                        } else {
                            // loadmore
                            StatusLoadData(LOAD_MORE_FINISH, listPackage, currentSize, listPackage.size)
                        }
                        if (it.size > 0){
                            mPage+=1
                            _loadmoreLiveData.value = true
                        }else {
                            _loadmoreLiveData.value = false
                        }
                        _listOrderLivedata.value = dataLoadType
                    }
                }
                else -> {
                    val data = when (page) {
                        1 -> StatusLoadData(RELOAD_DATA_ERROR, listPackage)
                        else -> StatusLoadData(LOAD_MORE_ERROR, listPackage)
                    }
                    _listOrderLivedata.value = data
                    showError(response.message ?: "Gặp lỗi !!!")
                }
            }
        }
    }

    /**
     * Sends a cancel for the package's alias and id. Success shows a message and reloads from page
     * 1, and failure posts the message to messageErrorPopupCSKH. hideLoading runs once this
     * request returns, while the reload started by refreshData continues in its own job.
     */
    fun cancelOrder(pkg: Package) {
        showLoading()
        viewModelScope.launch {
            val response =
                repository.cancelOrder(pkg.alias, pkg.id)
            when {
                response.status == SUCCESS && response.data != null -> {
                    showSuccessMessage("Gửi yêu cầu thành công !")
                    refreshData()
                }
                else -> {
                    _messageErrorPopupCSKH.value = response.message ?: ""
                }
            }
            hideLoading()
        }
    }

    /**
     * Same flow as cancelOrder, keyed by the package's order value; here refreshData starts before
     * the success message.
     */
    fun dontReturnOrder(pkg: Package) {
        showLoading()
        viewModelScope.launch {
            val response =
                repository.dontReturnOrder(pkg.order)
            when {
                response.status == SUCCESS && response.data != null -> {
                    refreshData()
                    showSuccessMessage("Gửi yêu cầu không nhận hàng trả thành công!")
                }
                else -> {
                    _messageErrorPopupCSKH.value = response.message ?: ""
                }
            }
            hideLoading()
        }
    }

    /**
     * Same flow as dontReturnOrder, keyed by the package's alias.
     */
    fun reReturnOrder(pkg: Package) {
        showLoading()
        viewModelScope.launch {
            val response =
                repository.reReturnOrder(pkg.alias)
            when {
                response.status == SUCCESS && response.data != null -> {
                    refreshData()
                    showSuccessMessage("Gửi yêu cầu xuất trả hàng lại thành công !!")
                }
                else -> {
                    _messageErrorPopupCSKH.value = response.message ?: ""
                }
            }
            hideLoading()
        }
    }

    /**
     * Same flow again, keyed by alias, through repository.returnOrder.
     */
    fun returnOrder(pkg: Package) {
        showLoading()
        viewModelScope.launch {
            val response =
                repository.returnOrder(pkg.alias)
            when {
                response.status == SUCCESS && response.data != null -> {
                    refreshData()
                    showSuccessMessage("Gửi yêu cầu trả hàng thành công !!")
                }
                else -> {
                    _messageErrorPopupCSKH.value = response.message ?: ""
                }
            }
            hideLoading()
        }
    }
}
