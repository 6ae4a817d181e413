/*
 * Unblocks the partner of the view model's current conversation through the repository, sending an
 * empty id when the conversation, its data or its partner is unavailable.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

internal class UnBlockFriendBlocksDeferredAction(
    private val model: MiniChatViewModel
) {
    suspend fun invoke(): Resource<out Any?> {
        val partnerId = (model.conversation.value as Resource<Conversation>?)?.data?.partner?.id ?: ""
        return model.repository.blockFriend(partnerId, false)
    }
}
