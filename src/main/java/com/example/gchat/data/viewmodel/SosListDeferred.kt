/*
 * Returns the repository's SOS list for the given index and user id.
 */
package com.example.gchat.data.viewmodel

internal suspend fun ConversationDetailsV2VM.sosListDeferred(
    index: Int,
    userId: String,
) = repository.getSosList(index, userId)
