package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.EcomModels.Order
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.typing.TypingDataSocket
import gchat.ghtk.gservice.utils.typing.TypingUserController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class ConversationDetailsV2VM(private val ioDispatcher: CoroutineDispatcher) : BaseViewModel(),
    IConversationDetailsV2VM {

    override fun contactAll(order: String, callback: (String?) -> Unit) {
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            // The load runs on ioDispatcher. The result is handled back in the launching scope.
            val taskAddAll = async(ioDispatcher) { loadContactAll(order) }
            val result = taskAddAll.await()
            hideLoading()
            // On failure the callback is skipped, but loading is still hidden.
            if (result.status == Status.SUCCESS) {
                callback(result.data?.getConversationID())
            }
        }
    }

    private var messageQueue: SendMessageDTO? = null
    override fun sendMessageQueue(callback: (TextMessage) -> Unit) {
        // A queued message is sent only when it has a non-empty channel ID. Otherwise it stays
        // queued for a later call.
        if (messageQueue != null && !StringUtils.isEmpty(messageQueue?.getChannelId())) {
            sendTextMessage(messageQueue!!, callback)
            // The queue is cleared after sending so a repeated call does not send the same message
            // twice.
            messageQueue = null
        }
    }

    override fun doSearch(order: String, callback: (orderModel: Order) -> Unit) {
        // Users with isGroupCodAll skip the search entirely, and the callback is never called.
        if (Authenticator.getUser().isGroupCodAll) return

        getViewModelScopeExceptionHandler().launch {
            val task = async(ioDispatcher) { loadOrder(order) }
            val result = task.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
                if (result.data?.isNotEmpty() == true) {
                    // Only the first order in the result is used for the package log.
                    getPackageLogOrder(result.data?.get(0), callback)
                }
            }
        }
    }

    override fun updateActionTyping(data: JSONObject?) {
        data?.run {
            val typingDataSocket = TypingDataSocket(this)
            Timber.i("updateActionTyping " + typingDataSocket.getKeyValue() + "_" + typingDataSocket.type)
            // The user's own typing events are ignored so they never see themselves listed as
            // typing.
            if (Authenticator.isCurrentUser(typingDataSocket.sender.id)) return@run
            // Type 1 means typing started. Any other value removes the user.
            if (typingDataSocket.type == 1) {
                typingUserController?.addUser(typingDataSocket)
            } else {
                typingUserController?.removeUser(null, typingDataSocket)
            }
        }
    }

    override fun getMemberForMention(mentionKey: String?, callback: (List<UserDTO?>?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val taskAddAll = async(ioDispatcher) { loadMentions(mentionKey) }
            val result = taskAddAll.await()
            hideLoading()
            if (result.status == Status.SUCCESS && result.data != null) {
                // a key matching "Tất cả" puts an "all" entry before the members
                if ("Tất cả".contains(mentionKey ?: "", ignoreCase = true)) {
                    val newList = arrayListOf<UserDTO?>()
                    newList.add(UserDTO().apply {
                        id = "all"
                        fullname = "Tất cả"
                    })
                    newList.addAll(result.data ?: arrayListOf())
                    callback(newList)
                } else {
                    callback(result.data)
                }
            }
        }
    }

    override fun resetState() {
        state = ""
    }

    /**
     * A null state, or the empty string set by resetState, counts as not focused.
     */
    override fun isFocusInputMessage(): Boolean =
        state != null && ("ChannelDetailFragmentV2" == state || "SearchAllFragmentV2" == state)

    override fun updateCandidateProfile(documentId: String?, filePaths: List<String>) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val task =
                async(ioDispatcher) { updateCandidate(documentId, filePaths) }
            val result = task.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
            }
        }
    }

    override fun sendTypingStateAction(conversationID: String?, typingAction: Int) {
        // Conversations of type "package" never send typing state, whatever the conversation ID.
        if ("package".equals(conversation?.type, ignoreCase = true)) {
            return
        }
        if (!conversationID.isNullOrEmpty()) {
            getViewModelScopeExceptionHandler().launch {
                val task =
                    async(ioDispatcher) { sendTypingAction(conversationID, typingAction) }
                val result = task.await()
                hideLoading()
                if (result.status == Status.SUCCESS) {
                }
            }
        }
    }

    private var typingUserController: TypingUserController? = null
    private var conversation: Conversation? = null
    private var state: String? = null
    private fun getCustomerInfo(userId: String?, callback: (userDTO: UserDTO) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val task = async(ioDispatcher) { loadCustomerInfo(userId) }
            val result = task.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
                result.data?.run { callback(this) }
            }
        }
    }

}
