/*
 * Declares a single suspend call fetching quick replies by skip and limit, wrapped in Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.QuickReplyDTO
import gchat.ghtk.gservice.service.v2.Resource

interface QuickMessageRepository {
    suspend fun getQuickReplyList(skip: Int, limit: Int): Resource<List<QuickReplyDTO>>
}
