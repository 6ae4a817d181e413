package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ConversationDetailsV2VM(
    internal val repository: ConversationRepository,
    private val miniChatRepository: MiniChatRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(),
    IConversationDetailsV2VM {

    private var conversation: Conversation? = null

    override fun createLinkOrder() {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            val result = miniChatRepository.createLinkOrder()
            // Loading is hidden before the link message is sent, so that send runs without the
            // indicator.
            hideLoading()
            if (result.status == Status.SUCCESS) {
                miniChatRepository.sendLinkMessage(
                    conversationId = getConversation()?.conversationID,
                    url = result.data
                )
                return@launch
            }

            // A failure with no message shows nothing.
            result.message?.let { showError(it) }
        }
    }

    override fun getPackageOrders(function: (Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val conversation = getConversation()
            // A shop partner is looked up by seller username and anyone else by phone number; the
            // unused parameter is sent as an empty string.
            val isShop = conversation?.partner?.userType == "shop"
            val sellerName = if (isShop) getConversation()?.partner?.username ?: "" else ""
            val customerPhone =
                if (!isShop) (getConversation()?.partner?.phoneNumber ?: "") else ""
            val result = miniChatRepository.getPackageOrders(customerPhone, sellerName)
            val data = result.data
            // A missing result or total reports 0 rather than skipping the callback.
            function.invoke(data?.total?.toInt() ?: 0)
        }
    }

    override fun joinToGroupWithoutLink(
        conversationId: String?,
        callback: (String) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val resGroupLink = repository.getGroupLinkWithId(conversationId)

            // No share link for the group: fall back to checking access to the channel itself
            if (resGroupLink.data.isNullOrEmpty()) {
                val channelId = checkAuthorInChannel(conversationId)
                if (channelId == null) {
                    showError("Bạn không có quyền truy cập vào nhóm")
                } else {
                    callback.invoke(channelId)
                }
                hideLoading()
                return@launch
            }

            // Only the first link's code is used, and any further links are ignored.
            val code = resGroupLink.data?.get(0)?.code
            val resJoinGroup = repository.joinToGroup(code)
            if (resJoinGroup.status == Status.SUCCESS) {
                resJoinGroup.data?.let { callback.invoke(it) }
                hideLoading()
                return@launch
            }

            // Joining by code failed, so the user may already be a member: retry the same access
            // check used when no link exists.
            val channelId = checkAuthorInChannel(conversationId)
            if (channelId == null) {
                showError("Bạn không có quyền truy cập vào nhóm")
            } else {
                callback.invoke(channelId)
            }
            hideLoading()
        }
    }

    /**
     * A non-null conversation ID means the channel info lookup succeeded for this user; null is
     * treated as no access.
     */
    private suspend fun checkAuthorInChannel(conversationId: String?): String? {
        val resGroupLink = repository.getChannelInfo(conversationId, null)
        val dataRes = resGroupLink.data
        return dataRes?.conversationID
    }

    override fun goToConversationDetails(
        partnerId: String?,
        callback: (conversationId: String?) -> Unit
    ) {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            val resultDeferred = async(ioDispatcher) {
                repository.getChannelInfo(null, partnerId)
            }
            val result = resultDeferred.await()
            hideLoading()

            // On failure the callback never runs; on success it may still receive a null ID.
            if (result.status == Status.SUCCESS) {
                callback.invoke(result.data?.conversationID)
            }
        }
    }

    override fun checkIfCanRedirect(message: TextMessage, callback: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val resultDeferred = async(ioDispatcher) {
                repository.checkIfCanRedirect(message)
            }
            val result = resultDeferred.await()
            hideLoading()
            // The callback runs only on success, and failure is silent.
            if (result.status == Status.SUCCESS) {
                callback.invoke()
            }
        }
    }
}
