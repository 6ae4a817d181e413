package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.ReactionUser
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Results come wrapped in a Resource. pid, lastId and type may be null (a null type asks for every reaction).
 */
interface ReactionsNewsRepository {
    suspend fun getReactionUsers(
        pid: String?,
        lastId: String?,
        limit: Int,
        type: String?
    ): Resource<List<ReactionUser>>
}
