/*
 * Fetches the latest messages on the IO dispatcher and feeds them to the poll-id and
 * appointment-id mappings and to video caching. It then stores the first message's id as current
 * and last seen, and publishes the resource.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun MiniChatViewModel.loadLatestMessages(scope: CoroutineScope) {
    goToCurrentPosition = false
    val messagesResource = scope.async(ioDispatcher) {
        loadMessagesDeferred()
    }.await()
    pushPollIdMapMessageId(messagesResource.data)
    pushAppointmentIdMapMessageId(messagesResource.data)
    prepareCachingVideo(messagesResource.data)
    // Null data or an empty list leave both ids null and skip the seen notification.
    val latestMessage = messagesResource.data?.firstOrNull()
    currentMsgId = latestMessage?.id
    lastSeenMsgId = latestMessage?.id
    messages.postValue(messagesResource)
    latestMessage?.let(::notifySeenLastMessage)
}
