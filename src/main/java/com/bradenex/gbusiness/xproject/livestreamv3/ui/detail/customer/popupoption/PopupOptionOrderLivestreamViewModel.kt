/*
 * Loads the customers of one livestream post page by page, filtered by a comma-joined list of type
 * ids, and keeps a selection over them. That selection drives order creation, draft deletion,
 * Excel export and comment printing. Every result reaches the UI through MutableLiveData exposed
 * by the two interfaces. listCustomer, listSelect and checkAll are plain shared state, changed
 * both by selection calls and by load coroutines. mPostId must be set through setPostId before any
 * repository call that takes it, and initData sets typeFilter before the first load.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ExcelExportInfor
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.DeleteDraftOrderRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.CreatePackageLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.LiveStreamInfoRequest
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.livestreamv3.utils.Constant
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds all screen state for one post; the repository is the only data source, and each network
 * call runs in its own coroutine from getViewModelScopeExceptionHandler.
 */
class PopupOptionOrderLivestreamViewModel(
    private val repository: CustomerRepository
) :
    BaseViewModel(), IPopupOptionOrderLivestreamLocal, IPopupOptionOrderLivestreamRemote {
    var mPostId = ""
    /**
     * Only the most recent getCustomers coroutine is kept here, so cancelling it before a reload
     * stops a page from the old filter being appended to the fresh list.
     */
    var mJob: Job? = null
    override var settingConfig: SettingLiveDTO? = null
    private var mLiveStream: DetailLiveStreamDTO? = null
    val listCustomer = ArrayList<CustomerLiveStreamModel>()
    /**
     * Snapshot of the list before a reload, used only to copy isPrinting onto customers with the
     * same channel in the new pages.
     */
    private val tempListCustomer = mutableListOf<CustomerLiveStreamModel>()
    /**
     * page counts from 1, and after is the cursor taken from the last customer of the previous
     * page; both are sent together on each request.
     */
    private var page = 1
    private var after = ""
    private val firstPageOfProductsLive = MutableLiveData<List<ProductSettingModel>>()
    private var type: Constant.CustomerType = Constant.CustomerType.DEAL
    private val isLoadMore = MutableLiveData(true)
    var postType = ""
    private val listCustomerLiveData = MutableLiveData<List<CustomerLiveStreamModel>>()

    var listDataFilter = ArrayList<TypeFilterModel>()

    private val dataInfoChannelsLive = MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>>()

    var checkAll = false
    val listSelect = ArrayList<CustomerLiveStreamModel>()

    private var listSelectData = MutableLiveData<ArrayList<CustomerLiveStreamModel>>()
    private var listFilterSelectData = MutableLiveData<ArrayList<TypeFilterModel>>()

    var listFilterSelected = ArrayList<TypeFilterModel>()
    private val firstPageOfProducts = arrayListOf<ProductSettingModel>()
    private var productSettings = mutableListOf<ProductSettingModel>()
    override val checkAllData = MutableLiveData<Boolean>()
    private val pushOrderSuccess = MutableLiveData<String>()
    override val excel = MutableLiveData<ExcelLivestreamModel>()
    override val excelLink = MutableLiveData<ExcelLivestreamModel>()
    override val resetCountOrder = MutableLiveData<Boolean>()
    private val deletePkgSuccess = MutableLiveData<Boolean>()
    /**
     * Main-looper handler whose pending messages are cleared during printMulity.
     */
    var postDelayPrinted: Handler = Handler(Looper.getMainLooper())
    private val printListCommentLive =
        MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>()
    private val printTotalLive = MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>()
    // Cập nhật view total comment của khách đã in
    val mPositionViewTotal = MutableLiveData<Int>()
    // Cập nhật view status của khách đang in
    val mPosition = MutableLiveData<Int>()

    /**
     * Comma-joined ids of the selected filters, for example "deal,has_phone", sent as the types
     * parameter.
     */
    private var typeFilter = "deal"

    /**
     * Parses the filter list JSON, then rebuilds listFilterSelected and typeFilter from the
     * entries marked isSelect. If parsing throws, listDataFilter stays empty and the earlier
     * selection and typeFilter are kept.
     */
    override fun initData(data: String) {
        listDataFilter.clear()
        try {
            listDataFilter.addAll(
                Gson().fromJson(data, object : TypeToken<ArrayList<TypeFilterModel>>() {}.type)
            )
            listFilterSelected.clear()
            val sb = StringBuilder()
            listDataFilter.filter { it.isSelect }
                .forEach {
                    listFilterSelected.add(it)
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(it.id)
                }
            typeFilter = sb.toString()
            listFilterSelectData.value = listDataFilter
        } catch (e: Exception) {
        }
    }

    /**
     * Loads the first 40 active products, sorted by USED_AT descending. It publishes
     * productSettings first, then the fetched products whose id is not already there. Example:
     * productSettings ids A,B and fetched B,C give A,B,C. An error or null data publishes nothing,
     * but loading is hidden either way.
     */
    override fun getListProduct() {
        getViewModelScopeExceptionHandler().launch {
            firstPageOfProducts.clear()
            showLoading()
            val productParam = RequestParam().apply {
                addParam("page", 0)
                addParam("page_size", "40")
                addParam("status", "ACTIVE")
                addParam("search_product_type", "ALL")
                addParam("sort_types", "DESC")
                addParam("sorts", "USED_AT")
            }
            val response = repository.getProductListOption(productParam)
            hideLoading()
            val products = response.data
            if (response.status != Status.ERROR && products != null) {
                val productReusable = arrayListOf<ProductSettingModel>()
                products.forEach { item ->
                    if (productSettings.none { it.id == item.id }) {
                        productReusable.add(item)
                    }
                }
                firstPageOfProducts.addAll(productSettings)
                firstPageOfProducts.addAll(productReusable)
                firstPageOfProductsLive.postValue(firstPageOfProducts)
            }
        }
    }

    /**
     * Requests an Excel export for the post covering the channels in listSelect, with both send
     * types and the shop of the active account; a null result leaves excel untouched.
     */
    override fun exportExcelLivestream() {
        getViewModelScopeExceptionHandler().launch {
            val excelExportInfor = ExcelExportInfor().apply {
                postId = mPostId
                sendType.add("gchat")
                sendType.add("directly")
                channelIds = listSelect.map { it.channel }
                shopId = SharedPrefGChat.getAccountActive().shop.id
                shopCode = SharedPrefGChat.getAccountActive().shop.g_code
            }
            val resp = repository.exportExcel(excelExportInfor)
            resp.data?.let {
                excel.value = it
            }
        }
    }

    /**
     * Saves the current list for getCustomers to read print state from, resets paging to the first
     * page and disables load-more while that page is in flight.
     */
    fun getFirstCustomers(isCallbackProduct: Boolean = false) {
        tempListCustomer.clear()
        tempListCustomer.addAll(listCustomer)
        listCustomer.clear()
        after = ""
        page = 1
        isLoadMore.value = false
        getCustomers(isCallbackProduct)
    }

    override fun getMoreCustomers() {
        getCustomers()
    }

    /**
     * Fetches the next page of 20 customers at the current page and cursor. A null response only
     * disables load-more and leaves page and cursor unchanged, so a retry asks for the same page.
     */
    fun getCustomers(isCallbackProduct: Boolean = false) {
        mJob = getViewModelScopeExceptionHandler().launch {
            val param = RequestParam().apply {
                addParam("page", page)
                addParam("size", 20)
                addParam("after", after)
                addParam("types", typeFilter)
            }
            val response = repository.getListCustomerLiveStream(param, mPostId)
            val customerStreamModels = response.data
            if (customerStreamModels == null) {
                isLoadMore.value = false
                return@launch
            }

            customerStreamModels.forEach { stream ->
                val find = tempListCustomer.find { it.channel == stream.channel }
                // When reloading after a product change, selection is restored from listSelect
                // entries that share the channel.
                if(isCallbackProduct){
                    listSelect.find { it.isSelect && it.channel == stream.channel }?.let {
                        stream.isSelect = true
                    }
                }
                // Matching is by channel, so a customer that was printing before a reload stays
                // marked as printing.
                val lastOrderLiveStream = find?.isPrinting ?: false
                stream.isPrinting = lastOrderLiveStream
                // While check-all is on, every newly loaded page arrives already selected and in
                // listSelect.
                if (checkAll) {
                    stream.isSelect = true
                    if (listSelect.none { it.channel == stream.channel }) listSelect.add(stream)
                }
            }

            // The LiveData gets the same list instance, so observers see the whole accumulated
            // list, not just the new page.
            listCustomer.addAll(customerStreamModels)
            listCustomerLiveData.value = listCustomer
            page += 1
            if (customerStreamModels.isNotEmpty()) {
                after = customerStreamModels[customerStreamModels.size - 1].after
            }

            // Only a full page enables load-more: 20 items enables it, 13 disables it. When the
            // total is an exact multiple of 20, one more request returns an empty page before
            // load-more turns off.
            isLoadMore.value = customerStreamModels.size == 20

            // Sends one channel-info request per customer. Each result is set directly, so it
            // reaches the observer separately.
            customerStreamModels.forEach {
                getInfoChannels(it.channel)
            }
        }
    }

    /**
     * Sends one request holding every selected customer whose package passes
     * isValidOrderLiveStream, numbered packages[0], packages[1] and so on. Type 2 skips the
     * isEnableSaveOrder check; other types need it. Each package gets the channel and post id
     * before it is serialised.
     */
    override fun createOrder(type: Int, listSelected: List<CustomerLiveStreamModel>) {
        listSelected?.let {
            getViewModelScopeExceptionHandler().launch {
                showLoading()
                var isSuccess = false
                var message = ""
                val param = RequestParam()
                var indexPackage = 0
                var packageLiveStreamDTO = CreatePackageLiveStreamDTO()
                listSelected.forEach {
                    if (it.isSelect && it.mPackage.isValidOrderLiveStream) {
                        val isValidSave = if (type == 2) true else it.mPackage.isEnableSaveOrder
                        if(isValidSave){
                            val liveStreamInfoRequest = LiveStreamInfoRequest().apply {
                                channel = it.channel
                                postId = mPostId
                            }
                            it.mPackage.liveStreamInfoRequest = liveStreamInfoRequest
                            param.addParam("packages[$indexPackage]", Gson().toJson(it.mPackage))
                            indexPackage++
                        }
                    }
                }

                // With no qualifying package no request is sent, and the failure branch below runs
                // with an empty message.
                if (indexPackage > 0) {
                    val requestResult = repository.createOrder(param, type)
                    // Only data exactly true counts as success; false or null falls back to the
                    // server message or the default text.
                    if (requestResult.data == true) {
                        isSuccess = true
                    } else {
                        message =
                            requestResult.message
                                ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ."
                    }
                }

                // Type 1 shows the draft-saved text, and any other type shows the package-code
                // text; resetCountOrder is raised only on success.
                if (isSuccess) {
                    // success
                    val text =
                        if (type == 1) "Dữ liệu đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng" else "Bạn vui lòng ghi mã đơn hàng (VD: A1.123456) lên gói/kiện hàng để GHTK giao hàng cho bạn nhanh nhất. Cảm ơn bạn đã sử dụng dịch vụ."
                    pushOrderSuccess.value = text
                    resetCountOrder.value = true
                } else {
                    pushOrderSuccess.value = ""
                    showError(message)
                }
                hideLoading()
            }
        }
    }

    override val fistPageOfProductModels: MutableLiveData<List<ProductSettingModel>>
        get() = firstPageOfProductsLive

    override val productModels: MutableList<ProductSettingModel>
        get() = productSettings

    /**
     * Prints every selected customer. Customers holding more than 5 comments first reload their
     * full comment list by their index in listSelect, then print once it arrives. Those with 5 or
     * fewer print straight from the comments already held. Example: 6 comments triggers a fetch, 5
     * does not.
     */
    override fun printMulity() {
        listSelect.forEachIndexed { index, customer ->
            if (customer.commentCustomer.size > 5) {
                getListCommentsPost(
                    position = index,
                    channelId = customer.channel, true
                )
            } else {
                val listCommentNew = mutableListOf<CustomerLiveStreamModel>()
                listCommentNew.add(customer)
                printComments(customer, null)
            }
            postDelayPrinted.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Replaces the comments of listSelect[position], signals that index through mPosition for the
     * status view, then prints all of that customer's comments. Here position indexes listSelect,
     * not listCustomer.
     */
    fun getListCommentsPost(position: Int, channelId: String, isPrinting: Boolean) {
        getViewModelScopeExceptionHandler().launch {
            val response = repository.getListCommentsPost(mPostId, channelId)
            response.data ?: return@launch
            listSelect[position].commentCustomer = response.data!!.toMutableList()
            mPosition.value = position
            printComments(listSelect[position], null)
        }
    }

    /**
     * Same fetch for the visible list: the comments land on listCustomer[position] and only
     * mPositionViewTotal is raised, with no printing.
     */
    override fun getListCommentsPost(position: Int, channelId: String) {
        getViewModelScopeExceptionHandler().launch {
            val response = repository.getListCommentsPost(mPostId, channelId)
            response.data ?: return@launch
            listCustomer[position].commentCustomer = response.data!!.toMutableList()
            mPositionViewTotal.value = position
        }
    }

    override fun getLinkExcel(id: Int) {
        getViewModelScopeExceptionHandler().launch {
            repository.getLinkExcel(id).data?.let {
                excelLink.value = it
            }
        }
    }

    /**
     * Copies counts from the server onto the matching filter entries. deal, has_phone and
     * has_product each map to their own field, and any other id takes hasAddress. A null count
     * keeps the old value, and the raw response is published afterwards even on error.
     */
    override fun getFilter(postId: String) {
        getViewModelScopeExceptionHandler().launch {
            val response = repository.getFilterLivestream(
                postId
            )
            response.data.also { filter ->
                listDataFilter.forEach {
                    if (it.id == "deal") {
                        filter?.deal?.let { count ->
                            it.count = count
                        }
                    } else if (it.id == "has_phone") {
                        filter?.hasPhone?.let { count ->
                            it.count = count
                        }
                    } else if (it.id == "has_product") {
                        filter?.hasProduct?.let { count ->
                            it.count = count
                        }
                    } else {
                        filter?.hasAddress?.let { count ->
                            it.count = count
                        }
                    }
                }
            }
            filterLivestreamData.value = response
        }
    }

    private var filterLivestreamData = MutableLiveData<Resource<FilterLivestreamModel>>()
    override val filterData: MutableLiveData<Resource<FilterLivestreamModel>>
        get() = filterLivestreamData

    /**
     * With a selected comment, only the held comment with the same id is converted and posted to
     * listComment; if no id matches, an empty list is posted for that customer. Without one, every
     * comment of the customer is converted and posted to listPrintTotal. Each posted map holds a
     * single customer.
     */
    fun printComments(channel: CustomerLiveStreamModel, selectComment: CommentCustomerModel?) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val mapPrintTotal = mutableMapOf<CustomerLiveStreamModel, List<CommentDTO>>()

            val commentCustomerList = mutableListOf<CommentDTO>()
            if (selectComment != null) {
                val selectCommentV2 =
                    channel.commentCustomer.find { it.id == selectComment.id }
                if (selectCommentV2 != null) {
                    val commentPrint = CommentDTO().apply {
                        text = selectCommentV2.content
                        sentTime = selectCommentV2.time
                        productName = selectCommentV2.productName
                        this.channel = channel.channel
                        id = selectCommentV2.id
                    }
                    commentCustomerList.add(commentPrint)
                }

                mapPrintTotal[channel] = commentCustomerList
                printListCommentLive.value = mapPrintTotal
            } else {
                channel.commentCustomer.forEach {
                    val commentPrint = CommentDTO().apply {
                        text = it.content
                        sentTime = it.time
                        productName = it.productName
                        this.channel = channel.channel
                        id = it.id
                    }
                    commentCustomerList.add(commentPrint)
                }

                mapPrintTotal[channel] = commentCustomerList
                printTotalLive.value = mapPrintTotal
            }

            // giãn cách mỗi khách 0.2s
            delay(200)
            hideLoading()
        }
    }

    override val positionViewTotal: MutableLiveData<Int>
        get() = mPositionViewTotal

    override val position: MutableLiveData<Int>
        get() = mPosition

    override val listComment: MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>
        get() = printListCommentLive

    override val listPrintTotal: MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>
        get() = printTotalLive

    

    override var detailLivestream: DetailLiveStreamDTO?
        get() = mLiveStream
        set(value) {
            mLiveStream = value
        }

    
    
    override fun setPostId(postID: String) {
        mPostId = postID
    }

    /**
     * Cancels any page load in progress, then restarts from the first page with the current
     * typeFilter.
     */
    override fun setFilterPosition(position: Int) {
        mJob?.cancel()
        getFirstCustomers()
    }

    /**
     * Toggles the customer at position, then rebuilds listSelect from every loaded customer marked
     * selected. checkAll becomes true once every loaded customer is selected.
     */
    override fun updateSelect(data: CustomerLiveStreamModel, position: Int) {
        listCustomer[position].isSelect = !listCustomer[position].isSelect
        listSelect.clear()
        listCustomer.filter { it.isSelect }.forEach {
            listSelect.add(it)
        }
        checkAll = listSelect.size == listCustomer.size
        checkAllData.value = checkAll
        listSelectData.value = listSelect
    }

    override val listFilterSelect: MutableLiveData<ArrayList<CustomerLiveStreamModel>>
        get() = listSelectData

    /**
     * Flips check-all across the loaded list. Turning it on makes listSelect a copy of
     * listCustomer; turning it off empties it.
     */
    override fun updateCheckAll() {
        if (checkAll) {
            checkAll = false
            listCustomer.forEach {
                it.isSelect = false
            }
            listSelect.clear()
        } else {
            checkAll = true
            listCustomer.forEach {
                it.isSelect = true
            }
            listSelect.clear()
            listSelect.addAll(listCustomer)
        }
        checkAllData.value = checkAll
        listSelectData.value = listSelect
    }

    override val successPushOrder: MutableLiveData<String>
        get() = pushOrderSuccess

    
    override val listFilterData: MutableLiveData<ArrayList<TypeFilterModel>>
        get() = listFilterSelectData

    /**
     * Each call overwrites the same LiveData with the result for one channel, so an observer sees
     * one channel's result per update.
     */
    override fun getInfoChannels(channelsID: String) {
        getViewModelScopeExceptionHandler().launch {
            val statisticList = repository.getDataInfoChannels(channelsID)
            dataInfoChannelsLive.value = statisticList
        }
    }

    /**
     * Deletes drafts for the channels in listSelect. An empty selection skips the request but
     * still raises resetCountOrder; a null result posts nothing to deleteSuccess.
     */
    override fun deleteDraft() {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val listId = listSelect.map { it.channel }
            if (listId.isEmpty()) {
                resetCountOrder.value = true
                hideLoading()
                return@launch
            }
            val request = repository.deleteLiveStreamDraft(
                DeleteDraftOrderRequest(listId),
                mPostId
            )
            request.data?.let {
                deletePkgSuccess.value = it
            }

            resetCountOrder.value = true
            hideLoading()
        }
    }

    
    override val deleteSuccess: MutableLiveData<Boolean>
        get() = deletePkgSuccess

    /**
     * Turns the flag off without touching isSelect or listSelect.
     */
    override fun clearCheckAll() {
        checkAll = false
        checkAllData.value = checkAll
    }

    override val loadMore: MutableLiveData<Boolean>
        get() = isLoadMore

    override val customerLiveData: MutableLiveData<List<CustomerLiveStreamModel>>
        get() = listCustomerLiveData

    override val infoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>>
        get() = dataInfoChannelsLive

    /**
     * The first filter is exclusive: choosing it clears all others, and tapping it while selected
     * returns early. Choosing another filter clears the first, and a filter can be unselected only
     * while more than one is selected. Example: with deal first and selected, tapping has_phone
     * gives "has_phone", then has_product gives "has_phone,has_product". Apart from that early
     * return, every tap reloads from the first page, even when an unselect is refused.
     */
    fun updateSelectFilter(position: Int, data: TypeFilterModel) {
        if (position == 0 && listDataFilter[position].isSelect) {
            return
        }
        if (position == 0 && !listDataFilter[position].isSelect) {
            listDataFilter[0].isSelect = true

            for (i in 1 until listDataFilter.size) {
                listDataFilter[i].isSelect = false
            }
        } else if (!listDataFilter[position].isSelect) {
            listDataFilter[0].isSelect = false
            listDataFilter[position].isSelect = true
        } else if (listFilterSelected.size > 1) {
            listDataFilter[position].isSelect = false
        }
        listFilterSelected.clear()
        val sb = StringBuilder()
        listDataFilter.filter { it.isSelect }.forEach {
            listFilterSelected.add(it)
            if (sb.isNotEmpty()) sb.append(",")
            sb.append(it.id)
        }
        typeFilter = sb.toString()
        listFilterSelectData.value = listDataFilter
        mJob?.cancel()
        getFirstCustomers()
    }
}
