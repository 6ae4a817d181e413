/*
 * Declares the commands the comment screen sends outward: load quick replies and products, parse
 * an address from comment text, fetch channel info and special tags, and deal a comment. Only
 * getChannelInfo hands its result back, through a callback; the others return nothing.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO

interface DetailCommentLiveStreamV3RemoteCallback {
    fun getQuickReply()
    fun getListProduct(model: ChannelInLiveStreamDTO)
    fun parseAddress(comment: String, channelId: String, position: Int)

    fun getChannelInfo(channelId: String, callback: (ChannelDTO) -> Unit)
    fun getSpecialTag(channelId: List<String>)
    fun dealComment(chanelComment: ChannelInLiveStreamDTO, position: Int)
}
