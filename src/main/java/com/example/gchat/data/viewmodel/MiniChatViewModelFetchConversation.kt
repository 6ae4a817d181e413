/*
 * Fetches the conversation for a user key from the repository, then copies its status, data,
 * message and code into a new Resource.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.Conversation

import gchat.ghtk.gservice.service.v2.Resource

suspend fun MiniChatViewModel.fetchConversation(userKey: String): Resource<Conversation> {
    return repository.getChannelFromPhoneNumber(userKey).let { Resource(it.status, it.data, it.message, it.code) }
}
