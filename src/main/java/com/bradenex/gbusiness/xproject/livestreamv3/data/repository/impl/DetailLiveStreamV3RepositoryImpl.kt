/*
 * Fetches what the livestream detail screen needs from the server and turns the answers into the
 * screen's models. Calls shared with the comment and customer tabs are handed to the
 * CommentRepositoryImpl and CustomerRepositoryImpl built here over the same baseController. Every
 * other method sends one doRequest, checks whether the answer is a BaseResponseDTO.Success, and
 * either wraps its data in Resource.success or wraps the exception's message in Resource.error.
 * The detail, summary, printer and support-issue calls go to DOMAIN_X, and the user and channel
 * calls go to DOMAIN_GCHAT. Nothing is cached, so each call is a fresh request.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.PrinterDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.ProblemDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProblemPrintModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.SendSupportIssuesRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexMultiLiveStreamData.PostIndexDataHasId
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.DetailLiveStreamV3Repository
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import java.util.ArrayList

/**
 * The detail screen's calls. Those the comment and customer tabs already make go through their
 * repositories (same addresses, same mapping); the rest are sent here through the same
 * BaseControllerV2.
 */
class DetailLiveStreamV3RepositoryImpl(
    val baseController: BaseControllerV2
) : DetailLiveStreamV3Repository {

    /**
     * One converter serves the summary, printer and support-issue mappings. It keeps no per-call
     * state here.
     */
    private val convertDataChannel = ConvertDataLiveStream()
    /**
     * Both delegate repositories are built once per instance over the injected controller, so
     * delegated calls travel the same transport as the direct ones.
     */
    private val commentRepository = CommentRepositoryImpl(baseController)
    private val customerRepository = CustomerRepositoryImpl(baseController)

    override suspend fun getDetailLiveStream(postID: String): Resource<DetailLiveStreamDTO> =
        commentRepository.getDetailLiveStream(postID)

    // The summary of one post is read from the multi-post summary with that post's id alone.
    override suspend fun getSummaryDataSinglePost(postID: String): Resource<PostSummaryDTO> {
        val param = RequestParam()
        param.addParam("post_ids", postID)
        // The post id goes out as the "post_ids" query parameter. The answer is a list, even
        // though only one id is sent.
        val response = baseController.doRequest<List<PostIndexDataHasId>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
            url = "api/v1/scenario/posts/summary",
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            requestParam = param
        )
        // On success, the first entry whose postId is null or equals the asked id is converted.
        // For example, asking for "B" from entries "A" and "B" converts "B". A null list, or no
        // matching entry, gives Resource.success with null data.
        return if (response is BaseResponseDTO.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val data = (response.successData as List<PostIndexDataHasId>?)
                ?.firstOrNull { it.postId == null || it.postId == postID }
            Resource.success(data?.let { convertDataChannel.convertSummaryData(it) })
        } else {
            // On failure the data is null and the message is the exception's message, or an empty
            // message when there is no exception or no message.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun getFilterLivestream(postID: String): Resource<FilterLivestreamModel> =
        customerRepository.getFilterLivestream(postID)

    override suspend fun setCountPrintComment(
        request: CountPrintCommentRequest,
        postID: String,
        commentId: String
    ): Resource<Int> = commentRepository.setCountPrintComment(request, postID, commentId)

    override suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO> =
        commentRepository.getSettingInfo(postID)

    /**
     * Reads the printer list from "api/v3/scenario/printers" and maps each PrinterDTO into a
     * PrinterModel through the converter. A null body gives success with null data.
     */
    override suspend fun getListPrinter(): Resource<ArrayList<PrinterModel>> {
        val response = baseController.doRequest<ArrayList<PrinterDTO>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
            url = "$SCENARIO_BASE_URL/printers",
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )
        return if (response is BaseResponseDTO.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val data = response.successData as ArrayList<PrinterDTO>?
            Resource.success(data?.let { convertDataChannel.convertPrinter(it) })
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Reads the support-issue choices from the same scenario prefix and converts them into
     * ProblemPrintModel items. A null body gives success with null data.
     */
    override suspend fun getListSupportIssues(): Resource<ArrayList<ProblemPrintModel>> {
        val response = baseController.doRequest<ArrayList<ProblemDTO>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
            url = "$SCENARIO_BASE_URL/support-issues",
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )
        return if (response is BaseResponseDTO.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val data = response.successData as ArrayList<ProblemDTO>?
            Resource.success(data?.let { convertDataChannel.convertProblemPrint(it) })
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    // The request goes out as a JSON body; a success carries true.
    override suspend fun sendSupportIssues(request: SendSupportIssuesRequest): Resource<Boolean> {
        // The result type is Any because the answer's body is never read; only success or failure
        // matters.
        val response = baseController.doRequest<Any>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
            url = "$SCENARIO_BASE_URL/support-issues",
            typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            body = request
        )
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            // A failed send carries false as its data, next to the error message.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", false)
        }
    }

    override suspend fun getPackageCount(postID: String): Resource<String> =
        customerRepository.getPackageCount(postID)

    /**
     * Asks the chat domain's access-token endpoint and casts its data straight to GchatUserDTO.
     * The cast is unchecked beyond the type given to doRequest.
     */
    override suspend fun getCurrentUserInfo(): Resource<GchatUserDTO> {
        val response = baseController.doRequest<GchatUserDTO>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            url = "api/v3/auth/access_token",
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(response.successData as GchatUserDTO?)
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * This member hands off to the four-argument chatSupport defined outside this class, passing
     * this repository as the first argument.
     */
    override suspend fun chatSupport(
        channelMode: String,
        channelType: String,
        src: String
    ): Resource<String> = chatSupport(this, channelMode, channelType, src)

    /**
     * Creates a chat channel on the chat domain. The mode, type and resource key are sent as
     * request parameters of a POST, not as a JSON body.
     */
    override suspend fun createReportChannel(
        channelMode: String,
        channelType: String,
        resourceKey: String
    ): Resource<ChannelDTO> {
        val param = RequestParam()
        param.addParam("channel_mode", channelMode)
        param.addParam("channel_type", channelType)
        param.addParam("resource_key", resourceKey)
        val response = baseController.doRequest<ChannelDTO>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            url = "/api/v3/channels",
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            requestParam = param
        )
        // The created channel comes back as the data, or null if the body was empty.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(response.successData as ChannelDTO?)
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun getLiveStreamSettingsInfo(request: RequestParam): Resource<OverviewSettingsModel> =
        commentRepository.getLiveStreamSettingsInfo(request)

    // For shop id 42 this asks for "/api/v3/channels?src=shop_cskh_shop_42/v3".
    override suspend fun getCskhChannel(currentShopId: String): Resource<List<ChannelDTO>> {
        // The shop id is pasted into the query string as it is. An empty id still sends a request,
        // with an empty id segment.
        val response = baseController.doRequest<List<ChannelDTO>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            url = "/api/v3/channels?src=shop_cskh_shop_$currentShopId/v3",
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )
        return if (response is BaseResponseDTO.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            Resource.success(response.successData as List<ChannelDTO>?)
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * SCENARIO_BASE_URL prefixes the printer and support-issue addresses, so the printer list is
     * read from "api/v3/scenario/printers". The post summary uses its own "api/v1" address
     * instead.
     */
    companion object {
        private const val SCENARIO_BASE_URL = "api/v3/scenario"
    }
}
