package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.qlts.QltsRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.GroupUser
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

open class MiniChatViewModel() : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest,
    IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm,
    IActionChatTraining  {

    lateinit var repository: MiniChatRepository
    lateinit var channelRepo: ChannelDetailRepository
    private lateinit var qltsRepo: QltsRepository
    var author: UserDTO? = null
    lateinit var updateOrderQltsDetail: MutableLiveData<Resource<*>>
    var orderQltsDetail: OrderQlts? = null
    private var updateInfoAccountList: ArrayList<UpdateInfoAccount>? = null

    override fun createNewChannel(id: String, userType: String, onDone: (Conversation) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Channel context stays null for GChats or 3PL builds; otherwise it is "<author
            // userType>_<userType>", e.g. "A_B", or "_B" when no author is loaded.
            val context = if (SharedPrefGChat.isGChats() || SharedPrefGChat.is3PL()) null
            else ("${author?.userType ?: ""}_${userType}")
            val result = channelRepo.createNewChannel(arrayListOf(id), context = context)
            // onDone runs only when the repository returns a channel; a failed or empty result
            // calls nothing.
            result.data?.let { onDone(it) }
        }
    }

    fun updateAccountInfoList(
        id: String,
        status: Boolean,
        statusTitle: String,
        callback: (position: Int) -> Unit
    ) {
        val listAccountStatus = updateInfoAccountList
        // With no list loaded, or an empty one, nothing changes and callback is not called.
        if (listAccountStatus.isNullOrEmpty())
            return
        // Only the first account with a matching id is updated; the callback gets its position so
        // the caller can refresh that row.
        val index = listAccountStatus.indexOfFirst { it.id == id }
        if (index > -1) {
            val account = listAccountStatus[index]
            account.status = status
            account.statusTitle = statusTitle
            callback(index)
        }
    }
    override fun addBookmarkMessage(textMessage: TextMessage, note: String?, callback: ((String?, TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            runAddBookmarkMessage(textMessage, this@MiniChatViewModel, note, callback)
        }
    }

    override fun unBookmarkMessage(textMessage: TextMessage, callback: ((String?, TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            runUnBookmarkMessage(textMessage, this@MiniChatViewModel, callback)
        }
    }

    override fun getQltsOrderDetail(channelName: String?) {
        // The author is read from shared preferences only on first use and reused afterwards.
        author = author ?: GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
        // The partner code is the last space-separated word of the channel name, e.g. "Shop AB12"
        // gives "AB12"; a null name gives no code and no request.
        val partners = channelName?.split(" ") ?: listOf()
        val partnerCode = partners.lastOrNull()
        if (!partnerCode.isNullOrEmpty()) {
            // Only users in the TECH group fetch the order; for others nothing is posted.
            if (author?.groupId == GroupUser.TECH.value) {
                viewModelScopeExceptionHandler.launch {
                    val result = qltsRepo.getOrderByCode(partnerCode)
                    if (result.status == Status.SUCCESS && result.data != null) {
                        orderQltsDetail = result.data
                        // Success carries no payload; observers read the order from
                        // orderQltsDetail.
                        updateOrderQltsDetail.postValue(Resource.success(null))
                    } else {
                        updateOrderQltsDetail.postValue(Resource.error(result.message ?: "", null))
                    }
                }
            }
        }
    }

    override fun approveQlts(onResult: () -> Unit, onFail: () -> Unit) {
        // The id is checked non-empty here so the !! below has a value to read.
        if (orderQltsDetail?.order?.id.isNullOrEmpty())
            return
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val response = qltsRepo.approveOrderQlts(orderQltsDetail?.order?.id!!)
            if (response.status == Status.SUCCESS) {
                val orderApprove = response.data
                // Only canApprove, status and statusName are taken from the response; other order
                // fields keep their values.
                orderQltsDetail?.order?.apply {
                    canApprove = orderApprove?.canApprove
                    status = orderApprove?.status
                    statusName = orderApprove?.statusName
                }
                onResult()
                hideLoading()
            } else {
                showError(response.message ?: "")
                onFail()
                hideLoading()
            }
        }
    }

    override fun rejectQlts(reason: String, onResult: () -> Unit, onFail: () -> Unit) {
        if (orderQltsDetail?.order?.id.isNullOrEmpty())
            return
        // Unlike approveQlts, the loading indicator is shown before the coroutine starts.
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val response = qltsRepo.rejectOrderQlts(orderQltsDetail?.order?.id!!, reason)
            if (response.status == Status.SUCCESS) {
                val orderReject = response.data
                orderQltsDetail?.order?.apply {
                    canApprove = orderReject?.canApprove
                    status = orderReject?.status
                    statusName = orderReject?.statusName
                }
                onResult()
                hideLoading()
            } else {
                showError(response.message ?: "")
                onFail()
                hideLoading()
            }
        }
    }

}
