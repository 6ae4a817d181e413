/*
 * Finishes creating a Cskh channel: it runs CreateChannelTaskList and taskList2 at the same time
 * and waits for both. It then sends a message built from a string resource that names the first
 * user, and passes the conversation to onResult.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.R
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun MiniChatViewModel.createCskhChannelMessage(
    resultChannel: Resource<Conversation>,
    userList: List<UserDTO>?,
    onResult: (Conversation?) -> Unit,
    tag: Tag?
) {
    // Both tasks run concurrently and must finish before the message is sent
    coroutineScope {
        val deferredList = arrayListOf(
            async { CreateChannelTaskList(this@createCskhChannelMessage, resultChannel, tag).run() },
            async { taskList2(resultChannel) }
        )

        // awaitAll rethrows the first task that fails, so no message is sent after a failure.
        deferredList.awaitAll()
    }

    // The conversation ID is empty when the resource has no data, and the name is null when
    // userList is null or empty.
    val sendMessageDto = createSendMessageDto(
        resultChannel.data?.conversationID ?: "",
        GchatApplicationContext.getInstance().applicationContext.getString(
            R.string.internal_format_message_add_cskh,
            userList?.firstOrNull()?.fullname
        )
    )

    repository.sendMessage(sendMessageDto)
    // This runs only after sendMessage returns, and it gets null when the resource has no data.
    onResult(resultChannel.data)
}
