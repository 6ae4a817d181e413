package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.Notification
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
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
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * View model behind the mini chat screen. It holds the message list as LiveData and implements the
 * message, poll, search and action interfaces that the chat UI calls.
 */
class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest,
    IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts,
    IActionChatQltm, IActionChatTraining {
    private var conversationId: String? = null
    var goToCurrentPosition = false
    private var state: String? = null


    private val messages: MutableLiveData<Resource<ArrayList<TextMessage>>>

    private val loadMoreNotifications: MutableLiveData<Resource<List<Notification>>>
    private val listChatTicket: MutableList<TextMessage> = mutableListOf()

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO


    init {
        messages = MutableLiveData()
        loadMoreNotifications = MutableLiveData()
    }

    override fun sendHiMessage(callback: ((String, TextMessage) -> Unit)?) {
        val sticker = Sticker()
        sticker.setResource("https://media.example/image/show/b858568d-d72e-4384-88d0-6de43c1cd339/90f529fd-486c-47e7-b313-bf3d9cd23675.png")
        sticker.setHeight(200)
        sticker.setWidth(1200)
        sticker.setTimeFrame(100f)
        val dto = SendMessageDTO()
        dto.setMsgType("sticker")
        dto.setMessageContent("đã gửi 1 dãn nhán")
        dto.setChannelId(conversationId)
        // The time frame is divided by 1000 here, so 100f becomes 0.1 in the serialized payload.
        val stickerDto = StickerDto(
            sticker.getPathPreview(),
            sticker.getIdCategory(),
            null,
            sticker.getId(),
            null,
            sticker.getName(),
            sticker.getResource(),
            sticker.getWidth(),
            sticker.getHeight(),
            sticker.getTimeFrame() / 1000
        )
        dto.setDesc(Gson().toJson(stickerDto))
        val pendingMessage: TextMessage =
            createTempTextMessage(TypeMessage.MSG_STICKER_OUT, sticker.getResource())
        pendingMessage.setSticker(sticker)
        pendingMessage.setMsgType("sticker")
        // The outgoing request carries the pending item's unique code, so the sent message shares
        // the key of the item already shown.
        dto.setRefId(pendingMessage.getUniqueCode())
        messages.value?.data?.let { list ->
            if (isTicketOnly()) {
                // In ticket-only mode the first listChatTicket.size entries are ticket messages,
                // so the new item goes right after them rather than at the top. If no message list
                // has loaded yet, nothing is inserted, but the sticker is still sent.
                list.add(listChatTicket.size, pendingMessage)
                callback?.invoke("insert_item", pendingMessage)
            } else {
                list.add(0, pendingMessage)
                callback?.invoke("insert_item", pendingMessage)
            }
        }
        // Sending runs on the IO dispatcher. The result is not awaited, so this method returns as
        // soon as the pending item is inserted.
        viewModelScopeExceptionHandler.launch {
            async(ioDispatcher) {
                sendHiSticker(dto)
            }
        }
    }

    override fun checkIsShowHiLayout() {
        val user: GchatUserDTO? =
            Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
        // The check runs only when the stored user has a non-empty id. Gson returns null for null
        // or empty JSON, which skips it.
        if (user != null && !user.id.isNullOrEmpty()) {
            viewModelScopeExceptionHandler.launch {
                coroutineScope {
                    checkHiLayoutUser(user)
                }
            }
        }
    }

    fun getCurrentUser(): UserDTO {
        val currentUser = UserDTO()
        // Sources are tried in order: the stored user JSON, then the internal authenticator, then
        // the stored sender id. If none applies, the id is empty.
        if (!SharedPrefGChat.getCurrentUserInfor().isNullOrEmpty()) {
            val user =
                Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)

            currentUser.id = user.id
            currentUser.fullname = user.fullname
            currentUser.userType = user.userType
            currentUser.avatar = user.avatar
            currentUser.username = user.username
        } else if (SharedPrefGChat.isInternalType()) {
            currentUser.id = Authenticator.getUserId().toString()
            currentUser.fullname = Authenticator.getUser().fullName
            currentUser.userType = "user"
        } else {
            val idMySender: String = if (SharedPrefGChat.getUserGChatObj() != null) {
                SharedPrefGChat.getUserGChatObj().idMySender
            } else {
                ""
            }
            currentUser.id = idMySender
        }

        return currentUser
    }

    fun createTempTextMessage(
        msgType: TypeMessage,
        content: String? = null
    ): TextMessage {
        return TextMessage().apply {
            this.content = content
            this.timeLeft = TimeUtils.getCurrentTimeFormatString()
            // A false send status marks this as a local pending message until the send completes.
            this.statusSended = false
            this.uniqueCode = Utils.createKeySend(30)
            this.sender = getCurrentUser()
            this.type = msgType
            this.chanelID = conversationId
        }
    }

    override fun getMessages() {
        viewModelScopeExceptionHandler.launch {
            // Load-more is switched off and a loading state is posted before fetching, so
            // observers see loading before the fresh list arrives.
            enableLoadMore(false, "asc")
            messages.postValue(Resource.loading(null))
            coroutineScope {
                messages.postValue(fetchMessages())
            }
        }
    }

    override fun getListNotifications() {
        viewModelScopeExceptionHandler.launch {
            notifications.postValue(Resource.loading(null))
            coroutineScope {
                notifications.postValue(fetchNotifications())
            }
        }
    }

    override fun loadMoreNotifications() {
        viewModelScopeExceptionHandler.launch {
            loadMoreNotifications.postValue(Resource.loading(null))
            coroutineScope {
                loadMoreNotifications.postValue(fetchLoadMoreNotifications())
            }
        }
    }

    override fun isFocusInputMessage(): Boolean {
        // Only these two screen states focus the input. A null state never does.
        return state != null && (state == "ChannelDetailFragmentV2" || state == "SearchAllFragmentV2")
    }

    override fun loadToFirstMessageSearchPosition(msgId: String) {
        viewModelScopeExceptionHandler.launch() {
            try {
                coroutineScope {
                    messages.postValue(loadToFirstMessageSearch(msgId))
                }
            } catch (e: Exception) {
                enableLoadMore(false, "asc")
            }
        }

    }
}
