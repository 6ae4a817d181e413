/*
 * Declares what the livestream comment detail screen reads from its data holder: observable
 * holders for comments grouped by channel, channel info and tags, print counts, paging results,
 * product data and the livestream detail, plus a few mutable fields and commands. Several members
 * are functions that return MutableLiveData, so a caller gets a holder it can both observe and
 * post to. Shared flows sit beside LiveData for print counts and channel info. No call order is
 * declared here.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoTagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.SpecialTagDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.model.CommentDTO
import gchat.ghtk.gservice.model.Tag
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface DetailCommentLiveStreamV3LocalCallback {
    val quickReplyData: MutableLiveData<List<QuickReplyDTO>>
    /**
     * Each channel maps to its list of comments, so observers get the whole grouped set at once.
     */
    fun printListComment(): MutableLiveData<Map<ChannelInLiveStreamDTO, List<CommentDTO>>>
    val listCommentSocket: List<CommentDTO>?
    val listChannel: MutableList<ChannelInLiveStreamDTO>
    var postId: String

    var channelPrint: ChannelInLiveStreamDTO
    var addProductPos: Int
    var isEnableLoadMore: Boolean
    /**
     * Read-only to callers, unlike infoDataShareFlow below, which is mutable and lets callers emit
     * channel info wrapped in a Resource.
     */
    val countPrintShare: SharedFlow<HashMap<String, Int>>
    val infoDataShareFlow: MutableSharedFlow<Resource<HashMap<String, InfoChannelDTO>>>
    val dataColorChannelPrint: MutableLiveData<Boolean>
    fun dealCommentData(): MutableLiveData<Int>
    fun dealFalseCommentData(): MutableLiveData<Int>
    val showShimmer: MutableLiveData<Boolean>
    val updateAddressPos: MutableLiveData<List<Int>>
    val dataInfoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoChannelDTO>>>
    val dataTagInfoChannelsLiveData: MutableLiveData<Resource<HashMap<String, InfoTagChannelDTO>>>
    val dataTagChannelsLiveData: MutableLiveData<Resource<HashMap<String, SpecialTagDTO>>>
    /**
     * Load-more and refresh share one type but are separate holders, so an observer must subscribe
     * to the one it means.
     */
    val loadMoreChannelsLiveData: MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>
    val refreshChannelsLiveData: MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>
    val isDisplayCommentMode: Boolean
    fun countPrint(): MutableLiveData<HashMap<String, Int>>
    fun updateTags(): MutableLiveData<Map<String, List<Tag>>>
    fun setCountUnreadData(): MutableLiveData<Resource<List<ChannelInLiveStreamDTO>>>
    /**
     * Takes the selected channels as one list rather than one channel per call.
     */
    fun printChannel(listSelected: List<ChannelInLiveStreamDTO>)
    /**
     * Identifies the printed comment by list position, channel id and comment id together.
     */
    fun setCountPrintComment(position: Int, channelID: String, commentID: String)
    fun getNewChannel(channel: String): Array<String>
    fun listSocketEventsListLiveStream(): ArrayList<String>
    fun addSocketEvent(socketEvent: String)
    /**
     * Two nullable properties and one LiveData carry DetailLiveStreamDTO, and null is allowed
     * before any detail exists.
     */
    val liveStreamObj: DetailLiveStreamDTO?
    fun detailLiveStream(): MutableLiveData<Resource<DetailLiveStreamDTO>>
    val liveStreamDetail: DetailLiveStreamDTO?
    val fistPageOfProductModels: MutableLiveData<List<OrderItemMoshop>>
    val packageItemMoshop: PackageItemMoshop?
}
