/*
 * Asks the repository for a message snapshot using the current conversation ID and the result
 * channel's ID, each empty when it is null.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

internal suspend fun MiniChatViewModel.taskList2(resultChannel: Resource<Conversation>) =
    repository.snapshotMessageList(conversationId ?: "", resultChannel.data?.conversationID ?: "")
