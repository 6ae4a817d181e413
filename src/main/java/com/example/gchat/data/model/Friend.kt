/*
 * Holds one chat-list entry: the friend's key, channel, user data, last and seen messages, unread
 * count, tags and screen flags such as isSelected. Every field is mutable and has a default, so
 * the no-argument constructor yields an empty entry that callers fill in.
 */
package com.example.gchat.data.model

import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO

class Friend() {
    var friendKey: String = ""
    var channelId: String? = null
    var userDTO: UserDTO? = null
    var seenMessage: TextMessage? = null
    var lastMessage: TextMessage? = null
    var isFavorite: Boolean = false
    var countMessageUnread: Int? = null
    var describe: String? = null
    var lastActionTime: String? = null
    var isSelected: Boolean = false
    var totalMedia: Int = 0
    var isNotification = false
    var tags:List<Tag>? = null
    var userTags:List<Any>? = null
}
