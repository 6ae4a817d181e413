/*
 * Backs a livestream detail screen that lists customers or orders for one post, loading them page
 * by page through three repositories and publishing results through LiveData fields. Each network
 * call runs in a coroutine from getViewModelScopeExceptionHandler and writes back into shared
 * mutable state: listCustomer, listOrder, the paging cursors, and the position fields that mark
 * which row an action concerns. Requests use mPostId, so postId should be assigned before loading.
 * getFirstCustomers or a filter setter resets paging and picks customers or orders by the
 * phase-two type. Row actions such as delete, print or address parsing take indexes into
 * listCustomer and report back through a position field plus a LiveData signal.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.OrderRepository
import com.bradenex.gbusiness.xproject.livestreamv3.utils.Constant
import com.bradenex.gbusiness.xproject.livestreamv3.utils.getNewChannel
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The CommentRepository held as listChannelInLiveStreamRepository serves settings, per-channel
 * info and channel lookups. Customer and comment actions go through repository, and order paging
 * goes through orderRepository.
 */
class CustomerLiveStreamViewModel(
    internal val repository: CustomerRepository,
    internal val orderRepository: OrderRepository,
    internal val listChannelInLiveStreamRepository: CommentRepository
): BaseViewModel(), ICustomerLocal, ICustomerRemote {

    /**
     * Each new load overwrites this reference, so a cancel reaches only the latest customer or
     * order load. Per-channel info requests and the other launches are not tracked here.
     */
    var mJob: Job? = null
    /**
     * Draft package returned by getListProduct and exposed through packageItemMoshop. It stays
     * null until that call runs, and again if the draft response carries no data.
     */
    private var mPackageItemMoshop: com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop? = null
    /**
     * Page number sent with order requests; getFirstCustomers sets it to 1 and each order page
     * that returns data adds one.
     */
    private var pageOrder = 0
    override var settingConfig: SettingLiveDTO? = null
    /**
     * Post id sent with nearly every request; it is empty until postId is assigned.
     */
    internal var mPostId = ""
    private var page = 1
    /**
     * Order cursor: the after value of the last order on the previous page, cleared to empty by
     * getFirstCustomers.
     */
    private var afterOrder = ""
    /**
     * Customer cursor, filled the same way from the last customer of each page.
     */
    private var after = ""
    /**
     * Sent as the type parameter of delete requests and mapped to a label by typeFilter; only
     * setFilterPosition changes it.
     */
    private var type =  Constant.CustomerType.DEAL
    /**
     * getFirstCustomers loads customers when this equals "DEALING" and orders for any other value;
     * setFilterPositionPhase2 switches it.
     */
    private var typePhase2 = "DEALING"
    /**
     * Positions passed to the row action methods index into this list, so they must follow its
     * current order or they reach a different customer or throw.
     */
    internal val listCustomer = mutableListOf<CustomerLiveStreamModel>()
    /**
     * Snapshot of listCustomer taken by getFirstCustomers, read by getCustomers to carry
     * isPrinting across a reload by matching channel.
     */
    private val tempListCustomer = mutableListOf<CustomerLiveStreamModel>()
    /**
     * Rebuilt by getListProduct with draft-order items first, then catalogue items not already in
     * the draft.
     */
    private val firstPageOfProducts = mutableListOf<com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop>()
    private val firstPageOfProductsLive = MutableLiveData<List<com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop>>()

    /**
     * Becomes true only when the last customer page held exactly the page size of 20. It is false
     * while a fresh load runs and after a page with no data.
     */
    private val isLoadMore = MutableLiveData(true)
    private val isLoadMoreOrder = MutableLiveData(true)
    private val listCustomerLiveData = MutableLiveData<List<CustomerLiveStreamModel>>()
    /**
     * Position of the row whose package parseAddress just replaced.
     */
    private val updateAddress = MutableLiveData<Int>()
    private val showShimmerLive = MutableLiveData<Boolean>()
    private val dataInfoChannelsLive = MutableLiveData<Resource<HashMap<String,InfoChannelDTO>>>()
    private val countOrderNumber = MutableLiveData<String>()
    /**
     * Both print maps hold a single customer per emission; printComments sets this one when one
     * comment is chosen and printTotalLive for whole-customer prints.
     */
    private val printListCommentLive = MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>()
    private val printTotalLive = MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>>()
    val filterModelLiveData = MutableLiveData(FilterCustomerModel())
    val filterPosition = MutableLiveData(0)
    val filterPositionPhase2 = MutableLiveData(0)
    val isSuccessRemoveCustomer = MutableLiveData<Boolean>()
    val isSuccessRemoveComment = MutableLiveData<Boolean>()
    val mCountCommentPrinted = MutableLiveData<Int>()
    val mCountTotalPrinted = MutableLiveData<Int>()
    val mPositionViewTotal = MutableLiveData<Int>()
    val mPositionViewTotalPrinting = MutableLiveData<Int>()
    /**
     * Filter options for the dealing phase. initData parses them from JSON, updateCountFilter
     * fills their counts, and updateDataFilter replaces them.
     */
    internal var listDataDealing_2: ArrayList<TypeFilterModel> = arrayListOf()
    var listDataDealed: ArrayList<TypeFilterModel> = arrayListOf()
    var listFilterDealingData: MutableLiveData<ArrayList<TypeFilterModel>> = MutableLiveData()
    /**
     * Comma-joined ids of the selected dealing filters, sent as the types parameter; selected ids
     * deal and has_phone give "deal,has_phone".
     */
    var typeFilterSelect = "deal"
    private val positionCallback = MutableLiveData<Int>()
    /**
     * These position fields start at -1 until an action or a setter stores a row or comment index.
     */
    var mPrintTotalPos = -1
    var mAddProductPos = -1
    var mPrintCommentPos = -1
    var mDeleteCommentPos = -1
    var mDeleteCustomerPos = -1
    private var filterLivestreamData = MutableLiveData<Resource<FilterLivestreamModel>>()
    private val listOrder = ArrayList<OrderLiveStreamModel>()
    private val listOrderLiveData = MutableLiveData<List<OrderLiveStreamModel>>()

    /**
     * Both lists are cleared first, then filled from JSON. A parse failure is only printed, which
     * can leave a partial state. If dataDealing fails, typeFilterSelect keeps its old value and
     * listDataDealed stays empty. If only dataDealed fails, the dealing list and typeFilterSelect
     * are already updated.
     */
    override fun initData(dataDealing: String, dataDealed: String) {
        listDataDealing_2.clear()
        listDataDealed.clear()
        val builder = StringBuilder()

        try {
            listDataDealing_2.addAll(Gson().fromJson(dataDealing,  object :
                TypeToken<ArrayList<TypeFilterModel>>() {}.type))
            
            // map is used only for its side effect: a comma goes before every id except the first.
            listDataDealing_2.filter { it.isSelect }.map {
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                builder.append(it.id)
            }
            typeFilterSelect = builder.toString()
            listDataDealed.addAll(Gson().fromJson(dataDealed,  object :
                TypeToken<ArrayList<TypeFilterModel>>(){}.type))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Starts a fresh load for the current phase, discarding both lists and cursors. The old
     * customers are kept in tempListCustomer first, so printing flags survive the reload.
     */
    override fun getFirstCustomers(shimmer: Boolean) {
        // The snapshot must be copied before listCustomer is cleared; otherwise getCustomers would
        // find no previous isPrinting flags.
        tempListCustomer.clear()
        tempListCustomer.addAll(listCustomer)
        listCustomer.clear()
        listOrder.clear()
        after = ""
        afterOrder = ""
        page = 1
        pageOrder = 1
        // Both load-more flags read false until the new first page sets them again.
        isLoadMore.value = false
        isLoadMoreOrder.value = false
        if (typePhase2 == "DEALING") {
            getCustomers(shimmer)
        } else {
            getOrders()
        }
    }

    override fun getMoreCustomers() {
        getCustomers()
    }

    /**
     * Requests the next page of 20 customers at page and after, filtered by typeFilterSelect. On
     * success it appends to listCustomer, advances the cursor and starts one info request per
     * returned channel.
     */
    fun getCustomers(shimmer: Boolean = false) {
        // The job is kept in mJob so setFilterPosition and setFilterPositionPhase2 can cancel a
        // running customer load before resetting the list. Order loads from getOrders are kept
        // here too.
        mJob = getViewModelScopeExceptionHandler().launch {
            val param = RequestParam().apply {
                addParam("page", page)
                addParam("size", 20)
                addParam("after", after)
                addParam("types", typeFilterSelect)
            }

            val mData = repository.getListCustomerLiveStream(param, mPostId)
            // A response without data ends paging: isLoadMore goes false and listCustomer stays as
            // it was.
            if (mData.data == null) {
                isLoadMore.value = false
                return@launch
            }
            // The shimmer flag is only raised here, after a response with data; nothing in this
            // method lowers it.
            if (shimmer) showShimmerLive.value = true
            val customerList = mData.data
            // keep the printing state of customers from the previous load
            customerList?.forEach { customer ->
                val index = tempListCustomer.find { it.channel == customer.channel }
                customer.isPrinting = index?.isPrinting ?: false
            }
            customerList?.let { list ->
                listCustomer.addAll(list)
                // The LiveData receives the same mutable list object. Later changes to
                // listCustomer are therefore visible through its value without a new emission.
                listCustomerLiveData.value = listCustomer
                page += 1
                if (list.isNotEmpty()) {
                    after = list[list.size - 1].after
                }
                // A full page of 20 allows another load, while 13 items ends paging; a final page
                // of exactly 20 costs one more request that returns fewer.
                isLoadMore.value = list.size == 20
                list.forEach {
                    getInfoChannels(it.channel)
                }
            }
        }
    }

    /**
     * Order counterpart of getCustomers: same page size, cursor and info requests, but without the
     * types filter, appending to listOrder.
     */
    override fun getOrders() {
        mJob = getViewModelScopeExceptionHandler().launch {
            val param = RequestParam().apply {
                addParam("page", pageOrder)
                addParam("size", 20)
                addParam("after", afterOrder)
            }

            val mData = orderRepository.getListOrderLiveStream(param, mPostId)
            if (mData.data == null) {
                isLoadMoreOrder.value = false
                return@launch
            }

            mData.data?.let { list ->
                listOrder.addAll(list)
                listOrderLiveData.value = listOrder
                pageOrder += 1
                if (list.isNotEmpty()) {
                    afterOrder = list[list.size - 1].after
                }
                isLoadMoreOrder.value = list.size == 20
                list.forEach { orderLiveStream ->
                    getInfoChannels(orderLiveStream.channel)
                }
            }
        }
    }

    /**
     * countOrderNumber changes only when a count comes back; otherwise it keeps its previous
     * value.
     */
    override fun getPackageCount() {
        getViewModelScopeExceptionHandler().launch {
            val data = repository.getPackageCount(mPostId)
            val count = data.data
            if (count != null) {
                countOrderNumber.value = count
            }
        }
    }

    override val countOrder: MutableLiveData<String> get() = countOrderNumber

    override val orderLive: ArrayList<OrderLiveStreamModel> get() = listOrder

    /**
     * Replaces the order items of the customer at mAddProductPos, then signals that position.
     * addProductPos must be set to a valid index first; at its initial -1 this throws.
     */
    override fun addProduct(listProduct: ArrayList<com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop>) {
        listCustomer[mAddProductPos].mPackage.order.clear()
        listCustomer[mAddProductPos].mPackage.order.addAll(listProduct)
        positionCallback.value = mAddProductPos
    }

    /**
     * Uses the postId argument rather than mPostId and stores the whole Resource, so observers
     * also see error results.
     */
    override fun getFilter(postId: String) {
        getViewModelScopeExceptionHandler().launch {
            val response = repository.getFilterLivestream(postId)
            filterLivestreamData.value = response
        }
    }

    override val filterData: MutableLiveData<Resource<FilterLivestreamModel>> get() = filterLivestreamData

    /**
     * Copies server counts onto the dealing filter options by id. Any id other than deal,
     * has_phone or has_product takes the hasAddress count, and a null count leaves the option's
     * old count in place.
     */
    override fun updateCountFilter(it: FilterLivestreamModel) {
        for (filterModel in listDataDealing_2) {
            when(filterModel.id) {
                "deal" -> it.deal?.let { filterModel.count = it }
                "has_phone" -> it.hasPhone?.let { filterModel.count = it }
                "has_product" -> it.hasProduct?.let { filterModel.count = it }
                else -> it.hasAddress?.let { filterModel.count = it }
            }
            listFilterDealingData.value = listDataDealing_2
        }
    }

    override val listDataDealing: MutableLiveData<ArrayList<TypeFilterModel>> get() =
        listFilterDealingData

    /**
     * settingConfig is replaced only when the response carries data, so a failed request keeps the
     * previous setting.
     */
    fun getDetailSettingLiveStream() {
        getViewModelScopeExceptionHandler().launch {
            val data = viewModelScope.async {
                listChannelInLiveStreamRepository.getSettingInfo(mPostId)
            }
            val response = data.await().data
            if (response != null) settingConfig = response
        }
    }

    override val showShimmer: MutableLiveData<Boolean> get() = showShimmerLive

    override fun getMoreOrders() {
        getOrders()
    }

    /**
     * The filter model is replaced only on a response with data.
     */
    override fun getListFilterLiveStream() {
        getViewModelScopeExceptionHandler().launch {
            val response = viewModelScope.async {
                repository.getListFilterLiveStream(mPostId)
            }

            val data = response.await().data ?: return@launch
            filterModelLiveData.value = data
        }
    }

    /**
     * The paging methods call this once per customer or order, so requests run side by side and
     * results arrive in no fixed order.
     */
    override fun getInfoChannels(channelsID: String) {
        getViewModelScopeExceptionHandler().launch {
            val response = viewModelScope.async {
                listChannelInLiveStreamRepository.getDataInfoChannels(channelsID)
            }
            // The value is set directly, so each result reaches the observer separately.
            dataInfoChannelsLive.value = response.await()
        }
    }

    /**
     * Sends the current type with the delete. On false or null data it shows the server message,
     * or an empty one. On success it removes the row at position, as listCustomer stands when the
     * response returns, and records that position before signalling.
     */
    override fun deleteChannels(channelsID: String, position: Int) {
        getViewModelScopeExceptionHandler().launch {
            val param = RequestParam()
            param.addParam("type", type.value)
            val data = repository.deleteChannels(param, mPostId, channelsID)
            if (data.data == false || data.data == null) {
                showError(data.message ?: "")
            } else {
                listCustomer.removeAt(position)
                mDeleteCustomerPos = position
                isSuccessRemoveCustomer.value = true
            }
        }
    }

    /**
     * On success it builds a new comment list without the entry at positionComment and assigns it
     * to the customer. The previous list object is left unchanged. Both positions are stored
     * before the success flag is raised.
     */
    override fun deleteComment(commentId: String, positionCustomer: Int, positionComment: Int) {
        getViewModelScopeExceptionHandler().launch {
            val param = RequestParam()
            param.addParam("type", type.value)
            val data = repository.deleteComment(param, mPostId, commentId)
            if (data.data == false || data.data == null) {
                showError(data.message ?: "")
            } else {
                listCustomer[positionCustomer].commentCustomer =
                    listCustomer[positionCustomer].commentCustomer.toMutableList().also { it.removeAt(positionComment) }
                mDeleteCustomerPos = positionCustomer
                mDeleteCommentPos = positionComment
                isSuccessRemoveComment.value = true
            }
        }
    }

    fun setCountPrintTotal(posCustomer: Int, channel: String,listComments: List<CommentDTO>) {
        getViewModelScopeExceptionHandler().launch {
            val data = repository.setCountPrintTotal(channel, mPostId, CountPrintCommentRequest(listComments.map { it.id }))
            val response = data.data ?: return@launch
            mPrintTotalPos = posCustomer
            listCustomer[posCustomer].isPrinting = false
            listCustomer[posCustomer].countPrinted = response.toDouble().toInt()
            mCountTotalPrinted.value = response.toDouble().toInt()
        }
    }

    /**
     * After a response with data, the customer's printed count goes up by exactly one. The comment
     * at posComment takes the count the server returned. Both positions are stored first, because
     * the update reads them back.
     */
    override fun setCountPrintComment(posCustomer: Int, posComment: Int, channelID: String, commentId: String) {
        getViewModelScopeExceptionHandler().launch {
            val data = repository.setCountPrintComment(commentId, mPostId)
            if (data.data == null) return@launch
            mPrintTotalPos = posCustomer
            mPrintCommentPos = posComment

            if (data.data == null) {
                mCountCommentPrinted.value = -1
            } else {
                val response = data.data
                if (response != null) {
                    listCustomer[mPrintTotalPos].isPrinting = false
                    listCustomer[mPrintTotalPos].countPrinted += 1
                    // Only the comment whose index equals mPrintCommentPos is changed; if that
                    // index is out of range, no comment is updated but the customer count still
                    // rises.
                    listCustomer[mPrintTotalPos].commentCustomer.forEachIndexed { index, commentCustomerModel ->
                        if (index == mPrintCommentPos) {
                            commentCustomerModel.countPrinted = response.toDouble().toInt()
                            commentCustomerModel.isPrinting = false
                        }
                    }
                    mCountCommentPrinted.value = response.toDouble().toInt()
                }
            }
        }
    }

    /**
     * Replaces the comments of the row at position with the server list. The position is then
     * emitted on the printing or the plain LiveData, chosen by isPrinting.
     */
    override fun getListCommentsPost(position: Int, channelId: String, isPrinting: Boolean) {
        getViewModelScopeExceptionHandler().launch {
            val response = viewModelScope.async {
                repository.getListCommentsPost(mPostId, channelId)
            }
            val data = response.await().data ?: return@launch
            listCustomer[position].commentCustomer = data
            if (isPrinting) mPositionViewTotalPrinting.value = position else mPositionViewTotal.value = position
        }
    }

    /**
     * Turns free comment text into an address in two steps. First the parse result fills province,
     * district, ward and street ids and names, with a missing id or name becoming an empty string.
     * If the parse returns no data, the raw comment is sent as the first address line. The
     * server's resolved address then replaces the row's package.
     */
    override fun parseAddress(comment: String, channelId: String, position: Int) {
        getViewModelScopeExceptionHandler().launch {
            val parserResponse = viewModelScope.async { repository.parseAddress(comment) }.await()
            val addressRequest = AddressRequest()
            if (parserResponse.data != null) {
                parserResponse.data?.let { data ->
                    data.province?.let {
                        addressRequest.customerProvinceId = it.id ?: ""
                        addressRequest.customerProvince = it.name ?: ""
                    }
                    data.district?.let {
                        addressRequest.customerDistrictId = it.id ?: ""
                        addressRequest.customerDistrict = it.name ?: ""
                    }
                    data.ward?.let {
                        addressRequest.customerWardId = it.id ?: ""
                        addressRequest.customerWard = it.name ?: ""
                    }
                    data.street?.let {
                        addressRequest.customerStreetId = it.id ?: ""
                        addressRequest.customerStreet = it.name ?: ""
                    }
                }
            } else {
                addressRequest.customerFirstAddress = comment
            }
            val data = repository.getAddressLivestream(mPostId, channelId, addressRequest).data
            if ( data != null) {
                listCustomer[position].mPackage = com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop().apply {
                    customerFirstAddress = data.customerFirstAddress
                    customer_ward = data.customerWard
                    customer_district = data.customerDistrict
                    customer_street = data.customerStreet
                    customer_province = data.customerProvince
                    customer_specific = data.customerSpecific
                    // apply runs before the assignment, so this still reads the old package and
                    // the customer's chosen order items carry over to the new one.
                    order = listCustomer[position].mPackage.order
                }
                updateAddress.value = position
            }
        }
    }

    override val updateAddressPos: MutableLiveData<Int> get() = updateAddress

    /**
     * Loads the first 40 active products, most recently used first, while fetching the customer's
     * draft order at the same time, then merges the two into one list for the picker.
     */
    override fun getListProduct(model: CustomerLiveStreamModel) {
        getViewModelScopeExceptionHandler().launch {
            // The list is cleared before the requests. An early return below therefore leaves it
            // empty while the LiveData keeps its last value.
            firstPageOfProducts.clear()
            showLoading()
            val param = RequestParam().apply {
                addParam("page", 0)
                addParam("page_size", "40")
                addParam("status", "ACTIVE")
                addParam("search_product_type", "ALL")
                addParam("sort_types", "DESC")
                addParam("sorts", "USED_AT")
            }
            // Both async requests run in parallel in this coroutine; each await only waits for the
            // result it needs.
            val data = async { repository.getProductList(param) }
            val draftOrder = async { repository.getPackageDraftInfo(mPostId, model.channel) }
            val response = data.await()
            val draftOrderResponse = draftOrder.await()

            if (response.status == Status.ERROR || response.data == null) {
                hideLoading()
                return@launch
            }
            // The draft is stored even when null, so packageItemMoshop reflects this call alone.
            mPackageItemMoshop = draftOrderResponse.data

            // Every item already in the draft is marked selected before the lists are merged.
            draftOrderResponse.data?.let {
                it.order?.forEach { subItem ->
                    subItem.isSelected = true
                }
            }

            val listWithoutPrice = ArrayList<com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop>()
            // Catalogue items are matched to draft items by id. A match gives its images to the
            // draft item and is not added again. For draft [A] and catalogue [A, B, C], the result
            // is A with catalogue images, then B and C.
            response.data?.forEach { item ->
                val matchingItem = draftOrderResponse.data?.order?.find {
                    it.id == item.id
                }
                if (null == matchingItem) {
                    listWithoutPrice.add(item)
                } else {
                    matchingItem.images = item.images
                }
            }
            hideLoading()
            firstPageOfProducts.addAll(draftOrderResponse.data?.order ?: emptyList())
            firstPageOfProducts.addAll(listWithoutPrice)
            // postValue hands over the same mutable list object that getListProduct clears on its
            // next call.
            firstPageOfProductsLive.postValue(firstPageOfProducts)
        }
    }

    /**
     * Emits one single-entry map per customer. With selectComment, only the comment with that id
     * is sent to listComment; the list is empty if the customer lacks it. Without selectComment,
     * all of the customer's comments go to listPrintTotal.
     */
    override fun printComments(listComments: List<CustomerLiveStreamModel>, selectComment: CommentCustomerModel?) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            listComments.forEach { customer ->
                val list = mapOf<CustomerLiveStreamModel, List<CommentDTO>>().toMutableMap()
                val commentPrint = arrayListOf<CommentDTO>()
                if (selectComment != null) {
                    val comment = customer.commentCustomer.find { it.id == selectComment.id }
                    if (comment != null) {
                        val item = CommentDTO().apply {
                            text = comment.content
                            sentTime = comment.time
                            productName = comment.productName
                            channel = customer.channel
                            id = comment.id
                        }
                        commentPrint.add(item)
                    }
                    list[customer] = commentPrint
                    printListCommentLive.value = list
                } else {
                    customer.commentCustomer.forEach { comment ->
                        val item = CommentDTO().apply {
                            text = comment.content
                            sentTime = comment.time
                            productName = comment.productName
                            channel = customer.channel
                            id = comment.id
                        }
                        commentPrint.add(item)
                    }
                    list[customer] = commentPrint
                    printTotalLive.value = list
                }
                // The pause spaces the emissions 200 ms apart, so three customers take about 600
                // ms before loading is hidden.
                delay(200)
            }
            hideLoading()
        }
    }

    override val customerList: List<CustomerLiveStreamModel> get() = listCustomer

    override val countCommentPrinted: MutableLiveData<Int> get() = mCountCommentPrinted

    override val countTotalPrinted: MutableLiveData<Int> get() = mCountTotalPrinted

    override val positionViewTotal: MutableLiveData<Int> get() = mPositionViewTotal

    override val positionViewTotalPrinting: MutableLiveData<Int> get() = mPositionViewTotalPrinting

    override val positionCallbackProduct: MutableLiveData<Int> get() = positionCallback

    override var addProductPos: Int
        get() = mAddProductPos
        set(value) { mAddProductPos = value }

    override var printTotalPos: Int
        get() = mPrintTotalPos
        set(value) { mPrintTotalPos = value }

    override var printCommentPos: Int
        get() = mPrintCommentPos
        set(value) { mPrintCommentPos = value }

    override var deleteCommentPos: Int
        get() = mDeleteCommentPos
        set(value) { mDeleteCommentPos = value }

    override var deleteCustomerPos: Int
        get() = mDeleteCustomerPos
        set(value) { mDeleteCustomerPos = value }

    /**
     * Label for the current type; any type other than DEAL and PRINTED gets the third label.
     */
    override val typeFilter get() = when (type) {
        Constant.CustomerType.DEAL -> "KH đã chốt"
        Constant.CustomerType.PRINTED -> "KH đã in"
        else -> "KH có SĐT"
    }

    /**
     * "DEALED" replaces the dealed list and any other value replaces the dealing list;
     * typeFilterSelect is not rebuilt here.
     */
    override fun updateDataFilter(listFilter: ArrayList<TypeFilterModel>, type: String) {
        if (type == "DEALED") {
            listDataDealed.clear()
            listDataDealed.addAll(listFilter)
        } else {
            listDataDealing_2.clear()
            listDataDealing_2.addAll(listFilter)
        }
    }

    override var postId: String
        get() = mPostId
        set(value) { mPostId = value }

    override val loadMore: MutableLiveData<Boolean> get() = isLoadMore

    override val loadMoreOrder: MutableLiveData<Boolean> get() = isLoadMoreOrder

    override val customerLiveData: MutableLiveData<List<CustomerLiveStreamModel>> get() =
        listCustomerLiveData

    override val listComment: MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>> get() =
        printListCommentLive

    override val listPrintTotal: MutableLiveData<Map<CustomerLiveStreamModel, List<CommentDTO>>> get() =
        printTotalLive

    override val deleteChannelStatus: MutableLiveData<Boolean> get() = isSuccessRemoveCustomer

    override val successRemoveComment: MutableLiveData<Boolean> get() = isSuccessRemoveComment

    override val filterLiveData: MutableLiveData<FilterCustomerModel> get() = filterModelLiveData

    /**
     * Cancels the running load, then reloads from the first page. A position outside 0 to 2 keeps
     * the previous type but still triggers the reload.
     */
    override fun setFilterPosition(position: Int) {
        mJob?.cancel()
        filterPosition.value = position
        when (position) {
            0 -> type =  Constant.CustomerType.DEAL
            1 -> type =  Constant.CustomerType.PRINTED
            2 -> type =  Constant.CustomerType.HAS_PHONE
        }
        getFirstCustomers(false)
    }

    /**
     * Same pattern for the phase: 0 loads customers, 1 loads orders, and other positions keep the
     * current phase.
     */
    override fun setFilterPositionPhase2(position: Int, shimmer: Boolean) {
        mJob?.cancel()
        filterPositionPhase2.value = position
        when (position) {
            0 -> typePhase2 = "DEALING"
            1 -> typePhase2 = "DEALED"
        }
        getFirstCustomers(shimmer)
    }

    override val orderLiveData: MutableLiveData<List<OrderLiveStreamModel>> get() = listOrderLiveData

    override val typeFilterPhase2: String get() = typePhase2

    override val infoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>> get() =
        dataInfoChannelsLive

    override val fistPageOfProductModels: MutableLiveData<List<com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop>> get() =
        firstPageOfProductsLive

    override val packageItemMoshop: com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop? get() =
        mPackageItemMoshop

    /**
     * Channel ids without an underscore answer null at once. If getNewChannel does not yield
     * exactly two parts, or the response has no data, loading is hidden and the callback is never
     * called.
     */
    override fun getChannelInfo(channelId: String, callback: (ChannelDTO?) -> Unit) {
        if (!channelId.contains("_")) {
            callback(null)
            return
        }

        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val channel = channelId.getNewChannel()
            if (channel.size != 2) {
                hideLoading()
                return@launch
            }
            val response = viewModelScope.async {
                listChannelInLiveStreamRepository.getChannelInfo(channel[0], channel[1])
            }.await()

            if (response.data != null) callback(response.data)
            hideLoading()
        }
    }
}
