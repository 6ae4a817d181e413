package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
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
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage, ISendMessage,
    IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    private val messages = MutableLiveData<Resource<ArrayList<TextMessage>>>()
    private var isFromSearch: Boolean = false

    private var isLoadingMoreItems = false
    /**
     * Both directions start enabled until enableLoadMore turns one off.
     */
    private var isDescLoadMore = true
    private var isAscLoadMore = true

    override fun loadMore(
        sortType: String,
        fromSearch: Boolean,
        callback: (List<TextMessage>, String) -> Unit,
        msgCallback: ((String, TextMessage) -> Unit)?,
    ) {
        // Returns while a load is in flight or the list is empty; when the data itself is null,
        // the anchor below is null and nothing is launched.
        if (messages.value?.data?.isEmpty() == true || isLoadingMoreItems) {
            return
        }
        // Set before launching so a second call made while this load runs returns at the guard.
        isLoadingMoreItems = true
        // "desc" continues from the last loaded message, anything else from the first one
        if (sortType.equals("desc", true)) {
            messages.value?.data?.last()
        } else {
            messages.value?.data?.first()
        }?.let {
            // Only a message with a non-empty id and sent status can serve as the anchor, because
            // its id is passed to the request.
            if (!it.id.isNullOrEmpty() && it.isStatusSended()) {
                getViewModelScopeExceptionHandler().launch {
                    try {
                        // coroutineScope makes a failure in any child coroutine surface here, so
                        // the catch below sees it.
                        coroutineScope {
                            loadMoreFromMessage(sortType, it.id!!, callback, msgCallback)
                        }
                    } catch (e: Exception) {
                        // Any failure stops the ascending direction, whatever sortType was asked,
                        // and clears the in-flight flag so later calls are not blocked.
                        enableLoadMore(false,"asc")
                        isLoadingMoreItems = false
                    }
                }
            }
        }
    }

    override fun getMissingMessage(
        callback: (List<TextMessage>, String) -> Unit,
        msgCallback: (String, TextMessage) -> Unit,
    ) {
        // The list is read once here; the launched load works on this snapshot even if the
        // LiveData changes meanwhile.
        val data = messages.value?.data
        if (data.isNullOrEmpty()) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            try {
                coroutineScope {
                    loadMissingMessages(data, callback, msgCallback)
                }
            } catch (e: Exception) {
                // The in-flight flag is left unchanged here, since this path never sets it.
                enableLoadMore(false,"asc")
            }
        }
    }

    // An empty sort type re-enables loading in both directions
    fun enableLoadMore(isLoadMore: Boolean, sortType: String) {
        if(!StringUtils.isEmpty(sortType))
        {
            if (sortType.equals("desc", true)) {
                isDescLoadMore = isLoadMore
            } else
                isAscLoadMore = isLoadMore
        }
        else
        {
            isAscLoadMore = true
            isDescLoadMore = true
        }
        // Every call, in any direction, clears the search origin.
        isFromSearch = false
    }

    override fun unBlockFriend(callback: (isSuccess: Boolean) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                unBlockFriendRequest(callback)
            }
        }
    }

    override fun sayHiFriend(callback: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                sayHiFriendRequest(callback)
            }
        }
    }

    override fun blockFriend(callback: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                blockFriendRequest(callback)
            }
        }
    }

    override fun getFriendProfiles(friendId: String) {
        getViewModelScopeExceptionHandler().launch {
            coroutineScope {
                friendProfilesRequest(friendId)
            }
        }
    }

    override fun getChannelFromResouceKey(resourceKey: String, callback: (UserDTO) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                channelFromResourceKeyRequest(resourceKey, callback)
            }
        }
    }
}
