/*
 * Fetches the conversation for the view model's session id on the IO dispatcher and posts the
 * Resource to conversation.
 */
package com.example.gchat.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadChannelFromSessionId(vm: MiniChatViewModel) {
    val resource = async(vm.ioDispatcher) {
        // A null session id is sent as an empty string.
        vm.repository.getChannelFromSessionId(vm.sessionId.orEmpty())
    }.await()

    vm.conversation.postValue(resource)
}
