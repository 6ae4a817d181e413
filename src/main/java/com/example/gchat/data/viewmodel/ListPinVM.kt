/*
 * Loads a channel's pinned messages in fixed-size pages and pins or unpins single messages through
 * the repository. channelId must be set before either call, or the call does nothing. Pages arrive
 * on loadMore, and enableLoadMore records whether a further page is likely.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.ListMsgPinRepository
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.mvvm.BaseViewModel

import kotlinx.coroutines.launch

class ListPinVM(private val repo: ListMsgPinRepository): BaseViewModel(), IListPinVM {
    var channelId : String?= null
    var isEditChannel : Boolean = false
    var pinList : List<TextMessage> = mutableListOf()
    var loadMore = MutableLiveData<List<TextMessage>>()
    var enableLoadMore : Boolean = true
    /**
     * Page size sent with every request, and the threshold for deciding whether more pages remain.
     */
    private var limit = 20

    override fun getPinList(itemCount: Int) {
        if (channelId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            // itemCount is passed on as the starting position, so callers pass how many items they
            // already hold.
            val res = repo.getPinList(channelId!!, itemCount, limit)
            val list = res.data
            if(list != null) {
                // A full page keeps loading on: 20 items gives true, 13 gives false.
                enableLoadMore = list.size >=limit
                loadMore.postValue(list)
            }
        }
    }

    /**
     * The action string sent to the repository follows isPin, so the boolean and string always
     * agree.
     */
    override fun pinMsg(isPin: Boolean, msg: TextMessage?, onDone: () -> Unit) {
        if (channelId.isNullOrEmpty() || msg == null) return
        getViewModelScopeExceptionHandler().launch {
            if(isPin){
                repo.updatePinMsg(channelId!!, isPin, msg.id!!, "pin_msg")
            }else{
                repo.updatePinMsg(channelId!!, isPin, msg.id!!, "unpin_msg")
            }
            // Reached only if the update does not throw, so a failed pin leaves onDone uncalled.
            onDone()
        }
    }
}
