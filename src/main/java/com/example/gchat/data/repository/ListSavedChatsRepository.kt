/*
 * Defines how a channel's saved messages are loaded one page at a time, wrapped in a Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel

import gchat.ghtk.gservice.service.v2.Resource

interface ListSavedChatsRepository {
    suspend fun getSaveMessage(channelId: String, page: Int): Resource<List<SaveMessageModel>>
}
