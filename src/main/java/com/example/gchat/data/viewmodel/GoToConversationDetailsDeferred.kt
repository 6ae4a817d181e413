/*
 * Suspends on the repository call that creates a conversation with partnerId.
 */
package com.example.gchat.data.viewmodel

internal suspend fun ConversationDetailsV2VM.goToConversationDetailsDeferred(partnerId: String) = repository.createNewConversation(partnerId)
