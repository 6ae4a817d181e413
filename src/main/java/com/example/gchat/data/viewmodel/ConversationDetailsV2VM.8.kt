package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.conversationdetailsv2.listorder.repository.OrderCustomerRepository
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.ChannelRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.CountOrderRequest
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class ConversationDetailsV2VM : BaseViewModel(), IConversationDetailsV2VM {
    // Constance
    private val TOTAL_SHOP_ITEM_TYPE = "27"

    //Dependency
    private lateinit var miniChatRepository: MiniChatRepository
    private lateinit var orderCustomerRepository: OrderCustomerRepository
    internal lateinit var repository: ConversationRepository

    private var customerPhoneNumber: String? = null
    private var parentPageId: String? = null
    private var shopCode: String? = null

    // Flag
    private var isShowInviteIGHTK = false

    fun isSeenMsgValid(): Boolean = SharedPrefGChat.isInternalType() && conversation != null

    private var sosInfoPage: SosInfoPage? = null
    private var conversation: Conversation? = null
    private var listOrders: ArrayList<OrderModel> = arrayListOf()
    private var tempOrders = arrayListOf<OrderModel>()

    private var currentListChannelMoshop: List<ChannelRequest>? = null

    private var uidFromListOrder: String? = null
    private var pidFromListOrder: String? = null
    private var conversationIdOriginal: String? = null


    private suspend fun addMessageMediaFromLocalAttachment(
        imagePathFileList: List<FileAttachtToMessage>,
        body: String,
        callback: (result: TextMessage, imageSize: Int, thumbPath: String) -> Unit
    ) {
        val imageTypeFileList = arrayListOf<FileAttachtToMessage>()
        val videoTypeFileList = arrayListOf<FileAttachtToMessage>()
        val orthersTypeFileList = arrayListOf<FileAttachtToMessage>()
        // Sort the attachments by file extension into images, videos and other files
        for (imagePathFile in imagePathFileList) {
            // An empty path on any attachment ends the whole call, so no message is pushed for any
            // of the files, including ones already sorted.
            if (StringUtils.isEmpty(imagePathFile.realPathFile)) {
                return
            }
            // The type is the text after the last dot, e.g. "dir/a.b.jpg" gives "jpg". With no
            // dot, lastIndexOf returns -1 and the whole path is used.
            val attachType =
                imagePathFile.realPathFile.substring(imagePathFile.realPathFile.lastIndexOf(".") + 1)
            if (attachType.contains("png") || attachType.contains("jpg") || attachType.contains("jpeg")) {
                imageTypeFileList.add(imagePathFile)
            } else if (attachType.contains("mp4") || attachType.contains("x-m4v")) {
                videoTypeFileList.add(imagePathFile)
            } else {
                orthersTypeFileList.add(imagePathFile)
            }
        }
        createAndPushMessageMediaFromLocal(
            imageTypeFileList,
            videoTypeFileList,
            orthersTypeFileList,
            body,
            callback
        )
    }

    override fun updateSelectedSosList(sosInfo: SOSMeInfo?) {
        val listSos = sosInfoPage?.data ?: return
        for (sos in listSos) {
            if (sos.isSelected) {
                // sosInfo must not be null once any entry is selected. Only the selected entry
                // with the same non-null id is cleared.
                if (sosInfo!!.id != null && sosInfo.id == sos.id) {
                    sos.isSelected = false
                }
            }
        }
    }

    override fun joinToGroup(code: String?, callback: (reason: String) -> Unit) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val joinResource = repository.joinToGroup(code)
            if (joinResource.status == Status.SUCCESS) {
                joinResource.data?.let{
                    callback(it)
                }
            } else {
                // Any non-success status shows this same fixed message, whatever the cause.
                showError("Bạn không có quyền truy cập vào nhóm")
            }
        }
    }

    private fun getListOrder(
        skip: Int,
        updateListOrder: (startIndex: Int, updateCount: Int) -> Unit,
        updateTotalOrder: (title: String) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            val packageOrdersResource =
                miniChatRepository.getListMiniChatOrder(skip, customerPhoneNumber, shopCode)
            if (packageOrdersResource.status == Status.SUCCESS) {
                val packageOrders = packageOrdersResource.data ?: return@launch
                // This is taken before appending so the callback receives the range of the new
                // rows. After 2 purchase requests and 20 orders, the next page starts at 22.
                val startIndex = listOrders.size
                val mapper = ServerDataMapper()
                val packageOderRs = packageOrders.packageOrders
                if (!packageOderRs.isNullOrEmpty()) {
                    if (!StringUtils.isEmpty(packageOrders.total)) {
                        try {
                            // If the total cannot be parsed, the previous totalOrder is kept.
                            totalOrder = Integer.parseInt(packageOrders.total!!)
                        } catch (ex: NumberFormatException) {
                            //Do nothing
                        }
                    }
                    for (item in packageOderRs) {
                        val order = mapper.convertMiniChatOrderToDomain(item)
                        if (!SharedPrefGChat.isEnableNewChatAPI()) {
                            order.isSelected = order.order == packageOrder
                        }
                        // tempOrders holds only server orders, so the first order after a refresh
                        // becomes the header even when purchase requests come before it.
                        if (tempOrders.isEmpty()) {
                            order.isHeader = true
                            order.orderCount = totalOrder
                        }
                        listOrders.add(order)
                        tempOrders.add(order)
                    }
                    updateListOrder(startIndex, packageOderRs.size)
                    updateTotalOrder("$totalOrder")
                }
            }
        }
    }

    override fun refreshListOrder(
        updateListOrder: (startIndex: Int, updateCount: Int) -> Unit,
        updateTotalOrder: (title: String) -> Unit
    ) {
        // This list is used only when new comments are off. getTotalNewOrderMoshop covers the
        // opposite case.
        if (SharedPrefGChat.isEnableNewComment()) return
        val phone = if (SharedPrefGChat.isIGHTK()) shopCode else customerPhoneNumber
        if (StringUtils.isEmpty(phone)) {
            return
        }
        viewModelScopeExceptionHandler.launch {
            val purchaseRequestLiveData =
                miniChatRepository.getPurchaseRequests(phone, false)
            // The lists are reset only after the fetch returns, so the old rows stay until then.
            listOrders.clear()
            tempOrders.clear()
            totalRequestOrder = 0
            totalOrder = 0
            if (purchaseRequestLiveData.data != null && !purchaseRequestLiveData.data.isNullOrEmpty()) {
                val purchaseRequests = purchaseRequestLiveData.data
                listOrders.addAll(purchaseRequests ?: arrayListOf())
                totalRequestOrder = listOrders.size
                hasPurchaseRequest = listOrders.isNotEmpty()
                updateListOrder(0, purchaseRequests?.size ?: 0)
            }
            // Orders are requested after the purchase requests are added, so they are appended
            // behind them. The skip starts at 0 because tempOrders was just cleared.
            getListOrder(0, updateListOrder, updateTotalOrder)
        }
    }

    override fun getTotalNewOrderMoshop(onUpdateTitleOrderTab: () -> Unit) {
        if (SharedPrefGChat.isEnableNewComment()) {
            // The channel list is built once and reused on later calls.
            if (currentListChannelMoshop == null) {
                // Ids from the order list are used only when both are set. Otherwise the original
                // conversation id and parent page id are used.
                val channel = if (uidFromListOrder != null && pidFromListOrder != null) {
                    ChannelRequest(uidFromListOrder, pidFromListOrder)
                } else {
                    ChannelRequest(conversationIdOriginal, parentPageId)
                }
                // Without the invite flag, a second channel is added for this conversation with
                // the shop item type.
                currentListChannelMoshop = if (isShowInviteIGHTK) listOf(channel)
                else listOf(channel, ChannelRequest(conversation?.conversationID, TOTAL_SHOP_ITEM_TYPE))
            }
            viewModelScopeExceptionHandler.launch {
                val request = CountOrderRequest(customerPhoneNumber, currentListChannelMoshop!!)
                val result = orderCustomerRepository.getCountCustomerOrder(request)
                if (result.status == Status.SUCCESS) {
                    totalNewOrderMoshop = result.data ?: 0
                    onUpdateTitleOrderTab()
                }
            }
        }
    }

    override fun loadMoreListOrder(
        updateListOrder: (startIndex: Int, updateCount: Int) -> Unit,
        updateTotalOrder: (title: String) -> Unit
    ) {
        // The skip is the count of server orders only. listOrders also holds purchase requests,
        // e.g. 2 requests plus 20 orders gives a skip of 20, not 22.
        getListOrder(tempOrders.size, updateListOrder, updateTotalOrder)
    }
}
