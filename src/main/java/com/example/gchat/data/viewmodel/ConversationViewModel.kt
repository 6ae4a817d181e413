/*
 * Forwards message inserts and failed-message queries to ConversationRepository on the IO
 * dispatcher.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.ViewModel

import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.internalchat.internalchatmodels.TextMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationViewModel(private val repository: ConversationRepository): ViewModel() {


    fun insertData(textMessage: TextMessage) {
        // A new CoroutineScope is not tied to the ViewModel, so the insert keeps running after the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            repository.insertData(textMessage)
        }
    }

    fun getListFailedMessages(
        created: String,
        channelId : String,
        limit: Int = 20
    ) {
        // The query runs with limit defaulting to 20, and this method returns before it finishes
        // without handing its result to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            repository.getListFailMessage(created, channelId, limit)
        }


    }
}
