/*
 * Declares the suspend calls for a livestream detail screen. They cover post details and summary,
 * filters, settings, print counts, printers, support issue lists and reports, the current user,
 * and support or report channels. Each returns a Resource and must be called from a coroutine.
 * getListPrinter, getListSupportIssues and getCurrentUserInfo take no input.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProblemPrintModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.SendSupportIssuesRequest
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import java.util.ArrayList

import org.json.JSONException

interface DetailLiveStreamV3Repository {
    suspend fun getDetailLiveStream(
        postID: String
    ): Resource<DetailLiveStreamDTO>

    suspend fun getSummaryDataSinglePost(
        postID: String
    ): Resource<PostSummaryDTO>

    suspend fun getFilterLivestream(postID: String): Resource<FilterLivestreamModel>

    /**
     * Same signature as CommentRepository.setCountPrintComment, including the request-first order
     * and the Int result.
     */
    suspend fun setCountPrintComment(
        request: CountPrintCommentRequest,
        postID: String,
        commentId: String
    ): Resource<Int>

    suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO>

    suspend fun getListPrinter(): Resource<ArrayList<PrinterModel>>

    suspend fun getListSupportIssues(): Resource<ArrayList<ProblemPrintModel>>

    suspend fun sendSupportIssues(request: SendSupportIssuesRequest): Resource<Boolean>

    /**
     * The result is a String, unlike the Int from CommentRepository.getCountPkg.
     */
    suspend fun getPackageCount(postID: String): Resource<String>

    /**
     * Declares JSONException for Java callers, as createReportChannel does.
     */
    @Throws(JSONException::class)
    suspend fun getCurrentUserInfo(): Resource<GchatUserDTO>

    /**
     * chatSupport and createReportChannel share channelMode and channelType but differ in their
     * third String and their result: String here, ChannelDTO there.
     */
    suspend fun chatSupport(
        channelMode: String,
        channelType: String,
        src: String
    ): Resource<String>

    @Throws(JSONException::class)
    suspend fun createReportChannel(
        channelMode: String,
        channelType: String,
        resourceKey: String
    ): Resource<ChannelDTO>

    suspend fun getLiveStreamSettingsInfo(request: RequestParam): Resource<OverviewSettingsModel>

    suspend fun getCskhChannel(currentShopId: String): Resource<List<ChannelDTO>>
}
