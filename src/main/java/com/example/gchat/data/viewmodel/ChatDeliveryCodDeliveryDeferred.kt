/*
 * Calls the repository's COD delivery chat with the order, the package status id and the view
 * model's current conversation id, sending an empty string when that id is null.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

internal class ChatDeliveryCodDeliveryDeferred(
    private val viewModel: MiniChatViewModel,
    private val order: String,
    private val packageStatusId: String
) {
    suspend operator fun invoke(): Resource<String> {
        val conversationId = viewModel.conversationId
        return viewModel.repository.chatDeliveryCOD(order, packageStatusId, conversationId.orEmpty())
    }
}
