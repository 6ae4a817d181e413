/*
 * Runs sayHiBlocks on ioDispatcher, then hides the loading state whatever the outcome, and calls
 * the callback only when the status is SUCCESS.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MiniChatViewModel.sayHiFriendCallback(callback: () -> Unit) {
    val response = coroutineScope { async(ioDispatcher) { sayHiBlocks() }.await() }
    hideLoading()
    if (response.status == Status.SUCCESS) callback.invoke()
}
