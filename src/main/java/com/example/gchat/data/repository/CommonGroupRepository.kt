/*
 * Declares a suspend lookup of channel conversations taking an optional partnerId, optional score
 * and a limit, returning a Resource whose list and items may be null.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.internalchatmodels.Conversation

import gchat.ghtk.gservice.service.v2.Resource

interface CommonGroupRepository {
    suspend fun getChannelList(
        partnerId: String?,
        score: String?,
        limit: Int
    ): Resource<List<Conversation?>?>
}
