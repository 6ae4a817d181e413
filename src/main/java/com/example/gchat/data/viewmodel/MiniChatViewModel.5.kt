package com.example.gchat.data.viewmodel

import android.util.Patterns
import com.example.gchat.R
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.SOSRepository
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.Status
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Hosts the mini-chat actions behind one set of interfaces. Each send flow builds a send DTO and a
 * temporary local message, shows the local message first, then sends and copies the server id
 * back.
 */
open class MiniChatViewModel : BaseViewModel(), IMiniChatVM,
    ISearchMessage, IPurchaseRequest, IPollMessage, ISendMessage,
    IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm,
    IActionChatTraining {
    var channelName: String? = null
    var conversationId: String? = null
    var sosInfo: SOSMeInfo? = null
    private lateinit var repository: MiniChatRepository
    protected lateinit var sosMeRepo: SOSRepository



    override fun shareContact(user: UserDTO, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(),
                GchatApplicationContext.getInstance().applicationContext.getString(
                    R.string.title_share_contact_msg
                ), "share_contact")
            // For "share_contact", desc carries the whole user as JSON in the remote model.
            // "share_user" carries only the user id, and "share_group" only the conversation id.
            sendMessageDTO.desc = Gson().toJson(GMappers.convertUserDtoInternalModelToUseDtoRemote(user))
            // Create message unique code
            val uniqueCode = Utils.createKeySend(35)
            // refId and the local uniqueCode hold the same key, so a server echo can be matched to
            // the temporary message.
            sendMessageDTO.refId = uniqueCode

            // Prepare local message
            val message = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT, sendMessageDTO.messageContent)
            message.msgType = "share_contact"
            message.desString = sendMessageDTO.desc
            message.uniqueCode = sendMessageDTO.refId

            // The local message goes in at index 0, so the list is newest-first. If no message
            // list is loaded yet, nothing is shown and onInsertItem is not called, but the message
            // is still sent.
            messages_2.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            // The id stays null when the response has no data, and the temporary message stays in
            // the list either way.
            message.id = serverResponse.data?.id
        }
    }

    override fun shareContactUser(user: UserDTO, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(),
                GchatApplicationContext.getInstance().applicationContext.getString(
                    R.string.title_share_contact_msg
                ), "share_user")
            sendMessageDTO.desc = user.id
            // Create message unique code
            val uniqueCode = Utils.createKeySend(35)
            sendMessageDTO.refId = uniqueCode

            // Prepare local message
            val message = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT, sendMessageDTO.messageContent)
            message.msgType = "share_user"
            message.desString = sendMessageDTO.desc
            message.uniqueCode = sendMessageDTO.refId
            // The full user is attached locally so the bubble can render without looking up the id
            // in desc.
            message.shareUser = user

            messages_2.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            message.id = serverResponse.data?.id

            if (serverResponse.status == Status.ERROR) {
                showError(serverResponse.message ?: "Có lỗi xảy ra khi chia sẻ người dùng")
            }
        }
    }

    override fun shareContactGroup(conversation: Conversation, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(),
                GchatApplicationContext.getInstance().applicationContext.getString(
                    R.string.title_share_contact_msg
                ), "share_group")

            sendMessageDTO.desc = conversation.conversationID
            // Create message unique code
            val uniqueCode = Utils.createKeySend(35)
            sendMessageDTO.refId = uniqueCode

            // Prepare local message
            val message = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT_GROUP, sendMessageDTO.messageContent)
            message.msgType = "share_group"
            message.desString = sendMessageDTO.desc
            message.uniqueCode = sendMessageDTO.refId
            message.shareConversation = conversation

            messages_2.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            message.id = serverResponse.data?.id

            if (serverResponse.status == Status.ERROR) {
                showError(serverResponse.message ?: "Có lỗi xảy ra khi chia sẻ nhóm")
            }
        }
    }

    override fun sendSticker(sticker: Sticker, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create message
            val message = createTempTextMessage(TypeMessage.MSG_STICKER_OUT, sticker.resource)
            message.sticker = sticker
            message.msgType = "sticker"

            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(), null, "sticker")
            // This reuses the key made by createTempTextMessage instead of a new one, so the local
            // message and the request still share one key.
            sendMessageDTO.refId = message.uniqueCode
            sendMessageDTO.desc = sticker.id
            // The request carries fixed text, while the local message keeps sticker.resource as
            // its content.
            sendMessageDTO.messageContent = "Đã gửi một nhãn dán"

            messages_2.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            message.id = serverResponse.data?.id
        }
    }

    override fun getSosInfoByChannelId(channelId: String?, onResult: (info: SOSMeInfo?) -> Unit) {
        // No request is made, and onResult is never called, when the channel is empty or already
        // cached.
        if (channelId.isNullOrEmpty() || sosInfo?.channelId == channelId) return

        viewModelScopeExceptionHandler.launch {
            val response = sosMeRepo.getSosInfoFromChannel(channelId)
            sosInfo = response.data
            sosInfo?.let { sosInfo ->
                sosInfo.title = this@MiniChatViewModel.conversation.value?.data?.channelName
            }
            // Set after the fetch so the cache check above matches next time. If the response had
            // no data, sosInfo is null and the next call fetches again.
            sosInfo?.channelId = channelId

            onResult.invoke(sosInfo)
        }
    }

    private fun isLink(string: String): Boolean {
        val regexDetectLinkV2 by lazy { Patterns.WEB_URL.pattern() }
        val p: Pattern = Pattern.compile(regexDetectLinkV2)
        val m: Matcher = p.matcher(string)
        // find() accepts a URL anywhere in the string, for example "see example.com now".
        val b: Boolean = m.find()
        if (b) {
            return true
        }

        return false
    }

}
