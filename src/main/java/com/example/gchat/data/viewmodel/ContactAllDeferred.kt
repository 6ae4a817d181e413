/*
 * Suspending pass-through that returns the repository's contactAll result for an order string.
 */
package com.example.gchat.data.viewmodel

suspend fun ConversationDetailsV2VM.contactAllDeferred(order: String) = repository.contactAll(order)
