package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.remote.dto.ShareLocationDTO
import com.example.gchat.data.remote.dto.ShareLocationDesDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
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
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.utils.JSONUtils
import gchat.ghtk.gservice.utils.typing.TypingDataSocket
import gchat.ghtk.gservice.utils.typing.TypingUserController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

// Handles incoming chat events: reactions, typing state, read receipts,
// message relocation and the refresh of link previews and orders.
class MiniChatViewModel : BaseViewModel(), IMiniChatVM,
    ISearchMessage,
    IPurchaseRequest,
    IPollMessage,
    ISendMessage,
    IActionMessage,
    IAppointmentMessage,
    IActionChatQlts,
    IActionChatQltm,
    IActionChatTraining

{
    private var conversationId                                 : String? = null
    private var groupMember                                     : Int = 0
    private var mTypingUserController                       : TypingUserController? = null
    private var channelName                                     : String? = null

     private val messages                                       = MutableLiveData<Resource<ArrayList<TextMessage>>>()
     private val conversation                                   = MutableLiveData<Resource<Conversation>>()
     private val pins                                           = MutableLiveData<Resource<List<TextMessage>>>()
     private val shareLocationUsers                             = MutableLiveData<Resource<ArrayList<ShareLocationDTO>>>()

    // This returns false until the conversation is loaded. The rules differ for the internal type
    // and for other types.
    fun isTicketOnly(): Boolean {
        conversation.value?.data?.let { value ->
           return if (SharedPrefGChat.isInternalType())
                value.type == "campaign"
                    || (value.channelMode != "internal"
                    && Authenticator.getUser().isGroupCodAll
                    && value.type == "package")
           else
                value.type == "package"
                    || value.type == "session"

        }

        return false
    }

    // Synchronized so that reaction events can't interleave on the same message's reaction list.
    // Each reaction name has one entry with a count, and isReaction marks the one the current user
    // holds.
    @Synchronized
    private fun handleReact(
        isAddReaction: Boolean,
        isCurrentUser: Boolean,
        message: TextMessage,
        reactionName: String
    ) {
        when {
            !isAddReaction -> {
                val listReaction = message.reactionDTOS
                // A removal for a reaction name the message doesn't have is ignored.
                val reactionItem = listReaction.find { it.reaction == reactionName } ?: return
                if (isCurrentUser) {
                    val currentUserReaction = listReaction.find { it.isReaction }
                    // The count is only lowered when the user's own marked reaction is the one
                    // being removed.
                    if (currentUserReaction != null && currentUserReaction.reaction == reactionName) {
                        currentUserReaction.count = currentUserReaction.count - 1
                        currentUserReaction.isReaction = false
                        if (currentUserReaction.count <= 0)
                            listReaction.remove(currentUserReaction)
                    }
                } else {
                    // For other users, an entry with count 1 is removed outright rather than left
                    // at zero.
                    if (reactionItem.count > 1) {
                        reactionItem.count = reactionItem.count - 1
                        reactionItem.isReaction = false
                    } else {
                        message.reactionDTOS.remove(reactionItem)
                    }
                }
            }
            else -> {
                val listReaction = message.reactionDTOS
                if (isCurrentUser) {
                    // The current user holds at most one reaction, so adding a different one first
                    // takes back the old one and drops its entry when the count reaches zero.
                    val currentUserReaction = listReaction.find { it.isReaction }
                    if (currentUserReaction?.reaction != reactionName && currentUserReaction != null) {
                        currentUserReaction.count = currentUserReaction.count - 1
                        currentUserReaction.isReaction = false
                        if (currentUserReaction.count <= 0)
                            listReaction.remove(currentUserReaction)
                    }
                }
                val reactionItem = listReaction.find { it.reaction == reactionName }
                if (reactionItem == null) {
                    message.reactionDTOS.add(
                        ReactionDTO(
                            reaction = reactionName,
                            count = 1
                        ).apply {
                            if (isCurrentUser) {
                                this.isReaction = true
                            }
                        }
                    )
                } else {
                    // The current user already holds this reaction, so a repeated add event
                    // returns here instead of counting twice.
                    if (isCurrentUser && reactionItem.isReaction)
                        return
                    if (isCurrentUser) {
                        reactionItem.isReaction = true
                    }
                    reactionItem.count = reactionItem.count + 1
                }
            }
        }
    }
     override fun handleReactMessage(
        data: JSONObject,
        param: (String, TextMessage) -> Unit
    ) {
        // Events for other channels are dropped. The channel id comparison ignores case.
        if (!conversationId.equals(
                JSONUtils.getStringFromJSON("channel_id", data),
                ignoreCase = true
            )
        ) {
            return
        }
        val messageList = messages.value?.data ?: return
        val messageId = JSONUtils.getStringFromJSON("message_id", data)
        val sender =
            GMappers.convertJsonToUserDto(JSONUtils.getJSONObjectFromJSON("sender", data))
        val reaction = JSONUtils.getStringFromJSON("reaction", data)
        val isAddReaction =
            JSONUtils.getStringFromJSON("type", data).equals("ADD_REACTION", ignoreCase = true)
        val indexMessage = messageList.indexOfFirst { messageId == it.id }
        val message: TextMessage? = if (indexMessage > -1) messageList[indexMessage] else null
        // Reactions on messages not currently loaded are ignored.
        message ?: return
        handleReact(
            isAddReaction,
            Authenticator.isCurrentUser(sender?.id ?: ""),
            message,
            reaction
        )
        // The callback receives the same instance that handleReact just changed in place.
        param("reaction_item", messageList[indexMessage])
    }
     override fun handleRemoveUser(
        data: JSONObject,
        function: () -> Unit,
        removeCallback: ((Int) -> Unit)?
    ) {
        data.takeIf { it.has("data_remove") }?.let { jsonObject ->
            val jsonArray = JSONUtils.getJSONArrayFromJSON("data_remove", jsonObject)
            val listMemberRemove: MutableList<UserDTO> = mutableListOf()
            for (i in 0 until jsonArray.length()) {
                GMappers.convertJsonToUserDto(JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray))
                    ?.let { listMemberRemove.add(it) }
            }
            // Only the first removed member is checked against the current user.
            if (listMemberRemove.isNotEmpty() && listMemberRemove[0].id == Authenticator.getUserId()) {
                function()
            }
            // The member count is updated and reported even when the current user is not among
            // those removed.
            val count = JSONUtils.getIntFromJSON("count_members", jsonObject)
            conversation.value?.data?.countMember = count
            removeCallback?.invoke(count)
        }
    }

    override fun updateActionTyping(data: JSONObject) {
        val typingUserData = TypingDataSocket(data)
        Timber.d("${typingUserData.keyValue}_${typingUserData.type}")
        if (!conversationId.equals(typingUserData.channelId, ignoreCase = true)
        ) {
            return
        }
        // The user's own typing events are skipped so they never see themselves typing.
        if (Authenticator.getUserId().equals(typingUserData.sender.id, ignoreCase = true)) {
            return
        }
        // Type 1 adds a typing user. Any other type removes one.
        if (typingUserData.type == 1) {
            mTypingUserController?.addUser(typingUserData)
        } else {
            mTypingUserController?.removeUser(null, typingUserData)
        }
    }

    override fun updateActionRead(data: JSONObject) {
        if (!isSeenMsgValid()) return
        val channelId = JSONUtils.getStringFromJSON("channel_id", data)
        if (conversationId != channelId) return
    }

    // True only for the internal type with a loaded conversation. groupMember is only logged.
    fun isSeenMsgValid(): Boolean {
        var resultValid = false
        if (SharedPrefGChat.isInternalType()) {
            conversation.value?.data?.let {
                resultValid = true
            }
        }
        Timber.i("isSeenMsgValid ${SharedPrefGChat.isInternalType()}   $groupMember")
        return resultValid
    }

    override fun curdRelocation(
        data     : JSONObject,
        typeReLocation     : String,
        pinCallback: ((TextMessage) -> Unit)?,
        removeCallback     : (Int) -> Unit,
        messageCallBack    : (String, TextMessage) -> Unit,
        updateChannelInfo  : ((String, String, String) -> Unit)?

    ) {
        val jsonData = data.getJSONObject("data")
        val conv     = conversation.value?.data ?: return
        // Channel updates are handled before any message parsing. Only a non-empty new name is
        // applied, and the callback gets the new id with the current name and avatar.
        if (typeReLocation == "update_channel") {
            val conversation = Conversation(jsonData)
            if (!StringUtils.isEmpty(conversation.channelName)) {
                conv.channelName = conversation.channelName
                updateChannelInfo?.invoke(
                    conversation.conversationID,
                    conv.channelName,
                    conv.avatarConversation
                )
            }
            return
        }
        val newMessage = ServerDataMapper().convertTextMessageToDomain(jsonData.toString())
        // Messages for another channel are ignored.
        if (newMessage.chanelID != conv.conversationID) return
        if (typeReLocation == "remove_msg") {
            if (pins.value?.data?.isNotEmpty() == true) pinCallback?.invoke(newMessage)
            val idx = messages.value?.data?.indexOfFirst { it.id == newMessage.id }
            if (idx != null && idx > -1) {
                if (messages.value?.data != null) {
                    // A removed message is replaced in place by the server version rather than
                    // deleted, so list indices stay valid for removeCallback.
                    messages.value?.data?.set(idx, newMessage)
                    removeCallback.invoke(idx)
                }
            }
        } else if (typeReLocation == "update_msg") {
            val messageIndex = messages.value?.data?.indexOfFirst { it.id == newMessage.id }
            if (messageIndex != null && messageIndex > -1) {
                // The loaded instance is changed in place so that views holding it see the edit.
                // The callback below receives newMessage, not this merged item.
                messages.value?.data?.get(messageIndex)?.apply {
                    content = newMessage.content
                    mentionsUser = newMessage.mentionsUser
                    memberDTOS = newMessage.memberDTOS
                    hasEdit = true
                    updatedAt = "-1"
                    desString = newMessage.desString
                    if (newMessage.msgType == "create_package") newMessage.newPackageDTO?.messageId =
                        ""
                    if (newMessage.msgType == "share_location") {
                        val shareLocationDes =
                            Gson().fromJson(newMessage.desString, ShareLocationDesDTO::class.java)
                        if (shareLocationDes != null) {
                            // When a location share is stopped, that sender is dropped from the
                            // active sharers. postValue lets this run off the main thread.
                            if (shareLocationDes.isActive == false) {
                                shareLocationUsers.value?.data?.find { messageAction ->
                                    messageAction.userDTO?.id == newMessage.sender.id
                                }?.let {
                                    shareLocationDesDTO = shareLocationDes
                                    shareLocationUsers.value?.data?.remove(it)
                                    shareLocationUsers.postValue(shareLocationUsers.value)
                                }
                            }
                        }
                    }
                    if (newMessage.msgType == "training") training = newMessage.training
                    messageCallBack("item_change", newMessage)
                    getPreviewLink(arrayListOf(this), messageCallBack)
                }
            }
            // Pins are only refreshed when some pin quotes a message with status 1.
            if (pins.value?.data != null && pins.value?.data?.isNotEmpty() == true) {
                pins.value?.data?.filter { msgPin-> msgPin.messageQuote != null && msgPin.messageQuote.status == 1 }
                    ?.takeIf { listFilter ->
                        listFilter.isNotEmpty()
                    }?.also {
                        pinCallback?.invoke(newMessage)
                    }

            }
         }
    }

    // Link previews, order previews and candidate checks run as independent passes over the same
    // list.
    override fun updateMessageData(listMessages: List<TextMessage> , callback: (String, TextMessage) -> Unit) {
        getPreviewLink(listMessages, callback)
        getPreviewOrder(listMessages, callback)
        checkCandidateDocument(listMessages, callback)

    }

    private fun checkCandidateDocument(listMessages: List<TextMessage> , callback: (String, TextMessage) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val listCandidate = mutableListOf<String>()
            // Only read messages from other users that have attachments are checked.
            listMessages.forEach { message ->
                if (message.status == TextMessage.STATUS.READ
                    && message.sender.id != Authenticator.getUserId()
                    && message.attachmentUIList.isNotEmpty()
                ) {
                    var index = 0
                    for (attachment in message.attachmentUIList) {
                        // The key is message id, attachment position and attachment id, for
                        // example "m1_0_a9" for the first attachment.
                        if (attachment.isCandidates) listCandidate.add("${message.id}_${index}_${attachment.id}")
                        index++
                    }
                }
            }
            // The collected keys are not passed on. The callback fires once, with the first
            // message, if any candidate attachment exists.
            if (listCandidate.isNotEmpty()) {
                if (listMessages.isNotEmpty())
                    callback("ON_REACTION_READY", listMessages.first())
            }
        }
    }

    private fun getMessageLinks(listMessages: List<TextMessage>): Flow<Pair<HashMap<TextMessage, String>, List<String>>> =
        flow {
            val textLinks = listMessages.mapIndexed forMap@{ _, iMessage ->
                if (iMessage.content.isEmpty())
                    // Messages with empty content yield no links.
                    return@forMap null
                val conversions = mutableListOf<Pair<TextMessage, String>>()
                val links = iMessage.content.split("\n")
                links.forEach { newLink ->
                    val isLink =
                        ((newLink.startsWith("http")
                                || (newLink.startsWith("https"))))
                    if (isLink) {
                        conversions.add(iMessage to newLink)
                    }
                }
                conversions

            }.filterNotNull().flatten()
            val listTextLink = mutableListOf<String>()
            textLinks.forEach { messages ->
                listTextLink.add(messages.second)
            }
            // Exactly one pair is emitted, with an empty map when no links are found.
            if (listTextLink.isEmpty()) {
                emit(Pair(HashMap<TextMessage, String>(), listTextLink))
            } else {
                val linkMap = HashMap<TextMessage, String>()
                // The map keeps only the last link of each message, while the list keeps every
                // link. A message with two link lines gives one map entry and two list entries.
                textLinks.forEach { texts ->
                    linkMap[texts.first] = texts.second
                }
                emit(Pair(linkMap, listTextLink))
            }
        }
}
