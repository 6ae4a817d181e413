package com.example.gchat.data.viewmodel

// Deferred helpers for ConversationDetailsV2VM.
internal suspend fun ConversationDetailsV2VM.memberForMentionDeferred(mentionKey: String?) = repository.getMemberForMention(mentionKey, conversation?.conversationID)
