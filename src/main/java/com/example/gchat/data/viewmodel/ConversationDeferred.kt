/*
 * Fetches the conversation tied to the view model's order, passing an empty string when orderId is
 * null, along with its isStartFromEz flag.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.Conversation

import gchat.ghtk.gservice.service.v2.Resource

class ConversationDeferred(private val viewModel: MiniChatViewModel) {
    suspend operator fun invoke(): Resource<Conversation> = viewModel.repository.getChannelFromOrder(
        viewModel.orderId.orEmpty(),
        viewModel.isStartFromEz
    )
}
