/*
 * Fetches the conversation for the view model's order id on the IO dispatcher, then posts the
 * whole Resource to conversation.
 */
package com.example.gchat.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadChannelFromOrder(vm: MiniChatViewModel) {
    val resource = async(vm.ioDispatcher) {
        vm.repository.getChannelFromOrder(vm.orderId.orEmpty(), vm.isStartFromEz)
    }.await()

    vm.conversation.postValue(resource)
}
