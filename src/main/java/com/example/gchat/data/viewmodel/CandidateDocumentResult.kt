/*
 * Fetches the candidate documents for one message and pairs them with that message; a null message
 * yields a null resource.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.service.v2.Resource

class CandidateDocumentResult(
    private val message: TextMessage?,
    private val model: MiniChatViewModel
) {
    suspend operator fun invoke(): Pair<TextMessage?, Resource<List<CandidateDocument>>?> {
        val candidateMessageDocuments = message?.let { model.repository.getListCandidateDocument(it)
            .let { r -> Resource(r.status, r.data?.filterNotNull(), r.message, r.code) } }

        return message to candidateMessageDocuments
    }
}
