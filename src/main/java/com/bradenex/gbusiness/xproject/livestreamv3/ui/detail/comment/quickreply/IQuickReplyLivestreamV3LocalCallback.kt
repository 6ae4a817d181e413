/*
 * Exposes the observable quick-reply state and the getters and setters for the channel, post id,
 * reply text and images, which the remote operations read when they run.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CheckMessageModel
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

interface IQuickReplyLivestreamV3LocalCallback {

    val listQuickReply: MutableLiveData<List<QuickReplyDTO>>
    val updateCountQuickReply: MutableLiveData<List<ChannelInLiveStreamDTO>>
    val checkData: MutableLiveData<CheckMessageModel>

    fun getListImage(): ArrayList<ImageItemModel>

    fun setListImage(list: ArrayList<ImageItemModel>)

    /**
     * Returns the status kept from the latest successful message check; the implementation starts
     * it at 1.
     */
    fun getStatus(): Int

    fun getChannel(): ChannelInLiveStreamDTO

    fun setChannel(channelInLiveStreamDTO: ChannelInLiveStreamDTO)

    fun setContentQuick(mContent: String)

    fun setPostId(postId: String)
}
