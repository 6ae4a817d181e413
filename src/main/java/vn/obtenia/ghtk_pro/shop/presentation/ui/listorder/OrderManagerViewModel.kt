/*
 * Keeps the state for a paged list of orders and drafts. updateRequestData copies the filter
 * fields into one request object, the repository returns one page per call, and each page is
 * appended to packageList. For each page, side lookups fetch customer points by phone, last chat
 * messages, location keys, last order messages and blocked draft addresses. Each lookup's result
 * goes into a shared hash map and triggers a NOTIFY_DATA_SET_CHANGED update. Filter changes only
 * reach the server through reloadData, because loadDataV2 sends the request as it currently
 * stands.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder

import androidx.lifecycle.MutableLiveData
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.orderprocess.fragment.ordermanager.`object`.PackageOrderRequest
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.BlockedAddress
import com.bradenex.orderprocess.`object`.DraftOrderAddress
import com.bradenex.orderprocess.`object`.OrderStatusFilterEnum
import com.bradenex.orderprocess.`object`.PackageOrderV4
import com.bradenex.orderprocess.`object`.PickAdressModel
import com.bradenex.orderprocess.`object`.model.LastMessageModel
import com.bradenex.sendrequireorder.createbbs.model.BBSModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Hilt injects the order repository and a log event repository; the log repository is used only by
 * setLog and setLogPay.
 */
@HiltViewModel
class OrderManagerViewModel @Inject constructor(
    private val repositoryImpl: OrderManagerRepository,
    private val loginRepository: LogEventRepository
) : BaseViewModel() {

    var jobGetAddressSelected: Job? = null

    var pickAddresSelected: PickAdressModel? = null

    /**
     * updateRequestData sends this as customerInfo only when it is non-empty, so both null and ""
     * mean no text search.
     */
    var textSearch: String? = null
    var mIsFirst = true

    /**
     * The order of steps matters. Filters are written into request first, and the page is reset to
     * 1 so that the success handler clears packageList before adding rows. The chat cache is
     * dropped, load-more is re-enabled, and a non-load-more fetch starts. orderObjHashMap,
     * linkMaps, lastMessengeObjHashMap and listBlockedAddress are not cleared here, so their
     * entries from earlier pages remain.
     */
    fun reloadData() {
        updateRequestData()
        lastMessageChattingHashMap.clear()
        request.page = 1
        enableLoadmoreLiveData.value = true
        loadDataV2(false)
    }

    /**
     * map becomes the event's data only when it is non-null and non-empty, so the default ""
     * leaves data unset. The tracing session id is read from SharedPrefGChat at call time. The
     * insert runs in a coroutine, so the caller does not wait for it.
     */
    fun setLog(ftTracing: String, buttonId: String, screenId: String, map: String? = "") {
        val extraInfo = ExtraInfo().apply {
            ftTracingId = ftTracing
            if (!map.isNullOrEmpty()) this.data = map
            this.touchPointId = buttonId
            ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        }
        viewModelScopeExceptionHandler.launch {
            loginRepository.insertLog(
                LogEventModel(
                    screenId = screenId,
                    buttonId = buttonId,
                    extraInfo = Gson().toJson(extraInfo),
                )
            )
        }
    }

    /**
     * Only the first call triggers reloadData; after that, calls do nothing until mIsFirst is set
     * back to true.
     */
    fun reloadDataFirst() {
        if (mIsFirst) {
            reloadData()
            mIsFirst = false
        }
    }


    /**
     * This is the single backing list. listOrderLivedata starts with this same instance, and every
     * StatusLoadData emitted carries it, so observers see in-place changes.
     */
    var packageList = ArrayList<PackageOrderV4>()
    var listOrderLivedata =
        MutableLiveData<ArrayList<PackageOrderV4>>(packageList)// cập nhật data cho list Order
    /**
     * Tells the list screen what happened: a reload, a finished or failed load-more, or a plain
     * refresh after a side lookup.
     */
    var updateDataLivedata = MutableLiveData<StatusLoadData<PackageOrderV4>>()// cập nhật data cho list Order
    var enableLoadmoreLiveData = MutableLiveData<Boolean>(true)
    /**
     * Set to true when a page load fails with a message containing the new-version text.
     */
    var forceUpdateAppLiveData = MutableLiveData<Boolean>(false)
    /**
     * Keyed by customer phone. A placeholder PointOrderObj is stored as soon as a phone is
     * requested, so later pages skip phones already asked for; getPointBytel results then
     * overwrite the placeholders.
     */
    val orderObjHashMap = HashMap<String, PointOrderObj?>()
    /**
     * Keyed by the origin_id of orders in the chatting status; cleared on every reloadData.
     */
    val lastMessageChattingHashMap = HashMap<String, LastMessageModel>()
    val linkMaps = HashMap<String, String?>()
    val lastMessengeObjHashMap = HashMap<String, LastMessengeObj?>()
    val listBlockedAddress = HashMap<String, BlockedAddress?>()


    ////////// Filter Variables All//////////////
    var listProvinceId: List<Int> = ArrayList()
    /**
     * updateRequestData reads these filter lists; an empty list means no filter and is sent as
     * null.
     */
    var listPickAddressId: List<String> = ArrayList()
    var listStatusId: List<String> = ArrayList()
    var listTypeId: List<String> = ArrayList()
    /**
     * The init block assigns this, so it is always initialised before updateRequestData reads it.
     */
    lateinit var selectTimeModel: SelectTimeModel


    ///////////////// Variables for Request///////////
    var LIMIT = 10
    /**
     * The page starts at 1, and the limit is LIMIT's value at construction. Changing LIMIT later
     * only changes the load-more threshold in loadDataV2, not the page size sent.
     */
    private var request: PackageOrderRequest =
        PackageOrderRequest(1, LIMIT, null, null, null, null, null, null, null, null, null, 1)

    /**
     * One shared instance; showBBS changes its pickAddress and posts the same object.
     */
    val mBBSModel = BBSModel()
    private val _orderBBSLivedata = MutableLiveData<BBSModel>()

    /**
     * The default range runs from GhtkTime's last-7-days value to today. Both labels parse the
     * dates as yyyy-MM-dd; the short label shows dd/MM and the full label shows dd/MM/yyyy.
     */
    init {
        //set selectTimeModel
        val startDefault = GhtkTime.getLast7Days()
        val endDefault = GhtkTime.getTodayTime()
        val textDateShort = getTextShowDateShort(startDefault, endDefault)
        val textDateFull = getTextShowDateFull(startDefault, endDefault)
        selectTimeModel =
            SelectTimeModel(textDateShort, "7 ngày trước", textDateFull, startDefault, endDefault)
    }

    /**
     * Returns the backing list itself, so changes the caller makes affect the ViewModel's list.
     */
    fun getListPackage(): ArrayList<PackageOrderV4> {
        return packageList
    }

    // hàm lấy data
    fun loadDataV2(isLoadMore: Boolean) {
        // Sends request with its current page. The page advances only after a non-empty page, so
        // an empty or failed load leaves the same page number for the next call.
        repositoryImpl.getDraftList(request, object : GhtkCallback<Map<String, Any?>> {
            override fun onSuccess(keymap: Map<String, Any?>) {

                val list = keymap["list"] as ArrayList<PackageOrderV4>?

                if (request.page == 1) packageList.clear()
                list!!

                // Stays 0 unless the existing list holds at least two rows.
                var recyclerViewPosition = 0
                if (list.isNotEmpty()) {

                    val lastMessageChatting = mutableListOf<String>()
                    val listTel = mutableListOf<String>()
                    val listOrder = mutableListOf<String>()
                    val listAddress = arrayListOf<DraftOrderAddress>()

                    // Sorts each item into the lookup batches: phones not yet seen, chatting
                    // orders, and either a draft address or an order id.
                    list.forEach {
                        if (orderObjHashMap.isEmpty() || !orderObjHashMap.containsKey(it.customer_tel)) {
                            listTel.add(it.customer_tel)
                            orderObjHashMap[it.customer_tel] = PointOrderObj()
                        }

                        // The status text is compared with the chatting label, ignoring case. A
                        // matching origin_id is queued for getLastMessage and also gets an empty
                        // LastMessageModel, so the map has an entry before the reply arrives.
                        if (it.packageStatusText.contentEquals("đang chat", ignoreCase = true)) {
                            lastMessageChatting.add(it.origin_id)
                            lastMessageChattingHashMap[it.origin_id] = LastMessageModel()
                        }


                        // Draft items send their draftOrderAddress to the blocked-address lookup;
                        // other items send order to the location and last-message lookups.
                        if (it.is_draft) listAddress.add(it.draftOrderAddress)
                        else listOrder.add(it.order)
                    }


                    // Call API
                    if (lastMessageChatting.isNotEmpty()) {
                        getLastMessageChatting(lastMessageChatting)
                    }
                    // The side lookups run independently and can finish in any order. Each success
                    // merges into its map and re-emits the whole list. Failures are ignored, which
                    // leaves placeholders or missing entries.
                    if (listTel.isNotEmpty()) {
                        repositoryImpl.getPointBytel(listTel,
                            object : GhtkCallback<HashMap<String, PointOrderObj?>> {
                                override fun onSuccess(data: HashMap<String, PointOrderObj?>) {
                                    orderObjHashMap.putAll(data)
                                    updateDataLivedata.value =
                                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED, packageList)
                                }

                                override fun onFailure(msg: String) {}
                            })
                    }
                    if (listOrder.isNotEmpty()) {

                        repositoryImpl.getPackageLocationKey(listOrder,
                            object : GhtkCallback<HashMap<String, String?>> {
                                override fun onSuccess(data: HashMap<String, String?>) {
                                    linkMaps.putAll(data)
                                    updateDataLivedata.value =
                                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED, packageList)
                                }

                                override fun onFailure(msg: String) {}
                            })

                        repositoryImpl.getMsgLastFromOrder(listOrder,
                            object : GhtkCallback<HashMap<String, LastMessengeObj?>> {
                                override fun onSuccess(data: HashMap<String, LastMessengeObj?>) {
                                    lastMessengeObjHashMap.putAll(data)
                                    updateDataLivedata.value =
                                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED, packageList)
                                }

                                override fun onFailure(msg: String) {

                                }
                            })

                    }

                    if (listAddress.isNotEmpty()) {
                        repositoryImpl.getBlockedAddress(listAddress,
                            object : GhtkCallback<HashMap<String, BlockedAddress?>> {
                                override fun onSuccess(data: HashMap<String, BlockedAddress?>) {
                                    listBlockedAddress.putAll(data)
                                    updateDataLivedata.value =
                                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED, packageList)
                                }

                                override fun onFailure(msg: String) {
                                }
                            })
                    }
                    // page is nullable; a null page stays null, because plus is only applied when
                    // page is set.
                    request.page = request.page?.plus(1)
                    // With LIMIT 10, a page of 10 items keeps load-more on and a page of 7 turns
                    // it off.
                    enableLoadmoreLiveData.value = list.size >= LIMIT

                } else {
                    enableLoadmoreLiveData.value = false
                }

                // Computed before addAll, so it is the last index of the old rows: 10 rows already
                // shown gives 9. It is passed with list.size so the screen can place the new rows.
                if (packageList.lastIndex > 0) recyclerViewPosition = packageList.lastIndex
                packageList.addAll(list)
                if (isLoadMore) {
                    updateDataLivedata.value = StatusLoadData(
                        StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_FINISH,
                        packageList,
                        recyclerViewPosition,
                        list.size
                    )
                } else {
                    updateDataLivedata.value =
                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_ERROR, packageList)
                }
            }

            // Load-more is turned off on any failure. For a reload at page 1, the list is cleared
            // so rows from a previous filter are not shown.
            override fun onFailure(msg: String) {
                enableLoadmoreLiveData.value = false
                if (isLoadMore) {
                    updateDataLivedata.value =
                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_ERROR, packageList)
                } else {
                    if (request.page == 1) packageList.clear()
                    updateDataLivedata.value =
                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_ERROR, packageList)

                }
                // A case-sensitive substring check on the failure message raises the force-update
                // flag, whether this was a load-more or a reload.
                if (msg.contains("cập nhật phiên bản mới", ignoreCase = false)) {
                    forceUpdateAppLiveData.value = true
                }
            }

        })
    }

    /**
     * Overwrites every request field it manages, so no value from a previous filter carries over;
     * each empty filter is sent as null.
     */
    private fun updateRequestData() {
        // update textSearch Filter
        request.customerInfo = null
        if (!textSearch.isNullOrEmpty()) request.customerInfo = textSearch

        //update time Filter
        request.fromDate =
            selectTimeModel.startTime + " 00:00:00"
        // The times 00:00:00 and 23:59:59 make both the start day and the end day fully included.
        request.toDate =
            selectTimeModel.endTime + " 23:59:59"

        //update pickAddressId Filter
        if (listPickAddressId.isNotEmpty()) {
            request.pickAddressIds = listPickAddressId
        } else {
            request.pickAddressIds = null
        }

        //Status Filter
        if (listStatusId.isNotEmpty()) {
            // The two chat statuses map to objectStt values. For example, a selection of the
            // DANG_CHAT key plus one ordinary id gives objectStt ["chat"], isEcom null, and
            // packageStatusIds holding just that ordinary id.
            val listStt: MutableList<String>? = mutableListOf()
            if (listStatusId.contains(OrderStatusFilterEnum.DANG_CHAT.mKey)) {
                listStt!!.add("chat")
            }
            if (listStatusId.contains(OrderStatusFilterEnum.DANG_CHOT.mKey)) {
                listStt!!.add("closing")
            }
            request.objectStt = if (listStt.isNullOrEmpty()) null else listStt


            //add ecom
            if (listStatusId.contains(OrderStatusFilterEnum.NHAP.mKey)) {
                request.isEcom = false
            } else request.isEcom = null


            // add package_stt
            val listStatus = getStatusIdList(listStatusId)
            request.packageStatusIds =
                if (listStatus.isEmpty()) null else listStatus.map { it }
        } else {
            request.packageStatusIds = null
            request.objectStt = null
            request.isEcom = null
        }

        // update packageTypeId Filter
        if (listTypeId.isNotEmpty()) {
            // map returns a new list, so later changes to listTypeId do not change the request.
            request.packageProperties = listTypeId.map { it }
        } else {
            request.packageProperties = null
        }

        if (listProvinceId.isNotEmpty()) {
            request.customerProvinceIds = listProvinceId

        } else {
            request.customerProvinceIds = null
        }
    }

    /**
     * Produces labels in the form dd/MM ~ dd/MM from two yyyy-MM-dd strings.
     */
    private fun getTextShowDateShort(dateStart: String, dateEnd: String): String {
        return DateTimeUtils.convertDateStringToDateString(
            dateStart,
            "yyyy-MM-dd",
            "dd/MM"
        ) +
                " ~ " +
                DateTimeUtils.convertDateStringToDateString(
                    dateEnd, "yyyy-MM-dd", "dd/MM"
                )
    }

    private fun getTextShowDateFull(dateStart: String, dateEnd: String): String {
        return DateTimeUtils.convertDateStringToDateString(
            dateStart,
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        ) + " đến " +
                DateTimeUtils.convertDateStringToDateString(
                    dateEnd, "yyyy-MM-dd", "dd/MM/yyyy"
                )
    }

    /**
     * Removes the three keys that updateRequestData sends through objectStt and isEcom; the
     * remaining ids, in their original order, become packageStatusIds.
     */
    private fun getStatusIdList(listId: List<String>): List<String> {
        val result = mutableListOf<String>()
        listId.forEach {
            if (it != OrderStatusFilterEnum.DANG_CHAT.mKey &&
                it != OrderStatusFilterEnum.DANG_CHOT.mKey &&
                it != OrderStatusFilterEnum.NHAP.mKey
            ) result.add(it)
        }
        return result
    }

    /**
     * Results overwrite the empty placeholders set in loadDataV2; on failure those placeholders
     * stay as they are.
     */
    private fun getLastMessageChatting(listChannelId: List<String>) {
        repositoryImpl.getLastMessage(
            listChannelId,
            object : GhtkCallback<HashMap<String, LastMessageModel>> {
                override fun onSuccess(data: HashMap<String, LastMessageModel>) {
                    lastMessageChattingHashMap.putAll(data)
                    updateDataLivedata.value =
                        StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED, packageList)

                }

                override fun onFailure(msg: String?) {

                }

            })
    }

    /**
     * postValue allows this to be called from any thread; the same mBBSModel object is posted each
     * time.
     */
    fun showBBS(pick: PickAdressModel) {
        mBBSModel.pickAddress = pick
        _orderBBSLivedata.postValue(mBBSModel)
    }

    /**
     * getDetailsSession runs when this method is called, not when the returned flow is collected.
     * Each Result emits ("", response) on success or (message, null) on failure; a null message
     * becomes the text "null" through toString.
     */
    fun showSessionDraft(sessionId: String): Flow<Pair<String, SessionBBSResponse?>> {
        val result = repositoryImpl.getDetailsSession(sessionId)
        return flow {
            result.collect {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    emit(Pair("", response))
                }
                val error = it.exceptionOrNull()
                if (error != null) {
                    emit(Pair(error.message.toString(), null))
                }

            }
        }
    }

    /**
     * Same event shape as setLog, with fixed screen, button and tracing ids for the pay action and
     * no data field.
     */
    fun setLogPay(){
        val extraInfo = ExtraInfo().apply {
            ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
            ftTracingId = "shop_listing_order"
            touchPointId = "ft_shop_listing_order_pay"

        }
        viewModelScopeExceptionHandler.launch {
            loginRepository.insertLog(
                LogEventModel(
                    screenId = "shop_listing_order",
                    buttonId = "shop_listing_order_pay",
                    extraInfo = Gson().toJson(extraInfo),
                )
            )
        }
    }
}
