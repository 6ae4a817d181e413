package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Author
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.SOSRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// This file shows one part of the class MiniChatViewModel: the handlers for SOS incidents,
// file sharing, user lookups, channel entry and exit, emoji detection, call-to-CoD checks,
// socket channel access and the edit-permission check.
// Members used here and declared elsewhere in the class:
//   protected fun getSosMeRepo(): SOSRepository
//   fun getSosInfo(): SOSMeInfo?
open class MiniChatViewModel constructor(
    internal val repository: MiniChatRepository,
    private val userRepo: UserRepository,
    private val sosMeRepo: SOSRepository,
) : BaseViewModel(),
    IMiniChatVM,
    ISearchMessage,
    IPurchaseRequest,
    IPollMessage,
    ISendMessage,
    IActionMessage,
    IAppointmentMessage,
    IActionChatQlts,
    IActionChatQltm, IActionChatTraining {
    private var editMessage: TextMessage? = null

    private var sosInfo: SOSMeInfo? = null

    override fun createSosIncident(ticketId: String, onResult: (SOSMeInfo?) -> Unit) {
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            val res = getSosMeRepo().createSosIncident(ticketId)
            // The loader is hidden before the status check, so it closes on both success and
            // failure.
            hideLoading()
            if (res.status == Status.SUCCESS) {
                // When getSosInfo() returns null, nothing is marked and onResult receives null.
                getSosInfo()?.incidentCreated = true
                onResult(getSosInfo())
            } else {
                // A null message still shows an error, with empty text.
                showError(res.message ?: "")
            }
        }
    }

    override fun shareFile(
        attachmentList: List<Attachment>,
        startDownload: ((List<Attachment>) -> Unit)?,
        shareAttachment: ((List<String>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            shareFileSuspend(
                startDownload,
                attachmentList,
                shareAttachment,
                vm = this@MiniChatViewModel
            )
        }
    }

    override fun getUserListFromIds(ids: List<String>, onResult: (List<Author>) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val resource = userRepo.getUserInfoFromIds(ids)
            // A lookup without data passes an empty list, never null.
            onResult(resource.data ?: ArrayList())
        }
    }

    override fun inOutChannel(channelId: String?, isIn: Boolean) {
        // A null or empty channel id sends nothing.
        if (channelId.isNullOrEmpty()) return
        // GlobalScope is not cancelled when the view model is cleared, so an exit sent while the
        // screen closes still runs.
        GlobalScope.launch {
            inOutChannelSuspend(isIn, vm = this@MiniChatViewModel, channelId = channelId)
        }
    }

    override fun detectEmoji(
        headSequence: CharSequence,
        tailSequence: CharSequence,
        function: (String, String) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            detectEmojiSuspend(headSequence, function, tailSequence)
        }
    }

    override fun checkIfShowCallToCoD(order: String?, callback: (String) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val resource = userRepo.checkIfShowCallToCoD(order)

            // Missing data reaches the callback as an empty string.
            callback.invoke(resource.data ?: "")
        }
    }

    override fun handleUserAccessChannelFromSocket(data: JSONObject?) {
        getViewModelScopeExceptionHandler().launch {
            handleUserAccessChannelFromSocketSuspend(data, this@MiniChatViewModel)
        }
    }

    /**
     * Editing is refused for channel mode "noithanh", for types "hotline" and "loaloa", and when
     * the edit permission is missing or zero. A null conversation therefore also returns true.
     */
    private fun hasNotEditMessage(conversation: Conversation?): Boolean {
        val noEditMessageMode =
            conversation?.channelMode == "noithanh" || conversation?.type == "hotline" || conversation?.type == "loaloa"

        return noEditMessageMode ||
                (conversation?.permission?.editMessage ?: 0) == 0
    }
}
