/*
 * Declares suspending channel search operations, each wrapping its result in Resource: a channel
 * search giving Conversation models, a combined search giving SearchAllDTO, and a social-shop
 * search giving ChannelDTO items.
 */
package com.example.gchat.data.repository.searchchannel

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.SearchAllDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

interface SearchChannelRepository {

    /**
     * lastChannelId defaults to an empty string, but groupId has no default, so every caller
     * passes a group.
     */
    suspend fun searchChannel(
        keyword: String?,
        limit: Int,
        type: String?,
        lastChannelId: String = "",
        groupId: Int
    ) : Resource<List<Conversation>>

    /**
     * Here groupId is nullable, and skip and before default to null.
     */
    suspend fun searchAll(
        keyword: String?,
        limit: Int,
        skip: Int? = null,
        type: String?,
        groupId: Int?,
        before: String? = null
    ): Resource<SearchAllDTO>

    suspend fun searchAllSocialShop(
        keyword: String?,
        pageIds: String,
        limit: Int,
        before: String?
    ): Resource<List<ChannelDTO>>
}
