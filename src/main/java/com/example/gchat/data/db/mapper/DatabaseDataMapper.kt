package com.example.gchat.data.db.mapper

import com.example.gchat.data.db.entity.TextMessageEntity
import com.example.gchat.internalchat.internalchatmodels.TextMessage

/**
 * Flags become ints here: pinned maps to 1/0, but deleted maps to 1/-1, so an undeleted row stores
 * -1, not 0.
 */
class DatabaseDataMapper {

    fun convertToMessageEntity(textMessage: TextMessage): TextMessageEntity {
        return TextMessageEntity(
            textMessage.id,
            textMessage.chanelID,
            textMessage.channelMode,
            textMessage.typeConversation,
            textMessage.createdAt,
            textMessage.desString,
            if (textMessage.isPined) 1 else 0,
            textMessage.msgType,
            textMessage.messageQuote.id,
            textMessage.uniqueCode,
            textMessage.sender.userId,
            if (textMessage.isHasDelete) 1 else -1,
            textMessage.content,
            textMessage.timeLeft,
            false
        )
    }

}
