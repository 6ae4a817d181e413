package com.example.gchat.data.viewmodel

// Deferred helpers for ConversationDetailsV2VM.
private suspend fun ConversationDetailsV2VM.memberForMentionDeferred(mentionKey: String) = repository.getMemberForMention(mentionKey, conversation?.conversationID)
