/*
 * Runs a keyword search in the current conversation and passes the shared searchResultMessage to
 * onResult on every path. A blank keyword, a missing conversation, an error status or no hits all
 * clear the stored hits and set currentIndex to -1. Otherwise the hits replace the stored ones,
 * the first hit becomes current, and a scroll target is posted from the loaded list or after
 * fetching the page around that hit.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.SearchMessageResult
import gchat.ghtk.gservice.service.v2.Status

suspend fun MiniChatViewModel.searchMessageWork(keyword: String?, onResult: (SearchMessageResult?) -> Unit) {
    if (keyword.isNullOrEmpty() || conversationId.isNullOrEmpty()) {
        searchResultMessage?.searchData?.clear()
        searchResultMessage?.currentIndex = -1
        onResult(searchResultMessage)
        return
    }
    val result = repository.searchMessage(keyword, conversationId!!, msgLimit)
    if (result.status == Status.ERROR) {
        searchResultMessage?.searchData?.clear()
        searchResultMessage?.currentIndex = -1
        onResult(searchResultMessage)
        return
    }
    val listMessage = result.data
    if (listMessage.isNullOrEmpty()) {
        searchResultMessage?.searchData?.clear()
        searchResultMessage?.currentIndex = -1
        onResult(searchResultMessage)
        return
    }
    searchResultMessage?.searchData?.clear()
    searchResultMessage?.searchData?.addAll(listMessage)
    // Index 0 points at the first stored hit, which is the message looked up below.
    searchResultMessage?.currentIndex = 0
    val list = messages.value?.data
    val msg = searchResultMessage?.searchData?.firstOrNull()
    val index = list?.indexOfFirst { it.id == msg?.id } ?: -1
    if (index != -1) {
        currentMsgId = msg?.id
        // Posts the id paired with its list position; a hit at position 7 posts (id to 7).
        scrollToIndexMessage.postValue((currentMsgId ?: "") to index)
    } else if (msg != null) {
        val id = msg.id
        if (id != null) {
            // The first hit is not loaded yet, so load the page around it
            searchMessageFromMessageId(id) {
                if (it.status == Status.ERROR) return@searchMessageFromMessageId
                // LOADING is handled like SUCCESS, so a scroll can be posted from either one.
                if (it.status == Status.SUCCESS || it.status == Status.LOADING) {
                    val indexSearch = it.data?.indexOfFirst { it.id == id } ?: -1
                    if (indexSearch != -1) {
                        scrollToIndexMessage.postValue(id to indexSearch)
                    }
                }
            }
        }
    }
    onResult(searchResultMessage)
}
