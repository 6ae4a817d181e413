/*
 * Loads the page around msgId on the IO dispatcher inside viewModelScope, then calls onResult back
 * on the scope's main dispatcher. When loadSearchMessageData returns null, onResult is never
 * called.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun MiniChatViewModel.searchMessageFromMessageIdJob(msgId: String, onResult: (Resource<ArrayList<TextMessage>>) -> Unit) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            loadSearchMessageData(msgId)
        }
        result?.let {
            @Suppress("UNCHECKED_CAST")
            onResult(it as Resource<ArrayList<TextMessage>>)
        }
    }
}
