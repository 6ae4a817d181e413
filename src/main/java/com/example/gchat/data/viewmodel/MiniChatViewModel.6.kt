package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.UserRepository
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
import com.bradenex.emojimanager.EmojiUtils
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.launch

class MiniChatViewModel(
    private val repository: MiniChatRepository,
    private val userRepo: UserRepository,
) : BaseViewModel(),
    IMiniChatVM,
    ISearchMessage,
    IPurchaseRequest,
    IPollMessage,
    ISendMessage,
    IActionMessage,
    IAppointmentMessage,
    IActionChatQlts,
    IActionChatQltm,
    IActionChatTraining {

    var conversationId: String? = null

    // Messages waiting to be sent later by sendAllMessageQueue()
    var sendMessageQueue: Queue<SendMessageDTO> = LinkedList()

    override fun editTextMessage(
        content: String,
        messageId: String,
        mentionStrList: MutableList<String>,
        mentionList: MutableList<UserDTO>,
        callback: ((String, TextMessage?) -> Unit)?,
    ) {
        var contentEnCode = content
        // Emoticons are converted before buildTextSend, so mentions are applied to the converted
        // text.
        if (EmojiUtils.isEmoticon(content)) contentEnCode = EmojiUtils.emojify(content)

        val content = buildTextSend(contentEnCode, mentionStrList, mentionList)

        val requestParam = RequestParam()
        requestParam.addParam("text", content)
        requestParam.addParam("message_id", messageId)
        requestParam.addParam("channel_id", conversationId)

        viewModelScopeExceptionHandler.launch {
            val response = repository.updateMess(requestParam)

            // Report the edit first, then look up link previews for the updated message.
            callback?.invoke("item_change", response.data)

            getPreviewLink(listOf(response.data), callback)
        }
    }

    override fun sendTextMessage(
        content: String,
        mentionList: MutableList<UserDTO>?,
        mentionStrList: MutableList<String>?,
        isSendNow: Boolean,
        callback: ((String, TextMessage?) -> Unit)?,
    ) {
        viewModelScopeExceptionHandler.launch {
            var contentEnCode = content
            if (EmojiUtils.isEmoticon(content)) contentEnCode = EmojiUtils.emojify(content)

            val processedContent = buildTextSend(contentEnCode, mentionStrList, mentionList)

            val textMessage = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, processedContent).apply {
                this.mentionsUser = mentionList
            }

            // A null conversationId is sent as an empty string.
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(), processedContent, "text").apply {
                // refId is the temporary message's uniqueCode, linking the outgoing request to the
                // item already shown in the list.
                this.refId = textMessage.uniqueCode
            }

            // New messages go to index 0, so the list is newest first. If messages_2 has no data,
            // nothing is inserted and the callback is skipped, but the message is still sent or
            // queued.
            messages_2.value?.data?.let {
                it.add(0, textMessage)
                callback?.invoke("insert_item", textMessage)
            }

            // Only the immediate path writes the server id back onto the temporary message. Queued
            // DTOs carry only refId to tie them to it.
            if (!isSendNow) {
                sendMessageQueue.offer(sendMessageDTO)
            } else {
                val sendMessageResponse = repository.sendMessage(sendMessageDTO)

                textMessage.id = sendMessageResponse.data?.id
            }
        }
    }

    override fun quoteTextMessage(
        content: String,
        msgQuote: TextMessage,
        mentionList: MutableList<UserDTO>,
        mentionStrList: MutableList<String>,
        isSendNow: Boolean,
        callback: ((String, TextMessage?) -> Unit)?,
    ) {
        viewModelScopeExceptionHandler.launch {
            val content = buildTextSend(content, mentionStrList, mentionList)

            val textMessage = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, content).apply {
                this.messageQuote = msgQuote
                // Any attachment, non-image attachment or media on the quoted message makes the
                // reply a media-out message. Otherwise it stays plain text.
                this.type = if (msgQuote.listAttachment.isNullOrEmpty() && msgQuote.listAttachmentNotImage.isNullOrEmpty() && msgQuote.mediaList.isNullOrEmpty()) {
                    TypeMessage.TEXT_MSG_OUT
                } else {
                    TypeMessage.MSG_MEDIA_OUT
                }
            }

            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(), content, "quote_message").apply {
                this.quoteMessageId = msgQuote.id
                this.refId = textMessage.uniqueCode
            }

            messages_2.value?.data?.let {
                it.add(0, textMessage)
                callback?.invoke("insert_item", textMessage)
            }

            val sendMessageResponse = repository.sendMessage(sendMessageDTO)

            textMessage.id = sendMessageResponse.data?.id
        }
    }

    override fun sendAllMessageQueue() {
        // With nothing queued, no coroutine is launched.
        if (sendMessageQueue.isEmpty()) return

        viewModelScopeExceptionHandler.launch {
            // Copy the queue before clearing it, so the loop runs over a fixed list and messages
            // offered during sending stay queued for the next call. They are sent one at a time in
            // offer order.
            val sendDTOList = sendMessageQueue.map { it }
            sendMessageQueue.clear()
            sendDTOList.forEach {
                repository.sendMessage(it)
            }
        }
    }

    override fun getUserInfoFromId(id: String, onResult: (UserDTO) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = userRepo.getUserInfoFromIdV31(id)

            // Success needs both SUCCESS status and non-null data. Otherwise the error is shown,
            // or an empty string when there is no message.
            if (response.status == Status.SUCCESS && response.data != null) {
                onResult(response.data!!)
            } else {
                showError(response.message.orEmpty())
            }
        }
    }
}
