/*
 * Turns a chat message into the row stored for it, and a stored friend into the friend object the
 * remote layer uses. The friend conversion is suspending because it reads the friend's user from
 * the user table through the UserDao passed in.
 */
package com.example.gchat.data.db.mapper

import com.example.gchat.data.db.dao.UserDao
import com.example.gchat.data.db.entity.TextMessageEntity
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.internalchat.shareprofile.model.FriendEntity
import com.example.gchat.internalchat.internalchatmodels.TextMessage

class DatabaseDataMapper {

    /**
     * Booleans are stored as ints: pinned is 1 or 0, but deleted is 1 or -1, never 0. The final
     * argument is always false, whatever the message holds.
     */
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

    /** A stored friend with its user read back from table_users (no user when none is stored). */
    suspend fun convertFriendEntityToFriendDTO(entity: FriendEntity, userDao: UserDao): FriendDTO {
        // A null or empty userId skips the DAO query entirely, so user stays null and the friend
        // is returned with no userDTOResponse.
        val user = entity.userId?.takeIf { it.isNotEmpty() }?.let { userDao.getUserById(it) }
        return FriendDTO(
            userDTOResponse = user?.let {
                // Copies the stored user field by field into the DTO.
                UserDTO(
                    avatar = it.avatar, email = it.email, fullname = it.fullname, positionName = it.positionName,
                    role = it.role, stationName = it.stationName, userId = it.userId, userKey = it.userKey,
                    userType = it.userType, username = it.username
                )
            },
            channelId = entity.channelId,
            friendKey = entity.friendKey,
            describe = entity.describe,
            lastActionTime = entity.lastActionTime
        )
    }
}
