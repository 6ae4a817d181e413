/*
 * Loads the users who reacted with the given reaction on a message, at most 20 per request, and
 * returns the repository's status, message and code with null users removed.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.ReactionUser
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.service.v2.Resource

internal class ReactionDeferred(
    private val viewModel: MiniChatViewModel,
    private val item: ReactionDTO,
    private val message: TextMessage?,
) {
    suspend operator fun invoke(): Resource<List<ReactionUser>> {
        // With no message, an empty id is sent instead of failing.
        return viewModel.repository.getListUserReaction(item.reaction, message?.id.orEmpty(), null, 20)
            .let { Resource(it.status, it.data?.filterNotNull(), it.message, it.code) }
    }

}
