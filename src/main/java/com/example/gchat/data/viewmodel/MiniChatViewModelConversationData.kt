/*
 * Every result is posted to the view model's LiveData in a fixed order: messages, then gold, share
 * locations and pins, and only then the paging probe. Because the awaits run one after another, a
 * slow messages call holds back every later post.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads pins, shared locations and messages in parallel, then (for shop accounts outside the
 * marketplace) the gold info, and finally checks whether newer messages can be loaded.
 */
internal suspend fun MiniChatViewModel.loadConversationData(scope: CoroutineScope) {
    val pinsDeferred = scope.async(ioDispatcher) { fetchPins(this@loadConversationData) }
    val shareLocationsDeferred = scope.async(ioDispatcher) { fetchShareLocations() }
    val messagesDeferred = scope.async(ioDispatcher) { loadMessagesDeferred() }

    // Messages are awaited first, so poll, appointment and video preparation can run while pins
    // and locations may still be loading.
    val messages = messagesDeferred.await()
    pushPollIdMapMessageId(messages.data)
    pushAppointmentIdMapMessageId(messages.data)
    prepareCachingVideo(messages.data)
    this.messages.postValue(messages)

    val pins = pinsDeferred.await()
    val shareLocations = shareLocationsDeferred.await()
    if ((SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop())
        && SharedPrefGChat.getUserGChatObj() != null
        && !SharedPrefGChat.getUserGChatObj().isShopMarketPlace
    ) {
        // Gold is started only after pins and locations finish, so it never overlaps those
        // requests.
        val goldDtoDeferred = scope.async(ioDispatcher) { fetchGold(this@loadConversationData) }
        val goldDTO = goldDtoDeferred.await()
        this.goldDTO.postValue(goldDTO)
    }

    // Copies the list into an ArrayList and keeps status, message and code; null data stays null.
    shareLocationUsers.postValue(
        Resource(shareLocations.status, shareLocations.data?.let { ArrayList(it) }, shareLocations.message, shareLocations.code)
    )
    this.pins.postValue(pins)
    val firstMessageId = messages.data?.firstOrNull()?.id
    // Probes ascending from the first loaded message's id, falling back to an empty id when no
    // messages loaded.
    val loadMoreResource = repository.loadMore(conversationId.orEmpty(), "asc", firstMessageId.orEmpty(), msgLimit)
    // Null or empty probe data disables ascending paging.
    enableLoadMore(loadMoreResource.data?.isNotEmpty() == true, "asc")
    loadMoreAscListener.postValue(true)
}
