/*
 * Declares one suspend call returning Conversation lists for a nullable partner id and score,
 * capped by limit.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

interface MessageActionRepository {

    suspend fun getChannelList(
        partnerId: String?,
        score: String?,
        limit: Int
    ): Resource<List<Conversation>>
}
