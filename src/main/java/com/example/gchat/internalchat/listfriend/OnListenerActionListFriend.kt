/*
 * A callback that opens the channel details for a chosen friend.
 */
package com.example.gchat.internalchat.listfriend

import com.example.gchat.data.remote.dto.FriendDTO

interface OnListenerActionListFriend {

    fun onShowChannelDetails(friendDTO: FriendDTO)
}
