package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.ReactionUser
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Results come wrapped in a Resource. Of the arguments, only lastId may be null.
 */
interface ReactionsNewsRepository {
    suspend fun getReactionUsers(
        pid: String,
        lastId: String?,
        limit: Int,
        type: String
    ): Resource<List<ReactionUser>>
}
