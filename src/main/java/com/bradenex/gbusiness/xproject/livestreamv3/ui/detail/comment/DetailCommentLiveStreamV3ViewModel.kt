/*
 * Backs the live-stream comment screen for one post. It loads pages of commenting channels into a
 * shared list and exposes the results through LiveData and flows that implement the local and
 * remote callback interfaces. A refresh resets the paging cursor and fetches the first page. For
 * each channel in a page it then requests info, tag info and special tags. Most repository calls
 * send mPostId, so postId must be set before any loading starts. The same class also handles print
 * counts, address parsing, deal toggling and the product list used to build a draft order.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoTagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.SpecialTagDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.model.CommentDTO
import gchat.ghtk.gservice.model.Tag
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DetailCommentLiveStreamV3ViewModel(
    internal val listChannelInLiveStreamRepository: CommentRepository,
    internal val repository: CustomerRepository
) :
    BaseViewModel(), DetailCommentLiveStreamV3LocalCallback,
    DetailCommentLiveStreamV3RemoteCallback {
    /**
     * When true, refreshed and loaded pages still reach the LiveData, but they are not copied into
     * _listChannel.
     */
    private var displayAllComment: Boolean = false
    var listCommentColor: List<CommentDTO>? = null
    private var mLiveStream: DetailLiveStreamDTO? = null
    private var mPackageItemMoshop: PackageItemMoshop? = null
    var keySearch: String = ""
    /**
     * Paging cursor. An empty string asks for the first page, and each non-empty page replaces it
     * with its first element's after value.
     */
    internal var after: String = ""
    /**
     * Gates loadMoreListChannel. refreshListChannel resets it to true, and otherwise it changes
     * only through isEnableLoadMore.
     */
    private var enableLoadMoreValue = true
    private val showShimmerLive = MutableLiveData<Boolean>()

    /**
     * Sent with nearly every repository request; getDetailChannel does nothing while it is blank.
     */
    internal var mPostId: String = ""
    private val channelsLiveData = MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>()
    private val channelLoadMoreLiveData = MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>()
    /**
     * Exposed as listChannel. parseAddress indexes it by row position, so its order must match the
     * displayed rows.
     */
    private val _listChannel = mutableListOf<ChannelInLiveStreamDTO>()
    private val _listChannelValid = mutableListOf<ChannelInLiveStreamDTO>()

    internal val quickReply =
        MutableLiveData<List<QuickReplyDTO>>()
    var listQuickModel: ArrayList<QuickReplyDTO> = arrayListOf()

    private val dataInfoChannelsLive =
        MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>>()

    /**
     * Starts as an ERROR Resource with null data, so collectors begin from a non-loading value;
     * the same instance is also exposed as infoDataShareFlow.
     */
    private val _dataInfoChannelState =
        MutableStateFlow<Resource<HashMap<String, InfoChannelDTO>>>(
            Resource(
                Status.ERROR, null, ""
            )
        )
    /**
     * Each emission is a new map holding "position" and, when the server returned a value,
     * "count". A StateFlow skips a value equal to its current one, so an identical map emitted
     * twice in a row is collected once.
     */
    internal val _countPrintState = MutableStateFlow<HashMap<String, Int>>(hashMapOf())

    private val dataTagInfoChannelsLive =
        MutableLiveData<Resource<HashMap<String, InfoTagChannelDTO>>>()
    private val printListCommentLive =
        MutableLiveData<Map<ChannelInLiveStreamDTO, List<CommentDTO>>>()

    private val countPrintLive =
        MutableLiveData<HashMap<String, Int>>()

    private var detailLiveStreamLive = MutableLiveData<Resource<DetailLiveStreamDTO>>()

    internal val deal = MutableLiveData<Int>()
    internal val dealFalse = MutableLiveData<Int>()
    override var channelPrint: ChannelInLiveStreamDTO = ChannelInLiveStreamDTO()

    private val setCountUnreadDataLive = MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>()

    /**
     * Filled only through addSocketEvent; duplicate event names are kept.
     */
    private val listSocketEventsListLiveStream: ArrayList<String> = arrayListOf()
    internal val dataColorChannelPrintLive = MutableLiveData<Boolean>()
    private val updateTags = MutableLiveData<Map<String, List<Tag>>>()
    private val updateAddress = MutableLiveData<List<Int>>()

    private val firstPageOfProducts = mutableListOf<OrderItemMoshop>()
    private val firstPageOfProductsLive = MutableLiveData<List<OrderItemMoshop>>()
    /**
     * -1 means no row is selected for adding a product; it backs addProductPos.
     */
    var mAddProductPos = -1

    private val specialTagData =
        MutableLiveData<Resource<HashMap<String, SpecialTagDTO>>>()

    /**
     * Holds the same object as _dataInfoChannelState, so anything emitted here updates that state
     * flow.
     */
    private var mDataInfoChannelShare: MutableSharedFlow<Resource<HashMap<String, InfoChannelDTO>>> =
        _dataInfoChannelState
    private val mCountPrintShare: SharedFlow<HashMap<String, Int>> = _countPrintState

    /**
     * Emits loading, then the repository result, then requests special tags for listChannel once
     * the info result has arrived.
     */
    fun requestInfoChannels(channelsID: String, listChannel: List<String>) {
        getViewModelScopeExceptionHandler().launch {
            _dataInfoChannelState.emit(Resource.loading(null))
            _dataInfoChannelState.emit(listChannelInLiveStreamRepository.getDataInfoChannels(channelsID))
            getSpecialTag(listChannel)

        }
    }

    /**
     * Posts loading and then the result; postValue can merge the two, so observers may see only
     * the result.
     */
    fun requestTagInfoChannels(channelsID: String, listChannel: List<String>) {
        getViewModelScopeExceptionHandler().launch {
            dataTagInfoChannelsLive.postValue(Resource.loading(null))
            dataTagInfoChannelsLive.postValue(
                listChannelInLiveStreamRepository.getDataTagInfoChannels(channelsID)
            )

        }
    }

    /**
     * Resets the cursor and load-more flag, then replaces _listChannel with the first page
     * filtered by keySearch.
     */
    fun refreshListChannel(shimmer: Boolean = false) {
        enableLoadMoreValue = true
        after = ""
        // Assigned with value rather than postValue, so this call must be made on the main thread.
        if (shimmer) showShimmerLive.value = true
        getViewModelScopeExceptionHandler().launch {
            val param = RequestParam()
            param.addParam("keyword", keySearch)
            // The page request runs concurrently while getQuickReply schedules its own fetch.
            val mListChannel = viewModelScope.async {
                listChannelInLiveStreamRepository.getListChannelInLiveStreamV3(param, after, mPostId)
            }
            getQuickReply()
            val model: Resource<List<ChannelInLiveStreamDTO>> = mListChannel.await()
            // Loading is posted only after the request finishes and just before the model, so
            // postValue conflation may hide it.
            channelsLiveData.postValue(Resource.loading(null))
            model.data?.let {
                if (it.isNotEmpty()) {
                    // For example, a page whose first element has after "c1" makes the next load
                    // send "c1". A null after becomes "", which requests the first page again.
                    after = it[0].after ?: ""
                    if (!displayAllComment) {
                        _listChannel.clear()
                        _listChannel.addAll(it)
                    }

                } else {
                    // Only an empty page clears the shimmer here.
                    showShimmerLive.value = false
                }

                // Grows as channels are visited and is passed by reference. A page of n channels
                // fires n info and n tag-info requests, and each one later asks for special tags.
                val listChannel: MutableList<String> = mutableListOf()
                it.forEach { channelInLiveStream ->
                    val channel = channelInLiveStream.channel
                    if (channel != null) {
                        listChannel.add(channel)

                        requestInfoChannels(channel, listChannel)
                        requestTagInfoChannels(channel, listChannel)
                    }

                }

            }

            channelsLiveData.postValue(model)
        }
    }

    /**
     * Appends the next page behind the current cursor. It never turns loading off itself, so
     * callers must clear isEnableLoadMore when paging is done.
     */
    fun loadMoreListChannel() {
        if (enableLoadMoreValue) getViewModelScopeExceptionHandler().launch {
            channelLoadMoreLiveData.postValue(Resource.loading(null))

            val param = RequestParam()
            param.addParam("keyword", keySearch)

            val mListChannel = viewModelScope.async {
                listChannelInLiveStreamRepository.getListChannelInLiveStreamV3(param, after, mPostId)
            }

            val model = mListChannel.await()
            model.data?.let {
                if (it.isNotEmpty()) {
                    after = it[0].after ?: ""
                    if (!displayAllComment) {
                        _listChannel.addAll(it)
                    }

                    // Quick replies are refreshed only when the page was non-empty.
                    getQuickReply()
                }
            }
            channelLoadMoreLiveData.postValue(model)

        }
    }


    /**
     * Stores the channel as channelPrint before raising the flag, so observers of
     * dataColorChannelPrintLive can read it.
     */
    fun requestColorChannels(
        channelInLiveStreamDTO: ChannelInLiveStreamDTO,
        listComment: List<CommentDTO>
    ) {
        getViewModelScopeExceptionHandler().launch {
            channelPrint = channelInLiveStreamDTO
            dataColorChannelPrintLive.postValue(true)
        }
    }

    /**
     * Records a print for the channel and emits the row position with the new count. A value of
     * 2.0 becomes 2, and missing data leaves only "position" in the map.
     */
    fun setCountPrint(position: Int, channel: String) {
        getViewModelScopeExceptionHandler().launch {
            val countPrintRef = hashMapOf<String, Int>()
            val countPrint = listChannelInLiveStreamRepository.setCountPrint(channel, mPostId)
            countPrintRef["position"] = position
            countPrint.data?.let {
                countPrintRef["count"] = it.toDouble().toInt()
            }

            _countPrintState.emit(countPrintRef)
        }
    }

    /**
     * Loading is posted before the coroutine starts. mLiveStream is overwritten even on error, so
     * liveStreamObj can become null.
     */
    fun getDetailChannel() {

        if (mPostId.isBlank()) return
        detailLiveStreamLive.postValue(Resource.loading(null))
        getViewModelScopeExceptionHandler().launch {
            val mDetailLiveStream = viewModelScope.async {
                listChannelInLiveStreamRepository.getDetailLiveStream(mPostId)
            }
            val detailResult = mDetailLiveStream.await()
            mLiveStream = detailResult.data
            getQuickReply()
            if (detailResult.status == Status.ERROR) {
                detailLiveStreamLive.postValue(detailResult)
            } else {
                // On success the stored data is rewrapped rather than the original Resource being
                // posted.
                detailLiveStreamLive.postValue(Resource.success(mLiveStream))
            }
        }


    }


    /**
     * Only resets the channel's unread count on the server; no result is published.
     */
    fun getListPost(channelID: String, postID: String) {
        getViewModelScopeExceptionHandler().launch {
            listChannelInLiveStreamRepository.resetCountUnreadChannel(
                channelID,
                postID
            )

        }
    }

    /**
     * Same shape as setCountPrint, but it counts a single comment by its id.
     */
    override fun setCountPrintComment(position: Int, channelID: String, commentID: String) {
        getViewModelScopeExceptionHandler().launch {
            val countPrintRef = hashMapOf<String, Int>()
            val countPrint = listChannelInLiveStreamRepository.setCountPrintComment(CountPrintCommentRequest(listOf(commentID)), mPostId, commentID)
            countPrintRef["position"] = position
            countPrint.data?.let {
                countPrintRef["count"] = it.toDouble().toInt()
            }
            _countPrintState.emit(countPrintRef)
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
     * The 0 ms delay moves the fetch to a later message. Up to 1000 replies are requested for the
     * post.
     */
    override fun getQuickReply() {
        Handler().postDelayed({
            getViewModelScopeExceptionHandler().launch {
                quickReply.postValue(listChannelInLiveStreamRepository.getQuickReply(RequestParam().apply {
                    put("post_id", mPostId)
                    put("limit", 1000)
                }).data)
            }
        }, 0)

    }

    /**
     * Builds an AddressRequest from the parsed province, district, ward and street, turning null
     * ids and names into "". If parsing returned no data, the raw comment is sent as the first
     * address line.
     */
    override fun parseAddress(comment: String, channelId: String, position: Int) {
        getViewModelScopeExceptionHandler().launch {
            val parserAddressRes =
                listChannelInLiveStreamRepository.parseAddress(comment)
            val addressRequest = AddressRequest()
            if (parserAddressRes.data != null) {
                parserAddressRes.data?.let {
                    it.province?.let {
                        addressRequest.customerProvinceId = it.id ?: ""
                        addressRequest.customerProvince = it.name ?: ""
                    }
                    it.district?.let {
                        addressRequest.customerDistrictId = it.id ?: ""
                        addressRequest.customerDistrict = it.name ?: ""
                    }
                    it.ward?.let {
                        addressRequest.customerWardId = it.id ?: ""
                        addressRequest.customerWard = it.name ?: ""
                    }
                    it.street?.let {
                        addressRequest.customerStreetId = it.id ?: ""
                        addressRequest.customerStreet = it.name ?: ""
                    }
                }
            } else {
                addressRequest.customerFirstAddress = comment
            }
            val addressLivestreamRes =
                listChannelInLiveStreamRepository.getAddressLivestream(
                    mPostId,
                    channelId,
                    addressRequest
                )
            // On success every row sharing the channel at position is marked. For example, rows 0,
            // 3 and 5 with the same channel and position 3 publish [0, 3, 5].
            if (addressLivestreamRes.data != null) {
                val positions = mutableListOf<Int>()
                _listChannel.forEachIndexed { index, channelInLiveStream ->
                    if (_listChannel[index].channel == _listChannel[position].channel) {
                        _listChannel[index].hasAddress = true
                        positions.add(index)
                    }
                }
                // Set with value, so this is valid only when the coroutine runs on the main
                // thread.
                updateAddress.value = positions
            }
        }
    }

    override val updateAddressPos: MutableLiveData<List<Int>>
        get() = updateAddress

    /**
     * Fetches the first 40 active products, most recently used first, alongside the channel's
     * draft package. Draft items come first and are marked selected, and catalog items already in
     * the draft are dropped. For example, catalog [A, B, C] with draft [B] gives [B, A, C], where
     * B takes A's catalog images.
     */
    override fun getListProduct(model: ChannelInLiveStreamDTO) {

        getViewModelScopeExceptionHandler().launch {
            firstPageOfProducts.clear()
            showLoading()

            val param = RequestParam()
            param.addParam("page", 0)
            param.addParam("page_size", "40")
            param.addParam("status", "ACTIVE")
            param.addParam("search_product_type", "ALL")
            param.addParam("sort_types", "DESC")
            param.addParam("sorts", "USED_AT")

            val listProductDeferred = async {
                repository.getProductList(param)
            }
            val draftOrderDeferred = async {
                // A null channel makes this deferred yield null, which is then treated as no
                // draft.
                model.channel?.let {
                    repository.getPackageDraftInfo(mPostId, it)
                }
            }

            val listProductModel = listProductDeferred.await()
            val draftProductModel = draftOrderDeferred.await()

            // A failed product list aborts the whole call even if the draft loaded, and
            // mPackageItemMoshop is left unchanged.
            if (listProductModel.status == Status.ERROR || listProductModel.data == null) {
                hideLoading()
                return@launch
            }

            mPackageItemMoshop = draftProductModel?.data
            if (draftProductModel?.data?.order != null) {
                draftProductModel.data?.order?.forEach {
                    it.isSelected = true
                }
            }
            val copyList = mutableListOf<OrderItemMoshop>()
            listProductModel.data!!.forEach { item ->
                val orderItemMoshop = draftProductModel?.data?.order?.firstOrNull {
                    it.id == item.id
                }
                if (orderItemMoshop == null) {
                    copyList.add(item)
                } else {
                    orderItemMoshop.images = item.images
                }
            }

            hideLoading()
            firstPageOfProducts.addAll(draftProductModel?.data?.order ?: emptyList())
            firstPageOfProducts.addAll(copyList)
            firstPageOfProductsLive.postValue(firstPageOfProducts)
        }

    }

    /**
     * Publishes with value, so it carries the same main-thread requirement as updateAddress.
     */
    override fun getSpecialTag(channelId: List<String>) {

        getViewModelScopeExceptionHandler().launch {
            val specialTagRef =
                listChannelInLiveStreamRepository.getDataSpecialTagChannels(channelId)
            specialTagData.value = specialTagRef
        }
    }

    override var addProductPos: Int
        get() = mAddProductPos
        set(value) { mAddProductPos = value }

    override fun updateTags(): MutableLiveData<Map<String, List<Tag>>> {
        return updateTags
    }


    /**
     * Publishes one single-comment map per selected channel, built from that channel's latest
     * text, time and comment id. The 200 ms pause after each means three channels keep loading
     * shown for about 600 ms.
     */
    override fun printChannel(listSelected: List<ChannelInLiveStreamDTO>) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            listSelected.forEach {
                val mPostComment: MutableMap<ChannelInLiveStreamDTO, List<CommentDTO>> =
                    mutableMapOf()
                val mListComment = mutableListOf<CommentDTO>()

                val mComment = CommentDTO()
                mComment.setText(it.text)
                mComment.setSentTime(it.lastTimeComment)
                mComment.setChannel(it.channel)
                mComment.setId(it.commentId)
                mListComment.add(mComment)

                mPostComment[it] = mListComment
                printListCommentLive.value = mPostComment
                delay(200)
            }
            hideLoading()
        }
    }

    override val showShimmer: MutableLiveData<Boolean>
        get() = showShimmerLive

    override val listCommentSocket: List<CommentDTO>?
        get() = listCommentColor

    override val dataColorChannelPrint: MutableLiveData<Boolean>
        get() = dataColorChannelPrintLive

    override fun listSocketEventsListLiveStream(): ArrayList<String> {
        return listSocketEventsListLiveStream
    }

    override fun addSocketEvent(socketEvent: String) {
        listSocketEventsListLiveStream.add(socketEvent)
    }

    override val liveStreamObj: DetailLiveStreamDTO?
        get() = mLiveStream

    override fun printListComment(): MutableLiveData<Map<ChannelInLiveStreamDTO, List<CommentDTO>>> {
        return printListCommentLive
    }

    override val liveStreamDetail: DetailLiveStreamDTO?
        get() = mLiveStream

    override val refreshChannelsLiveData: MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>
        get() = channelsLiveData

    override val loadMoreChannelsLiveData: MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>
        get() = channelLoadMoreLiveData

    override var postId: String
        get() = mPostId
        set(value) { mPostId = value }

    override val isDisplayCommentMode: Boolean
        get() = displayAllComment

    override fun detailLiveStream(): MutableLiveData<Resource<DetailLiveStreamDTO>> {
        return detailLiveStreamLive
    }

    override fun dealCommentData(): MutableLiveData<Int> {
        return deal
    }

    override fun dealFalseCommentData(): MutableLiveData<Int> {
        return dealFalse
    }

    override fun setCountUnreadData(): MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>> {
        return setCountUnreadDataLive
    }

    override val quickReplyData: MutableLiveData<List<QuickReplyDTO>>
        get() = quickReply

    override val listChannel: MutableList<ChannelInLiveStreamDTO>
        get() = _listChannel

    override var isEnableLoadMore: Boolean
        get() = enableLoadMoreValue
        set(value) { enableLoadMoreValue = value }

    override fun countPrint(): MutableLiveData<HashMap<String, Int>> {
        return countPrintLive
    }

    override val dataInfoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>>
        get() = dataInfoChannelsLive

    override val dataTagInfoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoTagChannelDTO>>>
        get() = dataTagInfoChannelsLive

    override val dataTagChannelsLiveData: MutableLiveData<Resource<HashMap<String, SpecialTagDTO>>>
        get() = specialTagData

    override val fistPageOfProductModels: MutableLiveData<List<OrderItemMoshop>>
        get() = firstPageOfProductsLive

    override val packageItemMoshop: PackageItemMoshop?
        get() = mPackageItemMoshop

    /**
     * Toggles the deal. hasDeal == false sends status 1, while true or null sends 0. The row
     * position then goes to deal on success or to dealFalse on error.
     */
    override fun dealComment(chanelComment: ChannelInLiveStreamDTO, position: Int) {
        val status = HashMap<String, Int>()
        if (chanelComment.hasDeal == false) {
            status["status"] = 1
        } else {
            status["status"] = 0
        }
        getViewModelScopeExceptionHandler().launch {
            val result = listChannelInLiveStreamRepository.dealComment(status, mPostId, chanelComment.channel ?: "")
            if (result.status != Status.ERROR) {
                deal.postValue(position)
            } else {
                dealFalse.postValue(position)
            }
        }
    }

    /**
     * Expects an id of the form "a_b". "12_34" calls getChannelInfo("12", "34"), while "1_2_3"
     * splits into three parts and stops. The callback runs only when data is returned.
     */
    override fun getChannelInfo(
        channelId: String,
        callback: (ChannelDTO) -> Unit,
    ) {
        if (!channelId.contains("_")) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val newChannel = getNewChannel(channelId)
            if (newChannel.size != 2) {
                hideLoading()
                return@launch
            }
            val mChannelObj =
                listChannelInLiveStreamRepository.getChannelInfo(newChannel[0], newChannel[1])
            if (mChannelObj.data != null) callback(mChannelObj.data as ChannelDTO)

            hideLoading()

        }
    }

    /**
     * Returns an empty array when there is no underscore; "a_" returns ["a", ""], which has size
     * 2.
     */
    override fun getNewChannel(channelId: String): Array<String> {
        if (!channelId.contains("_"))
            return emptyArray()
        val mChannel = channelId
            .split("_").toTypedArray()
        return mChannel
    }

    override val countPrintShare: SharedFlow<HashMap<String, Int>>
        get() = mCountPrintShare

    override val infoDataShareFlow: MutableSharedFlow<Resource<HashMap<String, InfoChannelDTO>>>
        get() = mDataInfoChannelShare


}
