/*
 * Fetches more notifications on the view model's IO dispatcher, waits for the result, and posts it
 * to loadMoreNotifications only when it is non-null.
 */
package com.example.gchat.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadMoreNotificationsAction(private val viewModel: MiniChatViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val response = scope.async(viewModel.ioDispatcher) {
            NotificationsDeferred(viewModel)()
        }.await()
        if (response != null)
            viewModel.loadMoreNotifications.postValue(response)
    }

}
