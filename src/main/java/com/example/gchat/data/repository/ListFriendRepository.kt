/*
 * Declares the same friend and channel operations and adds a friend-count query. Only the filter,
 * channel list, channel info and public-channel methods are marked @Throws(JSONException::class).
 * Java callers of those four must handle the checked exception; the count, friend, tag and report
 * queries carry no such declaration.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.CountDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation

import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import org.json.JSONException

interface ListFriendRepository {
    /**
     * The count comes back as a list of CountDTO entries, not as a single number.
     */
    suspend fun getListFriendsCount(param: RequestParam) :  Resource<ArrayList<CountDTO>>
    suspend fun getListFriends(param: RequestParam) :  Resource<ArrayList<FriendDTO>>
    @Throws(JSONException::class)
    suspend fun getListFilter(param: RequestParam) : Resource<List<FilterDTO>>
    @Throws(JSONException::class)
    suspend fun getListChannels(param: RequestParam) : Resource<List<Conversation>>
    @Throws(JSONException::class)
    suspend fun getChannelInfo(requestParam: RequestParam) : Resource<Conversation>
    @Throws(JSONException::class)
    suspend fun addToPublicChannel(requestParam: RequestParam, url: String): Resource<String>
    suspend fun getListTags(param: RequestParam): Resource<ArrayList<TagDTO>>
    suspend fun getListReport(tels: String): Resource<Map<String, List<ReportDTO>>>
}
