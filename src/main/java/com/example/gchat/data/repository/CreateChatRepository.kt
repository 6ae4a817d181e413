/*
 * Declares suspending calls that feed chat creation. They list recent personal chats and friends,
 * create a group from member keys, and suggest customer groups and their buyers over a time range.
 * Every result is a Resource whose payload may be null.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.internalchat.createchats.model.PersonalChat
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO

import gchat.ghtk.gservice.service.v2.Resource

interface CreateChatRepository {
    /**
     * History is paged by offset, using skip and limit.
     */
    suspend fun getHistoryList(
        skip: Int,
        limit: Int
    ): Resource<List<PersonalChat>?>

    /**
     * Friends are paged by a cursor, lastActionTime, rather than by an offset, and can be narrowed
     * by keySearch.
     */
    suspend fun getFriendList(
        lastActionTime: String?,
        limit: Int,
        keySearch: String?
    ): Resource<List<PersonalChat>?>

    suspend fun createNewGroup(
        memberKey: MutableList<String>
    ): Resource<Conversation?>

    suspend fun getGroupCustomSuggestion(
        id: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<GroupCustomer>?>

    /**
     * This takes the same id and time range as getGroupCustomSuggestion, plus a type, and returns
     * the buyers as UserDTO entries.
     */
    suspend fun getAllBuyerFromGroup(
        id: String?,
        type: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<UserDTO>?>
}
