package com.example.gchat.data.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.SearchMessageResult
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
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
import gchat.ghtk.gservice.service.v2.Resource
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MiniChatViewModel : BaseViewModel(),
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

    internal val repository: MiniChatRepository

    private var currentMsgId: String? = null
    private var conversationId: String? = null
    private var searchResultMessage: SearchMessageResult? = null
    private val scrollToIndexMessage = MutableLiveData<Pair<String, Int>>()
    private val messages = MutableLiveData<Resource<ArrayList<TextMessage>>>()
    private val conversation = MutableLiveData<Resource<Conversation>>()

    override fun cancelPackage(
        purchaseRequestId: Int,
        reason: String?,
        function: () -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            // Coroutines started inside cancelPackageWork must finish before this block returns. A
            // failure in one cancels the others and is rethrown to the handler.
            coroutineScope {
                cancelPackageWork(purchaseRequestId, reason, function)
            }
        }
    }

    override fun sendMedia(
        mediaPaths: List<String>,
        mediaFiles: List<File>,
        uniqueCode: String
    ) {
        getViewModelScopeExceptionHandler().launch {
        }
    }

    override fun getRecentlyImage(onDone: (Uri?) -> Unit) {
        // Only an explicit false skips the fetch. A missing conversation, permission or
        // suggestPhoto still loads the recent image, and onDone then receives null.
        val shouldHaveStaff = conversation.value?.data?.permission?.suggestPhoto == false
        if (shouldHaveStaff) {
            onDone(null)
            return
        }

        getViewModelScopeExceptionHandler().launch {
            getRecentlyImageWork(onDone)
        }
    }

    override fun sendPackageDetailsMsg(feedbackId: String?, packageOrder: String?, content: String?) {
        getViewModelScopeExceptionHandler().launch {
            repository.sendPackageDetailsMsg(
                feedbackId,
                packageOrder,
                getConversationId(),
                content
            )
        }
    }

    override fun sendListMessage(sendMessages: List<SendMessageDTO>) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            // Messages are sent one after another in list order. An empty list only shows and
            // hides loading.
            sendMessages.forEach {
                repository.sendMessage(it)
            }
            hideLoading()
        }
    }

    override fun searchMessage(keyword: String?, onResult: (SearchMessageResult?) -> Unit) {
        // One instance is kept across searches so upSearch and downSearch can walk it. Only
        // keySearch is set here.
        if (searchResultMessage == null) {
            searchResultMessage = SearchMessageResult()
        }
        searchResultMessage?.keySearch = keyword
        getViewModelScopeExceptionHandler().launch {
            searchMessageWork(keyword, onResult)
        }
    }

    override fun upSearch(onResult: (SearchMessageResult?) -> Unit) { //lên trên
        //check current index = last index => return
        val searchData = searchResultMessage ?: return
        // Moving up stops at the last result and does not call onResult. With three results and
        // currentIndex 2 nothing happens; at index 1 it moves to 2.
        if (searchData.currentIndex >= (searchData.searchData.size - 1)) return
        var searchIndex = searchData.currentIndex
        val messageList = messages.value?.data

        searchIndex += 1
        searchData.currentIndex = searchIndex

        val message = searchData.searchData[searchIndex]
        // This is -1 when no messages are loaded or the result lies outside the loaded page, which
        // triggers a reload around that message.
        val indexData = messageList?.indexOfFirst { it.id == message.id } ?: -1

        if (indexData != -1) {
            currentMsgId = message.id
            scrollToIndexMessage.postValue(Pair(currentMsgId ?: "", indexData))
            onResult(searchResultMessage)
        } else {
            searchMessageFromMessageId(message.id) {
                // Position of the message in the reloaded list
                val indexOfFirst =
                    it.data?.indexOfFirst { it.id == message.id } ?: -1

                val newData = it.data
                if (newData != null) {
                    // The list already held by the LiveData is replaced in place rather than
                    // posted as a new value. Observers are notified through the reset event below.
                    getMessages_2().value?.data?.clear()
                    getMessages_2().value?.data?.addAll(newData)
                }
                // indexOfFirst stays -1 if the reloaded page still lacks the message. Consumers of
                // the reset pair must handle that.
                getResetSearchMessage().postValue(Pair(indexOfFirst, it.data ?: arrayListOf()))
                onResult(getSearchResultMessage())
            }
        }

    }

    override fun downSearch(onResult: (SearchMessageResult?) -> Unit) { //xuống dưới
        //check current index = index 0 => return
        val searchData = searchResultMessage ?: return
        // Moving down stops at index 0 without calling onResult.
        if (searchData.currentIndex <= 0) return
        var searchIndex = searchData.currentIndex
        val messageList = messages.value?.data

        searchIndex -= 1
        searchData.currentIndex = searchIndex

        val message = searchData.searchData[searchIndex]
        val indexData = messageList?.indexOfFirst { it.id == message.id } ?: -1

        if (indexData != -1) {
            currentMsgId = message.id
            scrollToIndexMessage.postValue(Pair(currentMsgId ?: "", indexData))
            onResult(searchResultMessage)
        } else {
            searchMessageFromMessageId(message.id) {
                // Position of the message in the reloaded list
                val indexOfFirst = it.data?.indexOfFirst { it.id == message.id } ?: -1
                val newData = it.data
                if (newData != null) {
                    getMessages_2().value?.data?.clear()
                    getMessages_2().value?.data?.addAll(newData)
                }
                getResetSearchMessage().postValue(Pair(indexOfFirst, it.data ?: arrayListOf()))
                onResult(getSearchResultMessage())
            }
        }
    }
}
