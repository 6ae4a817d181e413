package com.example.gchat.data.viewmodel

import com.example.gchat.R
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.model.remote.local.FromScreenEnum
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ConversationDetailsV2VM : BaseViewModel(), IConversationDetailsV2VM {
    private var messageQueue: SendMessageDTO? = null
    private var messageLocalQueue: TextMessage? = null
    private val listMessSending = HashMap<String, TextMessage>()
    private lateinit var imagePaths: ArrayList<FileAttachtToMessage>

    private var messageToQuote: TextMessage? = null

    private lateinit var listPathFile: ArrayList<FileAttachtToMessage>

    private var author: UserDTO? = null
    private val listMentionCache = HashMap<String, UserDTO>()
    private var tagMembers: ArrayList<UserDTO>? = null
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private var conversation: Conversation? = null

    override fun getCustomerInfo(
        id: String,
        isCreateNewOrder: Boolean,
        callback: ((customer: UserDTO?) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch{
            val resource = async(ioDispatcher) { loadCustomerInfo(id) }
            val ret = resource.await()
            hideLoading()
            // Loading is hidden for every status, but the callback only runs on SUCCESS.
            when (ret.status) {
                Status.SUCCESS -> {
                    callback?.let { it(ret.data) }
                }
                else -> null
            }
        }
    }

    override fun isTicketOnly(): Boolean {
        // For internal users, campaigns are ticket-only and internal channels never are. Packages
        // count only for users in the COD-all group, and a null conversation gives false.
        return if (SharedPrefGChat.isInternalType()) {
            conversation?.let {
                if ("campaign" == it.type ) {
                    true
                } else {
                    if ("internal" == it.channelMode) {
                        false
                    } else if (Authenticator.getUser().isGroupCodAll()) {
                        if ("package" == it.type) {
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            } ?: false
        } else {
            // For other users, package and session conversations are ticket-only.
            if ("package" == conversation?.type) {
                true
            } else if ("session" == conversation?.type) {
                true
            } else {
                false
            }
        }
    }

    private fun createSendMessageDto(
        channelId: String,
        content: String? = "",
        type: String? = "text",
        msgId: String? = ""
    ): SendMessageDTO {
        val sendMess = SendMessageDTO()
        sendMess.channelId = channelId
        sendMess.msgType = type
        // Empty or null content and msgId leave those fields unset instead of sending blanks.
        if (!content.isNullOrEmpty()) sendMess.messageContent = content
        if (!msgId.isNullOrEmpty()) sendMess.messageId = msgId
        return sendMess
    }

    private fun buildTextSend(
        text: String?,
        mentionStrList: List<String>?,
        mentionList: List<UserDTO>?
    ): String? {
        var newText: String? = text
        // Mentions are only rewritten when both lists are non-empty; otherwise the text is
        // returned unchanged.
        if (!mentionStrList.isNullOrEmpty() && !mentionList.isNullOrEmpty()) {
            val strBuilder = StringBuilder()
            val context = GchatApplicationContext.getInstance().applicationContext
            for (mentionStr: String in mentionStrList!!) {
                // Tokens starting with "@" are matched against "@" plus fullname after trimming. A
                // match becomes mention_format filled with the user's id, and a token with no
                // match is left out. For example, ["Hi ", "@An"] with a member named "An" whose id
                // is "7" gives "Hi " followed by the formatted "7".
                if (mentionStr.startsWith("@")) {
                    val name: String = mentionStr.trim()
                    var tag: UserDTO? = null
                    for (user: UserDTO in mentionList!!) {
                        if ("@" + user.fullname == name) {
                            tag = user
                            break
                        }
                    }
                    if (tag != null) {
                        strBuilder.append(
                            String.format(
                                context.getString(R.string.mention_format),
                                tag.id
                            )
                        )
                    }
                } else {
                    strBuilder.append(mentionStr)
                }
            }
           newText = strBuilder.toString()
        }
        return newText
    }

    override fun sendMessage(
        mentionList: MutableList<UserDTO>?,
        mentionStrList: MutableList<String>?,
        message: String?,
        isSendNow: Boolean,
        callback: (keySend: String, listMentionSendId: List<String>) -> Unit,
        updateMessCallback: (messSending: TextMessage, action: Int, notice: String?) -> Unit,
        updateStatusSendMess: (String, TextMessage) -> Unit,
    ) {
        getViewModelScopeExceptionHandler().launch {
            doSendTextMessage(
                mentionList,
                mentionStrList,
                message,
                isSendNow,
                callback,
                updateMessCallback,
                updateStatusSendMess
            )
            // doSendTextMessage suspends until it finishes, so the attachment lists are cleared
            // after every attempt, including one that returned early.
            getImagePaths().clear()
            getListPathFile().clear()
            getListPathImage().clear()
            getListPathVideo().clear()
            getListPathOtherFile().clear()
        }
    }

    private fun createTempTextMessage(type: TypeMessage, message: String?): TextMessage {
        val temp = TextMessage()
        temp.content = message
        temp.timeLeft = TimeUtils.getCurrentTimeFormatString()
        temp.isStatusSended = false
        val uniqueCode = Utils.createKeySend(30)
        temp.uniqueCode = uniqueCode
        temp.sender = author
        temp.type = type
        temp.chanelID = conversation?.conversationID
        // The temp message is tracked under its uniqueCode, which is also sent as refId so the
        // server reply can be matched to it.
        listMessSending.put(uniqueCode, temp)
        return temp
    }

    private suspend fun doSendTextMessage(
        mentionList: MutableList<UserDTO>?,
        mentionStrList: MutableList<String>?,
        message: String?,
        sendNow: Boolean,
        callback: (keySend: String, listMentionSendId: List<String>) -> Unit,
        updateMessCallback: (messSending: TextMessage, action: Int, notice: String?) -> Unit,
        updateStatusSendMess: (String, TextMessage) -> Unit,
    ) {
        // A whitespace-only message is accepted here only when files are attached, and the later
        // empty check still stops a null or empty message. Both listPathFile and imagePaths are
        // lateinit and must be assigned before a send, or this throws.
        if (message != null && message.trim().isEmpty() && listPathFile.size < 1) return
        if (conversation?.conversationID.isNullOrEmpty()) return
        if (message.isNullOrEmpty()) return
        var curMess: String? = message
        // Emoticons are converted before mentions so the mention tokens still see the final text.
        if (EmojiUtils.isEmoticon(message)) {
            curMess = EmojiUtils.emojify(message)
        }
        val messageFormat =
            buildTextSend(curMess, mentionStrList, mentionList)
        val temp = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, messageFormat)

        var type = "text"
        if (imagePaths.size > 0) {
            addMessageMediaFromLocalAttachment(imagePaths, temp.uniqueCode, updateMessCallback)
            doSendImages(temp.uniqueCode, callback)
        }

        var quoteMsgId = ""
        if (messageToQuote != null) {
            quoteMsgId = messageToQuote?.id ?: ""
            temp.messageQuote = messageToQuote
            // Any attachment, media list or non-image file on the quoted message makes the local
            // copy a media message.
            if (!messageToQuote?.listAttachment.isNullOrEmpty()) {
                temp.type = TypeMessage.MSG_MEDIA_OUT
            } else if (!messageToQuote?.listAttachmentNotImage.isNullOrEmpty()) {
                temp.type = TypeMessage.MSG_MEDIA_OUT
            } else if (!messageToQuote?.mediaList.isNullOrEmpty()) {
                temp.type = TypeMessage.MSG_MEDIA_OUT
            }
        }

        if (StringUtils.isEmpty(quoteMsgId)) {
            type = "text"
        } else {
            type = "quote_message"
        }

        val sendMess = createSendMessageDto(conversation?.conversationID ?: "", messageFormat, type)
        sendMess.refId = temp.uniqueCode
        val from = SharedPrefGChat.getGoToChannelDetailsFrom()
        // When no source screen is stored, the entry defaults to the internal channel list.
        if(!StringUtils.isEmpty(from)){
            sendMess.entry = from
        }else{
            sendMess.entry = FromScreenEnum.LIST_INTERNAL_CHANNEL.value
        }

        if (quoteMsgId.isNotEmpty()) sendMess.quoteMessageId = quoteMsgId
        if (!mentionList.isNullOrEmpty()) {
            temp.mentionsUser = tagMembers // mention for sending
        }
        // Cached mentions are cleared once a message passes the guards, whether it is sent now or
        // queued.
        listMentionCache.clear()
        if (sendNow) {
            sendTextMessage(sendMess) { sentMessage ->
                sentMessage?.let { updateStatusSendMess(it.uniqueCode, it) }
            }
            // The local copy is inserted after the send starts; its status is updated later
            // through updateStatusSendMess.
            updateMessCallback(temp, 0, "insert_item")
        } else {
            // Keep the message to send it later
            messageQueue = sendMess
            messageLocalQueue = temp
        }
    }

}
