/*
 * Passes the selected user, which may be null, to the fragment's message listener to show a friend
 * profile.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.UserDTO

internal class DoSelectLinkShowFriendProfile(private val fragment: MiniChatFragment) : Function1<UserDTO?, Unit> {
    override fun invoke(myUserDTO: UserDTO?) {
        fragment.onMessageAcEventListener?.showFriendProfile(myUserDTO)
    }
}
