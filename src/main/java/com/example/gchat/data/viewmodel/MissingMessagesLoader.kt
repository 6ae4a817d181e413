/*
 * Loads up to msgLimit further messages in the asc direction, starting from the id of the list's
 * first element. The list must therefore be non-empty.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

internal suspend fun MiniChatViewModel.loadMissingMessages(
    listMessagesResource: ArrayList<TextMessage>
): Resource<List<TextMessage>>? {
    return repository.loadMore(
        conversationId.orEmpty(),
        asc,
        listMessagesResource[0].id,
        msgLimit
    )
}
