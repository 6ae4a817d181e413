/*
 * Unblocks the conversation's friend, then re-reads channel info to refresh the cached block flags
 * and hides loading. The result is reported only when the unblock call succeeded.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.unBlockFriendAndNotify(
    viewModel: MiniChatViewModel,
    onResult: (Boolean) -> Unit
){
    val unBlockResult = async(viewModel.ioDispatcher) {
        UnBlockFriendBlocksDeferredAction(viewModel).invoke()
    }.await()

    val channelResult = withContext(viewModel.ioDispatcher) {
        viewModel.repository.getChannelInfo(
            conversationId = viewModel.conversationId.orEmpty(),
            src = "",
            refererScreen = viewModel.refererScreen
        )
    }

    // Fields missing from the refetch fall back to 0, so a failed channel read clears both local
    // flags.
    viewModel.conversation.value?.data?.block = channelResult.data?.block ?: 0
    viewModel.conversation.value?.data?.permission?.isBlock = channelResult.data?.permission?.isBlock ?: 0

    viewModel.hideLoading()

    // On unblock failure onResult is never called. On success it gets true only if the server
    // still reports block == 1.
    if(unBlockResult.status == Status.SUCCESS){
        onResult(channelResult.data?.block == 1)
    }
}
