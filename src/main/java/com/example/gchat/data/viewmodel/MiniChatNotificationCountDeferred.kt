/*
 * Returns the repository's mini chat notification count lookup for the key.
 */
package com.example.gchat.data.viewmodel

internal suspend fun ConversationDetailsV2VM.miniChatNotificationCountDeferred(key: String) = repository.getMiniChatNotificationCount(key)
