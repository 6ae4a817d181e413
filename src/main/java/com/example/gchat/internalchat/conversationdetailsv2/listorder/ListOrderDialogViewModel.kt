/*
 * Backs a dialog that lists a customer's orders across a set of channels. initData stores the
 * customer phone, channel list and page channel, then loads channel colour info into that page
 * channel. getListOrderFlow pages orders by phone and channels, and getTotalNewOrderMoshop
 * refreshes the order count. parseAddress turns a comment into an address, saves it for the first
 * channel, then sets refreshListOrder so observers can reload. The work runs in coroutines
 * launched on viewModelScopeExceptionHandler and reports back through callbacks. initData must run
 * before getListOrderFlow, because the flow dereferences listChannelRequest with !!.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.example.gchat.internalchat.conversationdetailsv2.listorder.repository.OrderCustomerRepository
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.ChannelRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.CountOrderRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.OrderByCustomerRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.ParserAddressDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.utils.toAddress
import com.bradenex.gbusiness.utils.toColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ListOrderDialogViewModel constructor(
    private val orderCustomerRepository: OrderCustomerRepository,
    private val customerRepository: CustomerRepository,
    private val commentRepository: CommentRepository
) : BaseViewModel(), IListOrderDialogLocal, IListOrderDialogRemote {

    companion object {
        /**
         * Page size sent in each order request. The repository flow also receives twice this
         * value, 40, as its second argument.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Starts as the count given to initData. getTotalNewOrderMoshop overwrites it on success, with
     * 0 when the response carries no count.
     */
    var totalOrder: Int = 0
    var isEndPage = false
    var customerPhoneNumber: String = ""
    /**
     * Stays null until initData runs. The first entry supplies the uid and pid used when an
     * address is saved.
     */
    var listChannelRequest: ArrayList<ChannelRequest>? = null
    var shopCode: String = ""
    /**
     * Cached once it is loaded. While it is non-null, getPrintSetting skips the settings request.
     */
    var mPrintSettingModel: PrintSettingModel? = null
    var orderByCustomerRequest: OrderByCustomerRequest? = null
    /**
     * Set to true after an address is saved, so observers know the order list should be reloaded.
     */
    private val refreshListOrder: MutableLiveData<Boolean> = MutableLiveData()
    var pageChannelDTO: PageChannelDTO? = null

    override fun initData(
        pageChannelDTO: PageChannelDTO?,
        totalOrder: Int,
        customerPhoneNumber: String,
        listChannelRequest: List<ChannelRequest>,
        shopCode: String
    ) {
        this.totalOrder = totalOrder
        this.customerPhoneNumber = customerPhoneNumber
        // Copies the list into a new ArrayList, so later changes to the caller's list do not reach
        // this view model.
        this.listChannelRequest = ArrayList(listChannelRequest)
        this.shopCode = shopCode
        this.pageChannelDTO = pageChannelDTO

        // Runs after pageChannelDTO is assigned, because the channel info key is built from its
        // channel and pid.
        requestInfoChannels()
    }

    override fun observeRefreshListOrder(): MutableLiveData<Boolean> {
        return refreshListOrder
    }

    override fun getListOrderFlow(): Flow<PagingData<OrderByCustomerResponse>> {
        // A fresh request is built on each call from the current phone and channels. The result is
        // cached in viewModelScope, so pages already loaded are kept while the view model lives.
        val orderByCustomerRequest =
            OrderByCustomerRequest(
                PAGE_SIZE,
                customerTel = customerPhoneNumber,
                channels = listChannelRequest!!
            )
        return orderCustomerRepository.getListOrderFlow(orderByCustomerRequest, PAGE_SIZE * 2)
            .cachedIn(viewModelScope)
    }

    override fun parseAddress(comment: String, postId: String, onSuccess: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val parseAddressRes = orderCustomerRepository.parseAddress(comment)
            // Any status other than success ends the coroutine, with no message and no callback.
            if (parseAddressRes.status != Status.SUCCESS) return@launch

            val requestAddress = AddressRequest()
            // When the parser returns data, each part that is present (province, district, ward,
            // street) copies its id and name, and missing parts stay unset. When there is no data,
            // the raw comment is saved as the first address line instead.
            if (parseAddressRes.data != null) {
                val parseAddress = parseAddressRes.data as ParserAddressDTO?

                parseAddress?.let {
                    it.province?.let { parseAddressDTO ->
                        requestAddress.customerProvinceId = parseAddressDTO.id
                        requestAddress.customerProvince = parseAddressDTO.name
                    }

                    it.district?.let { parserAddressDTO ->
                        requestAddress.customerDistrictId = parserAddressDTO.id
                        requestAddress.customerDistrict = parserAddressDTO.name
                    }

                    it.ward?.let { parserAddressDTO ->
                        requestAddress.customerWardId = parserAddressDTO.id
                        requestAddress.customerWard = parserAddressDTO.name
                    }

                    it.street?.let { parserAddressDTO ->
                        requestAddress.customerStreetId = parserAddressDTO.id
                        requestAddress.customerStreet = parserAddressDTO.name
                    }
                }
            } else {
                requestAddress.customerFirstAddress = comment
            }

            // Without a uid on the first channel nothing is saved. The sender key takes the form
            // uid_pid, so uid "12" with pid "34" gives "12_34".
            val uid = listChannelRequest?.get(0)?.uid ?: return@launch
            val from = uid + "_" + listChannelRequest?.get(0)?.pid
            val saveAddressLSRes =
                customerRepository.getAddressLivestream(
                    postId,
                    from,
                    requestAddress
                )
            // On success the caller's callback runs first, then the toast, then the refresh
            // signal. A failed save does nothing visible.
            if (saveAddressLSRes.status == Status.SUCCESS) {
                onSuccess.invoke()
                showSuccessMessage("Thêm vào địa chỉ KH thành công")
                refreshListOrder.value = true
            }
        }
    }

    override fun deleteComment(commentId: String, postId: String, onSuccess: () -> Unit) {
        val body = HashMap<String, Int>()
        // The only entry in the body is status set to 0. dealComment receives it together with the
        // post and the comment id.
        body["status"] = 0
        viewModelScopeExceptionHandler.launch {
            val deleteCommentRes =
                commentRepository.dealComment(
                    body,
                    postId,
                    commentId = commentId
                )
            // The callback fires only on success. Failures end silently.
            if (deleteCommentRes.status == Status.SUCCESS) {
                onSuccess.invoke()
            }
        }
    }

    override fun requestInfoChannels() {
        viewModelScopeExceptionHandler.launch {
            val keyChanels: HashMap<String, InfoChannelDTO>
            // The key is channel_pid of the page channel. It serves both as the lookup argument
            // and as the map key matched below.
            val listFrom = pageChannelDTO?.channel + "_" + pageChannelDTO?.pid
            val dbInfoChannelDTO = commentRepository.getDataInfoChannels(listFrom)
            val data = dbInfoChannelDTO.data

            if (data != null) {
                keyChanels = data as HashMap<String, InfoChannelDTO>
                val all = keyChanels.keys
                // Walks the returned map, and only the entry whose key equals the page channel's
                // key updates colorComment.
                for (from in all) {
                    if (pageChannelDTO?.channel + "_" + pageChannelDTO?.pid == from) {
                        val infoColorChannelDTO =
                            (dbInfoChannelDTO.data as HashMap<String, InfoChannelDTO>?)?.get(from)
                        infoColorChannelDTO?.infoColorChannelData?.let {
                            // Marks the channel as bad-reported when either the public flag or the
                            // existing flag is true, before it is converted into the comment
                            // colour.
                            it.isBadReport =
                                it.badReportPublic == true || it.isBadReport == true
                            pageChannelDTO?.colorComment =
                                it.toColorChannelLSDTO()

                        }
                    }
                }
            }
        }
    }

    override fun getPrintSetting(postId: String?, onSuccess: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response =
                async { commentRepository.getPackageDraftInfo(postId ?: "", pageChannelDTO?.channel + "_" + pageChannelDTO?.pid) }.await()

            // Replaces the page channel's addresses on every call, and leaves null when the
            // response has no data.
            val listAddress = response.data?.toAddress()
            pageChannelDTO?.addresses = listAddress
            // With settings already cached, the callback runs after the address refresh and the
            // settings request is skipped.
            if (mPrintSettingModel != null) {
                onSuccess.invoke()
                return@launch
            }

            val param = RequestParam()
            param.addParam("post_id", postId)
            val resService =
                commentRepository.getLiveStreamSettingsInfo(param)
            // An error status or empty data stops here without calling onSuccess, so the caller
            // gets no signal.
            if (resService.status == Status.ERROR || resService.data == null) return@launch
            mPrintSettingModel = resService.data!!.printSetting
            onSuccess.invoke()
        }
    }

    override fun getTotalNewOrderMoshop(onUpdateTitleOrderTab: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // With no channel list yet, no count is requested.
            val channels = listChannelRequest ?: return@launch
            val getTotalOrderRes =
                orderCustomerRepository.getCountCustomerOrder(
                    CountOrderRequest(customerPhoneNumber, channels)
                )
            if (getTotalOrderRes.status == Status.SUCCESS) {
                totalOrder = getTotalOrderRes.data ?: 0
                onUpdateTitleOrderTab.invoke()
            }
        }
    }
}
