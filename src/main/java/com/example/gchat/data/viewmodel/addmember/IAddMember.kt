/*
 * Contract for turning selected users into a conversation or channel membership, with results
 * passed to optional callbacks.
 */
package com.example.gchat.data.viewmodel.addmember

import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface IAddMember {
    fun createNewGroup(onResult: ((Conversation?) -> Unit)?)

    fun addMemberToChannel(channelId: String, onResult: ((List<UserDTO>) -> Unit)?)
}
