package com.example.gchat.data.repository

import com.example.gchat.data.db.entity.TextMessageWithAttachment
import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface ConversationRepository {
    /**
     * Implementations map the message to a database entity before storing it.
     */
    suspend fun insertData(textMessageEntity: TextMessage)
    suspend fun getListFailMessage(created: String, channelId: String, limit: Int): List<TextMessageWithAttachment>
}
