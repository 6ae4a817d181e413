package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.remote.dto.ShareLocationDTO
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import com.bradenex.utils.GCountDownTimer
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.utils.JSONUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

open class MiniChatViewModel(
    internal val repository: MiniChatRepository,
    private val appointmentRepo: BookingCalendarRepository,
    internal val ioDispatcher: CoroutineDispatcher,
    private val delayTimeSeenMsg: Int
) : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest,
    IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts,
    IActionChatQltm, IActionChatTraining {

    private var conversationId: String? = null

    private val messages = MutableLiveData<Resource<ArrayList<TextMessage>>>()

    private val conversation = MutableLiveData<Resource<Conversation>>()

    private val shareLocationUsers = MutableLiveData<Resource<ArrayList<ShareLocationDTO>>>()

    private val listChatTicket: MutableList<TextMessage> = ArrayList()

    private val _updateMeetingCreateNewestFlow = MutableSharedFlow<Int>()

    private var author: UserDTO? = null

    override fun handleMessage(
        mess: TextMessage,
        callback: (event: String, data: TextMessage) -> Unit,
        updateChannelCount: ((Int) -> Unit)?,
        leftChannel: (() -> Unit)?,
        handlePinLayout: (() -> Unit)?
    ) {
        // Events for other conversations are dropped, and nothing runs until the conversation
        // itself has loaded.
        if (mess.chanelID != conversationId) return
        val conversation = conversation.value?.data ?: return
        when (mess.msgType) {
            "add_member" -> {
                // Returns before touching the member count when isMessageExists reports this
                // event, so a repeated event does not change the count twice.
                if (isMessageExists(mess)) return
                // The count carried in the event is preferred; the local +1 is only a fallback
                // when the event has no channel.
                conversation.countMember = mess.channel?.countMember ?: (conversation.countMember + 1)
                updateChannelCount?.invoke(conversation.countMember)
            }

            "remove_member" -> {
                if (isMessageExists(mess)) return
                conversation.countMember = mess.channel?.countMember ?: (conversation.countMember - 1)
                updateChannelCount?.invoke(conversation.countMember)
                // desString is JSON holding a "user_id" array of removed members; if the current
                // author is among them, leftChannel fires.
                mess.desString?.takeIf { it.isNotEmpty() }?.let {
                    val userIds = JSONUtils.getJSONArrayFromJSON("user_id", JSONObject(it))
                    val list = ArrayList<String>()
                    for (i in 0 until userIds.length()) {
                        list.add(userIds.getString(i))
                    }

                    if (list.contains(author?.id)) leftChannel?.invoke()
                }
            }

            else -> {
                if (mess.msgType.equals("pin_msg", true) || mess.msgType.equals("unpin_msg", true)) {
                    messages.value?.data?.let { listMessage ->
                        // A pin/unpin event carries the target message id in its unique code
                        val index = listMessage.indexOfFirst { (mess.uniqueCode ?: "") == it.id }
                        if (index > -1) {
                            listMessage[index].pined = mess.msgType == "pin_msg"
                            callback.invoke("item_change", mess)
                        }
                    }
                    // Runs even when the pinned target is not in the loaded list.
                    handlePinLayout?.invoke()
                } else if (mess.msgType.equals("share_location", true)) {
                    val shareLocationDesDTO = mess.shareLocationDesDTO
                    if (shareLocationDesDTO?.type == "journey") {
                        val shareLocationDTO = ShareLocationDTO()
                        val gson = Gson()
                        val userDto: com.example.gchat.data.remote.dto.UserDTO? =
                            gson.fromJson(gson.toJson(mess.sender), com.example.gchat.data.remote.dto.UserDTO::class.java)
                        shareLocationDTO.userDTO = userDto
                        shareLocationUsers.value?.data?.add(shareLocationDTO)
                        shareLocationUsers.postValue(shareLocationUsers.value)
                    }
                }
            }
        }

        // Every event, including member changes, also goes through the shared insert/replace path.
        viewModelScopeExceptionHandler.launch {
            handleNewMessage(mess, callback)
        }

        when (mess.msgType) {
            "meeting" -> mess.appointment?.id?.let { meetingId ->
                viewModelScopeExceptionHandler.launch {
                    val appointment = appointmentRepo.getAppointmentFromId(meetingId.toString())
                    appointment.data?.let { appointmentInfo ->
                        mess.appointment?.isMember = appointmentInfo.isMember
                        mess.appointment?.me = appointmentInfo.me
                        // The index is looked up only after the fetch returns, because the list
                        // may have changed while it was suspended.
                        val index = getMessages_2().value?.data?.indexOfFirst { it.id != null && it.id == mess.id } ?: -1
                        if (index > -1) _updateMeetingCreateNewestFlow.emit(index)
                    }
                }
            }
        }
    }

    override fun notifySeenLastMessage(mess: TextMessage) {
        if ((conversation.value?.data?.chatTicketObjects == null || isSeenMsgValid()) && conversation.value?.data?.type != "package") {
            // The seen receipt is sent only after the delayTimeSeenMsg countdown, never for
            // "package" conversations, and for ticket chats only when isSeenMsgValid allows it.
            GCountDownTimer.startTimerToReload(true, delayTimeSeenMsg, 1, SeenLastMessageCountDownListener(mess, this))
        }
    }

    fun sendLastSeenMsg(textMessage: TextMessage) {
        Timber.i("handleNewMessage: sendLastSeenMsg  " + textMessage.type)
        viewModelScope.launch(ioDispatcher) {
            repository.sendLastSeenMsg(textMessage)
        }
    }

    /**
     * Launched from several coroutines that all mutate the same list, so calls run one at a time.
     */
    @Synchronized
    fun handleNewMessage(
        mess: TextMessage,
        callback: (event: String, data: TextMessage) -> Unit
    ) {

        messages.value?.data?.let { listMessage ->
            val indexMess = when (mess.msgType) {
                "pin_msg", "unpin_msg" -> listMessage.indexOfFirst { (mess.id ?: "") == it.id ?: "" }
                else -> listMessage.indexOfFirst { (mess.uniqueCode ?: "") == it.uniqueCode ?: "" }
            }
            // Fallback only when the first match fails; both ids must be non-empty, so two id-less
            // messages never match.
            val indexMessByCode = if(indexMess < 0) {
                // Fall back to matching by non-empty message id
                listMessage.indexOfFirst { (it.id ?: "").isNotEmpty() && (mess.id ?: "").isNotEmpty() && it.id == mess.id}
            } else -1

            //Get Link Preview
            if (indexMess > -1 || (indexMessByCode > -1) || Authenticator.isCurrentUser(mess.idSender) || SharedPrefGChat.getValueIsIncognito()) {
                if (mess.msgType.equals("share_location", true) && mess.metaData != null) {
                    mess.metaData = mess.metaData
                } else if (mess.msgType.equals("forward_message", true) && mess.messageQuote?.metaData != null) {
                    mess.messageQuote?.metaData = mess.messageQuote?.metaData
                } else {
                    getPreviewLink(arrayListOf(mess), callback)
                    getPreviewOrder(arrayListOf(mess), callback)
                }
            }

            if (indexMess < 0 && indexMessByCode < 0) {

                // Inserts before the first message created earlier than this one. Example: with
                // times 10:05, 10:03, 10:01 and a new 10:04, the result is 1. When no earlier
                // message exists, the result is clamped to 0.
                val position = listMessage.indexOfFirst { TimeUtils.convertStringToDate(it.createdAt).before(TimeUtils.convertStringToDate(mess.createdAt)) }.let { if (it < 0) 0 else it }
                if (isTicketOnly()) {
                    // In ticket-only mode the message goes directly after the ticket entries,
                    // regardless of its time.
                    listMessage.add(listChatTicket.size, mess)
                    callback.invoke("insert_item", mess)
                } else {
                    listMessage.add(position, mess)
                    if (mess.msgType == "create_package") {
                        mess.newPackageDTO.messageId = mess.id
                    }
                    if (mess.isShareLocationMsg || mess.msgType == "text") {
                        getPreviewLink(arrayListOf(mess), callback)
                    }
                    callback.invoke("insert_item", mess)
                }
                getPreviewOrder(arrayListOf(mess), callback)
            } else {
                // A known message is replaced in place rather than inserted again.
                listMessage[if(indexMess > -1) indexMess else indexMessByCode] = mess
                callback.invoke("item_change", mess)
                getPreviewOrder(arrayListOf(mess), callback)
            }
        }
        // Only messages with isOutMsg set start the seen countdown.
        if (mess.isOutMsg) notifySeenLastMessage(mess)
    }

}
