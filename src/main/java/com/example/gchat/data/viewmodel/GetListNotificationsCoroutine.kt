/*
 * Runs the notifications request on the view model's IO dispatcher within the given scope,
 * suspends until it finishes, and posts the filtered result to the view model's notifications
 * holder.
 */
package com.example.gchat.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class GetListNotificationsCoroutine(
    private val viewModel: MiniChatViewModel,
) {
    suspend operator fun invoke(channelScope: CoroutineScope) {
        val notificationsDataAsyncCallback =
            channelScope.async(viewModel.ioDispatcher) {
                NotificationsDeferred(viewModel)()
            }
        val notificationsDataAsync = notificationsDataAsyncCallback.await()
        viewModel.notifications.postValue(notificationsDataAsync)
    }
}
