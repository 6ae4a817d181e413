/*
 * Pairs a channel id with a user and that user's permission; as a plain class, its instances
 * compare by reference.
 */
package com.example.gchat.data.model

import com.example.gchat.internalchat.internalchatmodels.Permission
import com.example.gchat.internalchat.internalchatmodels.UserDTO

class UserChannel(
    var channelId: String? = null,
    var user: UserDTO? = null,
    var permission: Permission? = null
)
