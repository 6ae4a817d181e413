/*
 * Suspending pass-through that returns the repository's chatUser result for a possibly null id.
 */
package com.example.gchat.data.viewmodel

suspend fun ConversationDetailsV2VM.chatUserDeferred(id: String?) = repository.chatUser(id)
