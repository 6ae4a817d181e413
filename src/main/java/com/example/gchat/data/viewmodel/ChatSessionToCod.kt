/*
 * Calls chatSessionToCOD on the IO dispatcher, hides the loading indicator, and on success hands
 * the returned string to model.getPackageChannel with the two UI callbacks.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ChatSessionToCod(
    private val model: MiniChatViewModel,
    private val showPackage: (String) -> Unit,
    private val redirectChannel: (String) -> Unit,
    private val ssId: String,
    private val ssType: String
) {
    suspend operator fun invoke(): Unit = coroutineScope {
        val chatSessionDeferred = async(model.ioDispatcher) {
            ChatSessionDeferred(model, ssId, ssType)()
        }
        val chatSessionResource = chatSessionDeferred.await()
        // Runs for failed results as well, before the status check.
        model.hideLoading()
        if (chatSessionResource.status == Status.SUCCESS) {
            // data may still be null here; it is passed as is.
            model.getPackageChannel(chatSessionResource.data, showPackage, redirectChannel)
        }
    }
}
