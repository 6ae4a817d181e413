package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.remote.dto.FriendDTO

import kotlin.jvm.functions.Function1

/**
 * Returns a FriendDTO's channelId as a CharSequence, or empty text when it is null.
 */
object SelectedUsersIdMapper : Function1<FriendDTO, CharSequence> {
    override fun invoke(it: FriendDTO): CharSequence {
        return it.channelId ?: ""
    }
}
