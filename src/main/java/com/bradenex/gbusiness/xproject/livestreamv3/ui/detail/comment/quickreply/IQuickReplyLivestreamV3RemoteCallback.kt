/*
 * Declares the network-backed quick-reply operations: loading the list, sending a reply to a
 * channel, checking a channel's message state and creating a reply from previously set content.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO

interface IQuickReplyLivestreamV3RemoteCallback {
    fun getQuickReply()
    fun sendQuickReply(
        item: QuickReplyDTO,
        pageChannel: ChannelInLiveStreamDTO?,
        position: Int,
        isFacebook: Boolean,
        isCreate: Boolean
    )
    fun checkMessange(pageChannel: ChannelInLiveStreamDTO)
    fun addQuickReply(isFacebook: Boolean)
}
