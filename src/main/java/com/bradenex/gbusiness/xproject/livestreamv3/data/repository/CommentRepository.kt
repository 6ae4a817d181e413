/*
 * Declares the suspend calls a livestream comment screen uses. They load post settings, channel
 * lists and channel metadata, page through comments and replies, and send replies, inbox messages,
 * reactions, edits, deletions and print counts. Every value-returning method wraps its result in
 * Resource, and resetCountUnreadChannel is the only member that returns nothing. Because each call
 * is a suspend function, it must be invoked from a coroutine. Several members share names with
 * CustomerRepository, DetailLiveStreamV3Repository and OrderRepository but not always their
 * parameters or result types.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoTagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.SpecialTagDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CheckMessageModel
import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.gbusiness.xproject.model.quickreply.SendMessageRequest
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException

interface CommentRepository {
    @Throws(JSONException::class)
    suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO>


    /**
     * The channel IDs come as one String here and in getDataInfoChannels, while
     * getDataSpecialTagChannels takes a List; all three return a HashMap keyed by String.
     */
    suspend fun getDataTagInfoChannels(channelsID: String): Resource<HashMap<String, InfoTagChannelDTO>>

    suspend fun getDataInfoChannels(channelsID: String): Resource<HashMap<String, InfoChannelDTO>>

    suspend fun getDetailLiveStream(postID: String): Resource<DetailLiveStreamDTO>

    suspend fun getPackageDraftInfo(postID: String, channel: String): Resource<PackageItemMoshop>

    /**
     * The count comes back as Int, whereas the getPackageCount calls in CustomerRepository and
     * DetailLiveStreamV3Repository return Resource<String>.
     */
    suspend fun getCountPkg(postID: String, filter: String): Resource<Int>

     /**
      * Same parameters and result as getListChannelInLiveStream below, but without the
      * JSONException declaration, so Java callers are not made to catch one here.
      */
     suspend fun getListChannelInLiveStreamV3(
        requestParam: RequestParam,
        after: String,
        postID: String
    ): Resource<List<ChannelInLiveStreamDTO>>

    @Throws(JSONException::class)
    suspend fun getListChannelInLiveStream(
        requestParam: RequestParam,
        after: String,
        postID: String
    ): Resource<List<ChannelInLiveStreamDTO>>


    suspend fun getDataSpecialTagChannels(channelsID: List<String>): Resource<HashMap<String, SpecialTagDTO>>

    suspend fun checkMessage(pageChannel: ChannelInLiveStreamDTO): Resource<CheckMessageModel>

    suspend fun inboxComment(request: SocialNewRequest): Resource<Boolean>

    suspend fun inboxCommentOptimize(request: SocialNewRequest): Resource<String>

    /**
     * uid and pid are both Strings here and in reactionNewComment, getListNewComment and
     * getChannelInfo, so passing them in swapped order still compiles.
     */
    suspend fun checkReplyMess(uid: String, pid: String): Resource<ChatTimeModel>

    /**
     * Takes only channel and post IDs and returns a String, unlike setCountPrintComment below,
     * which also needs a CountPrintCommentRequest and a comment ID and returns an Int.
     */
    suspend fun setCountPrint(channel: String, postID: String): Resource<String>

    suspend fun replyCommentNew(request: SocialNewRequest): Resource<String>

    suspend fun addShopCommentPost(request: SocialNewRequest): Resource<String>

    suspend fun getLiveStreamSettingsInfo(request: RequestParam): Resource<OverviewSettingsModel>

    /**
     * No Resource is returned, so the caller has no result to inspect after this call.
     */
    suspend fun resetCountUnreadChannel(channelID: String, postID: String)

    suspend fun getListCommentMore(requestParam: RequestParam): Resource<ArrayList<CommentNewModel>>

    suspend fun getThreadMessage(requestParam: RequestParam): Resource<CommentNewModel>

    /**
     * This variant takes a whole SocialNewRequest, while CustomerRepository.deleteComment takes a
     * RequestParam plus separate post and comment IDs.
     */
    suspend fun deleteComment(request: SocialNewRequest): Resource<Boolean>

    suspend fun reactionNewComment(
        uid: String,
        pid: String,
        commentId: String,
        type: String
    ): Resource<Boolean>

    /**
     * Every parameter except isJumpQuote is a String, limit and limitComment included, so a
     * misordered positional argument compiles silently; Kotlin named arguments rule that out.
     */
    suspend fun getListNewComment(
        uid: String,
        pid: String,
        lastId: String,
        direction: String,
        limit: String,
        limitComment: String,
        isJumpQuote: Boolean,
        postIdLives: String,
    ): Resource<ArrayList<PostCommentNewModel>>

    suspend fun getListReply(
        parentId: String, requestParam: RequestParam
    ): Resource<List<ReplyCommentModel>>

    suspend fun getQuickReply(requestParam: RequestParam): Resource<List<QuickReplyDTO>>

    suspend fun getChannelInfo(uid: String, pid: String): Resource<ChannelDTO>

    suspend fun sendMessage(request: SendMessageRequest): Resource<Boolean>

    suspend fun addQuickReply(
        request: RequestParam,
        listImage: List<String>,
        listPath: List<String>
    ): Resource<QuickReplyDTO>

    suspend fun parseAddress(address: String): Resource<ParserAddressDTO>

    suspend fun dealComment(
        map: HashMap<String, Int>,
        postID: String,
        commentId: String
    ): Resource<Boolean>

    /**
     * The result has the same AddressRequest type as the request passed in; CustomerRepository
     * declares an identical call.
     */
    suspend fun getAddressLivestream(
        postID: String,
        channelId: String,
        request: AddressRequest
    ): Resource<AddressRequest>

    suspend fun getPostDetails(requestParam: RequestParam): Resource<PostCommentNewModel>

    suspend fun editCommentNew(
        request: SocialNewRequest
    ): Resource<Boolean>

    /**
     * postID precedes commentId here, while CustomerRepository.setCountPrintComment takes
     * commentId first, has no request and returns String instead of Int.
     */
    suspend fun setCountPrintComment(
        request: CountPrintCommentRequest,
        postID: String,
        commentId: String
    ): Resource<Int>
}
