/*
 * Declares the suspend calls for a livestream order list: the post's channels, channel info,
 * orders and settings, each returned in a Resource.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import java.util.HashMap

import org.json.JSONException

interface OrderRepository {

    /**
     * Matches CommentRepository.getListChannelInLiveStream, including its JSONException
     * declaration.
     */
    @Throws(JSONException::class)
    suspend fun getListChannelInLiveStream(
        requestParam: RequestParam,
        after: String,
        postID: String
    ):
            Resource<List<ChannelInLiveStreamDTO>>

    /**
     * Unlike the same call in CommentRepository and CustomerRepository, this declaration lists
     * JSONException, so Java callers must catch it.
     */
    @Throws(JSONException::class)
    suspend fun getDataInfoChannels(
        channelsID: String
    ): Resource<HashMap<String, InfoChannelDTO>>

    suspend fun getListOrderLiveStream(
        requestParam: RequestParam,
        postID: String
    ): Resource<List<OrderLiveStreamModel>>

    suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO>
}
