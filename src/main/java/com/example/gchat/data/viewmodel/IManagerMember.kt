/*
 * View model contract for loading channel info and inviting members by id, optionally as admins.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface IManagerMember {
    fun getChannelInfo()
    fun inviteMember(memberIds: List<String>, isAdmin: Boolean, onResult: List<UserDTO>)
}
