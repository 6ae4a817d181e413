/*
 * Defines how a channel's pinned messages are paged through with skip and limit, and how one
 * quoted message is pinned or unpinned.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import gchat.ghtk.gservice.service.v2.Resource

interface ListMsgPinRepository {
    suspend fun getPinList(channelId: String, skip: Int, limit: Int): Resource<List<TextMessage>>
    suspend fun updatePinMsg(channelId: String,isPin: Boolean, quoteId: String, type: String) : Resource<Boolean>
}
