/*
 * Passes the session id and type to the repository's chatSessionToCOD call and returns its
 * Resource unchanged.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

class ChatSessionDeferred(
    private val model: MiniChatViewModel,
    private val ssId: String,
    private val ssType: String
) {
    suspend operator fun invoke(): Resource<String> {
        return model.repository.chatSessionToCOD(ssId, ssType)
    }
}
