package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.remote.dto.ChannelDTO

import kotlin.jvm.functions.Function1

/**
 * Returns a ChannelDTO's channelId as a CharSequence, or empty text when it is null.
 */
object SelectedGroupsIdMapper : Function1<ChannelDTO, CharSequence> {
    override fun invoke(it: ChannelDTO): CharSequence {
        return it.channelId ?: ""
    }
}
