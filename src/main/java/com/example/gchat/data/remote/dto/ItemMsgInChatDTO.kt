package com.example.gchat.data.remote.dto

/**
 * One message of the user in a channel, as the "has the user messages in this chat" answer lists them
 * (MiniChatRepositoryImpl.hasMsgInChat). Only whether the list is empty is read, so no field is kept.
 */
class ItemMsgInChatDTO
