/*
 * Blocks the current conversation partner through the repository on the view model's IO
 * dispatcher, then clears the loading state and calls the callback only when the result is a
 * success.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class BlockFriendAction(
    private val viewModel: MiniChatViewModel,
    private val callback: () -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        val result = scope.async(viewModel.ioDispatcher) {
            viewModel.repository
                .blockFriend(
                    viewModel.conversation.value?.data?.partner?.id ?: "",
                    true
                )
        }.await()
        viewModel.hideLoading()
        if (result.status == Status.SUCCESS) {
            callback()
        }
    }
}
