package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.QlttImageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Fetch list of report images for a given message.
 */
suspend fun ConversationDetailsV2VM.showReportDeferred(message: TextMessage?): Resource<List<QlttImageDTO>> {
    // A null message passes a null id to the repository instead of returning early.
    return repository.getListReportImage(message?.getId())
}
