/*
 * Plain holder for one personal chat entry: the user, a selection flag, a description, a last
 * action time and a friend flag.
 */
package com.example.gchat.internalchat.createchats.model

import com.example.gchat.internalchat.internalchatmodels.UserDTO

class PersonalChat {
    var user: UserDTO? = null
    var isSelected: Boolean = false
    var describe: String? = null
    var lastActionTime: String? = null
    var isFromFriend: Boolean = false
}
