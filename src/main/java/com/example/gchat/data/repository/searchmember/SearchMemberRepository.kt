/*
 * Declares suspending member operations: combined search, buyer search, group creation, adding
 * members to a channel and user lookup by ids, each wrapping its result in Resource.
 */
package com.example.gchat.data.repository.searchmember

import com.example.gchat.data.remote.dto.SearchAllDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.service.v2.Resource

interface SearchMemberRepository {
    suspend fun searchAll(
        keySearch: String?,
        type: String?,
        limit: Int,
        skip: Int,
        groupId: Int,
        channelId: String?,
        teamId: String? = null,
        before: String? = null
    ): Resource<SearchAllDTO>

    /**
     * The remote UserDTO is written fully qualified because the imported UserDTO is the internal
     * chat model that getUserInfoFromIds returns.
     */
    suspend fun searchBuyer(
        keySearch: String?,
        limit: Int,
        skip: Int
    ): Resource<List<com.example.gchat.data.remote.dto.UserDTO>>

    /**
     * User and team ids are passed as single strings, not lists.
     */
    suspend fun createNewGroup(
        userIds: String?,
        teamIds: String?,
        channelMode: String?,
        channelType: String?
    ): Resource<Conversation>

    suspend fun addMembers(
        channelId: String?,
        ids: String?,
        isInviteAdmin: Boolean
    ): Resource<Boolean?>

    suspend fun getUserInfoFromIds(ids: List<String>?): Resource<List<UserDTO>>
}
