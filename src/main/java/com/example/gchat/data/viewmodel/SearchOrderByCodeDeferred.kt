/*
 * Returns the repository's order search result for the given code string.
 */
package com.example.gchat.data.viewmodel

internal suspend fun ConversationDetailsV2VM.searchOrderByCodeDeferred(order: String) = repository.searchOrderByCode(order)
